package unnamed;

import com.solsavel.launcher.data.LauncherItem;

/**
 * Maps a launcher item to a text key, by kind: 7 gives the item's id (a page signature lists its
 * items' ids in model order, the order their views are stacked in).
 */
public final class ItemKeyFunction implements Transformer {
    public final byte kind;

    public ItemKeyFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object convert(Object value) {
        return ((LauncherItem) value).id;
    }
}
