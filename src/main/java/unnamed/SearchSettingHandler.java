package unnamed;

import com.solsavel.launcher.R;
import com.solsavel.launcher.data.LauncherPrefs;

/**
 * Reads of the search, feed, dock background and home button rows of the settings list, one per
 * kind: getters take the LauncherPrefs and return the row's value, visibility kinds return a
 * Boolean, and the label kinds turn an option into its string id.
 */
public final class SearchSettingHandler implements Transformer {
    public final byte kind;

    public SearchSettingHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object convert(Object obj) {
        switch (this.kind) {
            case 0: {
                // Label of a search window mode; the options are the literal strings IMMERSIVE and
                // WINDOW.
                return "WINDOW".equals(obj) ? R.string.search_window_window : R.string.search_window_immersive;
            }
            case 1:
                return ((LauncherPrefs) obj).searchAppsOneRow;
            case 2:
                // The dock background opacity is stored as a fraction and shown in percent.
                return SettingsCompanion.percent(((LauncherPrefs) obj).dockBackgroundAlpha);
            case 3:
                return ((LauncherPrefs) obj).searchContactCards;
            case 4:
                // Contact cards need the contact search.
                return ((LauncherPrefs) obj).searchContacts;
            case 5:
                return ((LauncherPrefs) obj).searchCards;
            case 6:
                return ((LauncherPrefs) obj).searchCalculator;
            case 7:
                return ((LauncherPrefs) obj).incognitoKeyboard;
            case 8:
                // New apps get a home icon.
                return ((LauncherPrefs) obj).iconsEnabled;
            case 9:
                return SettingsCompanion.entryNamed(HomeButtonActionSource.INSTANCE, ((LauncherPrefs) obj).homeButtonAction.split(":")[0]);
            case 10:
                return SettingsCompanion.actionLabel((Enum) obj);
            case 11:
                return ((LauncherPrefs) obj).homeButtonMainPageOnly;
            case 12: {
                // Only meaningful while the home button does something.
                String action = ((LauncherPrefs) obj).homeButtonAction;
                return action.length() != 0 && !"NONE".equals(action);
            }
            case 13:
                return ((LauncherPrefs) obj).feedEnabled;
            case 14:
            case 16:
            case 18:
            case 23:
            case 24:
            case 27:
                // The feed's own rows show only while the feed is on.
                return ((LauncherPrefs) obj).feedEnabled;
            case 15:
                return ((LauncherPrefs) obj).showFrequentApps;
            case 17:
                return ((LauncherPrefs) obj).showShortcuts;
            case 19:
                return ((LauncherPrefs) obj).shortcutRows;
            case 20:
                return SettingsCompanion.entryNamed(ScrollEffectSource.INSTANCE, ((LauncherPrefs) obj).scrollEffect);
            case 21: {
                LauncherPrefs prefs = (LauncherPrefs) obj;
                return prefs.feedEnabled && prefs.showShortcuts;
            }
            case 22:
                return ((LauncherPrefs) obj).showSearchBar;
            case 25:
                // The opacity applies only to a dock that is shown with a background.
                return SettingsCompanion.hasDockBackground((LauncherPrefs) obj);
            case 26:
                return ((LauncherPrefs) obj).edgeSwipeEnabled;
            case 28:
                return SettingsCompanion.effectLabel((Enum) obj);
            default:
                return ((LauncherPrefs) obj).dockBgBehindNav;
        }
    }
}
