/*
 * An immutable value holding what the launcher UI is built from: model, prefs, app list, current
 * page, icon generation and two flags. equals compares all seven fields, and hashCode mixes all
 * seven. Any single changed field therefore makes two states unequal.
 */
package unnamed;

import com.solsavel.launcher.data.LauncherModel;
import com.solsavel.launcher.data.LauncherPrefs;

import java.util.List;

public final class LauncherState {
    public final LauncherModel model;
    public final LauncherPrefs prefs;
    public final List<LaunchableApp> apps;
    public final int iconGeneration;
    public final boolean iconsReady;
    public final boolean loaded;
    public final int currentPage;

    /**
     * The parameter order differs from the field order: currentPage comes before iconGeneration,
     * and loaded before iconsReady. Positional callers must follow this list.
     */
    public LauncherState(LauncherModel model, LauncherPrefs prefs, List<LaunchableApp> apps, int currentPage, int iconGeneration, boolean loaded, boolean iconsReady) {
        super();
        this.model = model;
        this.prefs = prefs;
        this.apps = apps;
        this.currentPage = currentPage;
        this.iconGeneration = iconGeneration;
        this.loaded = loaded;
        this.iconsReady = iconsReady;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LauncherState) {
                LauncherState that = (LauncherState) other;
                if (Intrinsics.areEqual(this.model, that.model) && Intrinsics.areEqual(this.prefs, that.prefs) && Intrinsics.areEqual(this.apps, that.apps) && this.currentPage == that.currentPage && this.iconGeneration == that.iconGeneration && this.loaded == that.loaded && this.iconsReady == that.iconsReady) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Each step multiplies the running hash by 31 before the next field goes in: model, prefs,
        // apps, then currentPage, iconGeneration and loaded through the helper. iconsReady is
        // added last without a multiplier.
        int modelHash = this.model.hashCode() * 31;
        int prefsHash = (this.prefs.hashCode() + modelHash) * 31;
        int appsHash = (this.apps.hashCode() + prefsHash) * 31;
        int pageHash = AtomicFieldHelper.combineHashInt(this.currentPage, appsHash, 31);
        int loadedHash = AtomicFieldHelper.combineHashBoolean(AtomicFieldHelper.combineHashInt(this.iconGeneration, pageHash, 31), 31, this.loaded);
        return Boolean.hashCode(this.iconsReady) + loadedHash;
    }

    public String toString() {
        return "LauncherUiState(model=" + this.model + ", prefs=" + this.prefs + ", apps=" + this.apps + ", currentPage=" + this.currentPage + ", iconGeneration=" + this.iconGeneration + ", loaded=" + this.loaded + ", iconsReady=" + this.iconsReady + ")";
    }
}
