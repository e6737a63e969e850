/*
 * Returns a copy of the given object with the stored flag written in, with mode choosing the
 * target. Mode 0 copies a GroupEntry, while mode 1 and any other mode copy a LabelOverride with
 * the flag in different argument positions.
 */
package unnamed;

import com.solsavel.launcher.ui.LabelOverride;

public final class LabelOverrideTransform implements Transformer {
    public final byte mode;
    public final boolean flag;

    public LabelOverrideTransform(byte mode, boolean z) {
        this.mode = mode;
        this.flag = z;
    }

    @Override
    public final Object convert(Object obj) {
        switch (this.mode) {
            case 0:
                GroupEntry groupEntry = (GroupEntry) obj;
                // Each branch rejects a null input with a NullPointerException before copying.
                groupEntry.getClass();
                return GroupEntry.copy(groupEntry, null, null, 0, null, false, this.flag, 31);
            case 1:
                LabelOverride labelOverride = (LabelOverride) obj;
                labelOverride.getClass();
                return LabelOverride.copy(labelOverride, null, null, this.flag, null, 11);
            default:
                LabelOverride labelOverride2 = (LabelOverride) obj;
                labelOverride2.getClass();
                return LabelOverride.copy(labelOverride2, null, null, null, this.flag, 7);
        }
    }
}
