package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import androidx.core.app.NotificationManagerCompat;

import com.solsavel.launcher.R;
import com.solsavel.launcher.data.LauncherPrefs;

/**
 * Texts of the settings list that need a Context, one per kind: the value shown beside an action
 * row (from the LauncherPrefs, null for none), the label of a slider value (from its Integer),
 * and, for kind 11, whether the media card's access row shows.
 */
public final class ContextValueSource implements Transformer {
    public final byte kind;
    public final Context context;

    public ContextValueSource(Context context, byte kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object convert(Object obj) {
        Context context = this.context;
        switch (this.kind) {
            case 0: {
                String palette = ((LauncherPrefs) obj).colorPalette;
                if ("WALLPAPER".equals(palette)) {
                    return context.getString(R.string.palette_wallpaper);
                }
                return context.getString("CUSTOM".equals(palette) ? R.string.palette_custom : R.string.palette_system);
            }
            case 1:
            case 2:
            case 9:
            case 12:
            case 14:
            case 18:
            case 19:
                // Slider values shown in percent.
                return context.getString(R.string.percent_value, ((Number) obj).intValue());
            case 3: {
                String buttons = ((LauncherPrefs) obj).drawerActions;
                return buttons.length() == 0 ? context.getString(R.string.swipe_none) : Integer.toString(buttons.split(",").length);
            }
            case 4:
                return SettingsCompanion.colorName(context, ((LauncherPrefs) obj).drawerScrubberColor);
            case 5: {
                String tab = ((LauncherPrefs) obj).drawerDefaultTab;
                return tab.length() == 0 ? context.getString(R.string.option_default) : tab;
            }
            case 6: {
                String chips = ((LauncherPrefs) obj).searchChips;
                return chips.length() == 0 ? context.getString(R.string.swipe_none) : Integer.toString(chips.split(",").length);
            }
            case 10:
                return String.valueOf(((Number) obj).intValue());
            case 11:
                // The row asking for notification access shows only while access is missing.
                ((LauncherPrefs) obj).getClass();
                return !NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
            case 13: {
                // 0 columns means the folder picks its own.
                int columns = ((Number) obj).intValue();
                return columns <= 0 ? context.getString(R.string.drawer_columns_auto) : String.valueOf(columns);
            }
            case 15:
                return context.getString(R.string.padding_dp_value, ((Number) obj).intValue());
            case 16:
                return context.getString(SettingsCompanion.shapeLabel(((LauncherPrefs) obj).iconShape));
            case 17:
                return SettingsCompanion.colorName(context, ((LauncherPrefs) obj).badgeColor);
            case 21:
                return context.getString("DEVICE_ADMIN".equals(((LauncherPrefs) obj).lockMethod) ? R.string.lock_method_device_admin : R.string.lock_method_accessibility);
            case 24:
                try {
                    PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    return info.versionName;
                } catch (Throwable e) {
                    return null;
                }
            case 27: {
                int crashes = CrashLogUtil.countCrashEntries(context);
                return crashes == 0 ? context.getString(R.string.crash_log_none) : String.valueOf(crashes);
            }
            default:
                // Kinds 7, 8, 20, 22, 23, 25, 26, 28 and 29: the row has nothing beside its title.
                return null;
        }
    }
}
