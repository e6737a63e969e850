package unnamed;

import android.content.Context;

import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.data.LauncherPrefs;

import java.util.Collections;

import kotlin.Unit;
import kotlinx.serialization.json.JsonBuilder;

/**
 * One-argument callbacks chosen by kind:
 * <ul>
 * <li>1, 6, 12: the Json settings of CustomShapeSpec, LabelConfig and SearchBarConfig (unknown
 * keys are skipped, so JSON written by another version still reads);</li>
 * <li>3: a drawer group as its part of the tab row signature; 7: a folder child as its part of
 * the folder icon key;</li>
 * <li>11: the launcher store's migrations for a Context (none);</li>
 * <li>14, 18: a settings row that is always shown (the Advanced row, a preview row);</li>
 * <li>24 to 29: settings rows of the drawer and wallpaper: the drawer page effect (24 value, 25
 * label, 26 shown only for the paged drawer), the wallpaper scroll mode (27), keep scroll
 * position (28) and close after launch (29).</li>
 * </ul>
 */
public final class JsonConfig implements Transformer {
    public final byte kind;

    public JsonConfig(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object convert(Object value) {
        switch (this.kind) {
            case 1:
            case 6:
            case 12:
                ((JsonBuilder) value).setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 3: {
                GroupEntry group = (GroupEntry) value;
                return group.id + ":" + group.name + ":" + group.hidden;
            }
            case 7: {
                LauncherItem item = (LauncherItem) value;
                return item.id + ":" + item.packageName + "/" + item.className + ":" + item.label;
            }
            case 11:
                ((Context) value).getClass();
                return Collections.emptyList();
            case 24:
                return SettingsCompanion.entryNamed(ScrollEffectSource.INSTANCE, ((LauncherPrefs) value).drawerPageTransition);
            case 25:
                return SettingsCompanion.effectLabel((Enum) value);
            case 26:
                // Page effects exist only between the pages of the paged drawer.
                return GridModeKt.parseGridMode(((LauncherPrefs) value).drawerLayout) == DrawerStyle.PAGED_GRID;
            case 27:
                return WallpaperSource.fromName(((LauncherPrefs) value).wallpaperScroll);
            case 28:
                return ((LauncherPrefs) value).keepScrollPosition;
            case 29:
                return ((LauncherPrefs) value).drawerAutoClose;
            default:
                // 14, 18: the row is always shown.
                return Boolean.TRUE;
        }
    }
}
