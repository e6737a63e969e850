package unnamed;

import com.solsavel.launcher.R;
import com.solsavel.launcher.data.LauncherPrefs;

import java.util.Locale;

/**
 * Reads one setting of the drawer, home and search settings rows from the prefs, by kind; the
 * matching writers are SearchCallback's. Checkbox rows get a Boolean, sliders an Integer percent,
 * list rows the stored value. Kinds 4, 8, 9, 11 and 15 tell whether a row shows; 12 and 23 turn a
 * list value into its label (a string resource id, the engine's name).
 */
public final class SearchProvider2 implements Transformer {
    public final byte kind;

    public SearchProvider2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object convert(Object value) {
        switch (this.kind) {
            case 3:
                // Label of a wallpaper scroll mode.
                return value == WallpaperSource.CENTERED ? R.string.wallpaper_scroll_centered : R.string.wallpaper_scroll_pages;
            case 12:
                return accentLabel(String.valueOf(value));
            case 23:
                return engineLabel(value instanceof SearchEngine ? (SearchEngine) value : SearchEngine.parse(String.valueOf(value)));
            default:
                return read((LauncherPrefs) value);
        }
    }

    private Object read(LauncherPrefs prefs) {
        switch (this.kind) {
            case 0:
                return prefs.drawerMatchDesktopIconScale;
            case 1:
                // The schedule times matter only in the scheduled theme mode.
                return prefs.themeMode != null && prefs.themeMode.toUpperCase(Locale.ROOT).startsWith("SCHEDULE");
            case 2:
                return Math.round(prefs.drawerIconScale * 100.0f);
            case 3:
                return prefs.wallpaperScroll;
            case 4:
                // The drawer's own icon size shows unless it follows the desktop.
                return !prefs.drawerMatchDesktopIconScale;
            case 5:
                return Math.round(prefs.drawerBackgroundAlpha * 100.0f);
            case 6:
                return prefs.accentColor;
            case 7:
                return prefs.drawerShowLabels;
            case 8:
                return true;
            case 9:
                return prefs.drawerShowLabels;
            case 10:
                return prefs.drawerFastScroll;
            case 11:
                // The paged grid has no fast scroller.
                return GridModeKt.parseGridMode(prefs.drawerLayout) != DrawerStyle.PAGED_GRID;
            case 13:
                return prefs.drawerPullToSearch;
            case 14:
                return prefs.drawerScrubberColor;
            case 15:
                return prefs.drawerFastScroll;
            case 16:
                return prefs.wallpaperZoom;
            case 17:
                return prefs.drawerWorkTab;
            case 18:
                return prefs.drawerHideAllTab;
            case 19:
                return prefs.drawerIsolateTabs;
            case 20:
                return prefs.autoOrganizeFolders;
            case 21:
                return prefs.drawerFoldersFirst;
            case 22:
                return SearchEngine.parse(prefs.searchEngine);
            case 24:
                return prefs.statusBarScrim;
            case 25:
                return Math.round(prefs.iconScale * 100.0f);
            case 26:
                return prefs.searchContacts;
            case 27:
                return prefs.searchShortcuts;
            case 28:
                return prefs.searchFolders;
            default:
                return prefs.searchWindowMode;
        }
    }

    private static Integer accentLabel(String name) {
        switch (name.toLowerCase(Locale.ROOT)) {
            case "blue":
                return R.string.color_blue;
            case "cyan":
                return R.string.color_cyan;
            case "green":
                return R.string.color_green;
            case "orange":
                return R.string.color_orange;
            case "purple":
                return R.string.color_purple;
            case "red":
                return R.string.color_red;
            case "yellow":
                return R.string.color_yellow;
            case "black":
                return R.string.color_black;
            case "white":
                return R.string.color_white;
            default:
                return R.string.color_default;
        }
    }

    static CharSequence engineLabel(SearchEngine engine) {
        switch (engine) {
            case DUCKDUCKGO:
                return "DuckDuckGo";
            case BRAVE:
                return "Brave";
            case BING:
                return "Bing";
            default:
                return "Google";
        }
    }
}
