/*
 * Sorts launcher entries by label, ignoring case, in one of two modes chosen by classId. Mode 0
 * treats both arguments as ActivityInfo and context as the PackageManager that loads their labels.
 * Any other mode treats context as an outer Comparator and uses the stored LaunchableApp labels
 * only to break its ties.
 */
package unnamed;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;

import java.util.Comparator;
import java.util.Locale;

public final class AppComparator implements Comparator {
    public final byte classId;
    public final Object context;

    public AppComparator(Object context, byte classId) {
        this.classId = classId;
        this.context = context;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        byte b = this.classId;
        Object obj = this.context;
        switch (b) {
            case 0: {
                PackageItemInfo info = (ActivityInfo) left;
                PackageManager manager = (PackageManager) obj;
                // Labels are loaded again on every call, so each comparison asks the
                // PackageManager twice.
                String label = info.loadLabel(manager).toString();
                // Lowercasing with Locale.ROOT gives the same order whatever the device locale is.
                Locale locale = Locale.ROOT;
                Comparable comparable = label.toLowerCase(locale);
                String otherLabel = ((ActivityInfo) right).loadLabel(manager).toString().toLowerCase(locale);
                return comparable.compareTo(otherLabel);
            }
            default: {
                int compare = ((Comparator) obj).compare(left, right);
                // Only a tie from the outer comparator reaches the labels. "Mail" against "maps"
                // becomes "mail" against "maps", where 'i' sorts before 'p', so the result is
                // negative.
                if (compare == 0) {
                    Locale locale = Locale.ROOT;
                    String label = ((LaunchableApp) left).label.toLowerCase(locale);
                    String otherLabel = ((LaunchableApp) right).label.toLowerCase(locale);
                    compare = label.compareTo(otherLabel);
                }
                return compare;
            }
        }
    }
}
