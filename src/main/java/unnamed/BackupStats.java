package unnamed;

import android.content.res.Resources;
import com.solsavel.launcher.R;

/**
 * What a restored backup brought back: the number of layout items restored, of apps left out
 * because they are not installed, and of widgets that have to be added again (their ids belong to
 * the device that made the backup).
 */
public final class BackupStats {
    public final int itemCount;
    public final int missingApps;
    public final int widgetsCleared;

    public BackupStats(int itemCount, int missingApps, int widgetsCleared) {
        this.itemCount = itemCount;
        this.missingApps = missingApps;
        this.widgetsCleared = widgetsCleared;
    }

    /** The message shown after a restore. */
    public final String describe(Resources resources) {
        return resources.getString(R.string.backup_restored, itemCount, missingApps, widgetsCleared);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackupStats)) {
            return false;
        }
        BackupStats that = (BackupStats) other;
        return itemCount == that.itemCount && missingApps == that.missingApps && widgetsCleared == that.widgetsCleared;
    }

    @Override
    public int hashCode() {
        return (itemCount * 31 + missingApps) * 31 + widgetsCleared;
    }

    @Override
    public String toString() {
        return "BackupStats(itemCount=" + itemCount + ", missingApps=" + missingApps + ", widgetsCleared=" + widgetsCleared + ")";
    }
}
