package unnamed;

import com.solsavel.launcher.data.LauncherItem;

import java.util.Comparator;

/**
 * Orders launcher items. kind 6: by label, ignoring case (a folder sorted by name); kind 8: by id
 * (a stable order for a page's signature).
 */
public final class ItemComparator implements Comparator {
    public final byte kind;

    public ItemComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        LauncherItem a = (LauncherItem) first;
        LauncherItem b = (LauncherItem) second;
        if (this.kind == 6) {
            String labelA = a.label != null ? a.label : "";
            String labelB = b.label != null ? b.label : "";
            return String.CASE_INSENSITIVE_ORDER.compare(labelA, labelB);
        }
        return a.id.compareTo(b.id);
    }
}
