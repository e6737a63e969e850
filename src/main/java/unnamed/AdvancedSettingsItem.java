/*
 * A settings entry whose title comes from a string resource id and whose visibility predicate,
 * returned by getVisibleIf, is the handler it holds. The no-argument form uses the advanced string
 * and a JsonConfig built with byte 14.
 */
package unnamed;

import com.solsavel.launcher.R;

public final class AdvancedSettingsItem extends SettingItem {
    public final int titleResId;
    public final Transformer handler;

    public AdvancedSettingsItem() {
        this(R.string.advanced, new JsonConfig((byte) 14));
    }

    @Override
    public final kotlin.jvm.functions.Function1 getVisibleIf() {
        return this.handler;
    }

    @Override
    public final int getTitleResId() {
        return this.titleResId;
    }

    public AdvancedSettingsItem(int titleResId, Transformer handler) {
        this.titleResId = titleResId;
        this.handler = handler;
    }
}
