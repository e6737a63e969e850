package unnamed;

import com.solsavel.launcher.R;
import com.solsavel.launcher.data.LauncherPrefs;

/**
 * Reads of the icon, badge, dock label and animation rows of the settings list, one per kind:
 * getters take the LauncherPrefs and return the row's value, visibility kinds return a Boolean,
 * and the label kinds turn an option into its string id.
 */
public final class SettingsSource implements Transformer {
    public final byte kind;

    public SettingsSource(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object convert(Object obj) {
        switch (this.kind) {
            case 0:
                return ((LauncherPrefs) obj).iconWiggle;
            case 1:
                // The padding option applies only to a dock that is shown with a background.
                return SettingsCompanion.hasDockBackground((LauncherPrefs) obj);
            case 2:
                return ((LauncherPrefs) obj).iconShadow;
            case 3:
                return ((LauncherPrefs) obj).iconSwipeIndicator;
            case 4:
                return ((LauncherPrefs) obj).themedIcons;
            case 5:
                // Themed icons come from the system icons, so the option hides while an icon
                // pack is applied.
                return ((LauncherPrefs) obj).iconPack.length() == 0;
            case 6:
                return ((LauncherPrefs) obj).themedIconsAutogen;
            case 7:
                return ((LauncherPrefs) obj).dockShowLabels;
            case 8:
                // Generated themed icons only matter while themed icons are on.
                return ((LauncherPrefs) obj).themedIcons;
            case 9:
                // The drop-target buttons shown while dragging.
                return ((LauncherPrefs) obj).showActionButtons;
            case 10:
                return ((LauncherPrefs) obj).labelColor;
            case 11:
                return ((LauncherPrefs) obj).badgesEnabled;
            case 12:
                return NumberingStyleResolver.resolve((LauncherPrefs) obj);
            case 13: {
                BadgeType type = (BadgeType) obj;
                switch (type.ordinal()) {
                    case 0:
                        return R.string.badge_style_dots;
                    case 1:
                        return R.string.badge_style_numeric;
                    default:
                        return R.string.badge_style_dynamic;
                }
            }
            case 16:
                return ((LauncherPrefs) obj).badgeColor;
            case 18: {
                LauncherPrefs prefs = (LauncherPrefs) obj;
                return prefs.dockEnabled;
            }
            case 19:
                return ((LauncherPrefs) obj).badgeTextColor;
            case 20: {
                // The text colour only shows on badges that draw a count.
                LauncherPrefs prefs = (LauncherPrefs) obj;
                return prefs.badgesEnabled && NumberingStyleResolver.resolve(prefs) != BadgeType.DOTS;
            }
            case 21:
                return ((LauncherPrefs) obj).badgeCornerRadius;
            case 22:
                return AnimationSpeedCompanion.parse(((LauncherPrefs) obj).animationSpeed);
            case 24:
                return ((LauncherPrefs) obj).badgeOutline;
            case 25: {
                // The dock's label options follow its labels switch.
                LauncherPrefs prefs = (LauncherPrefs) obj;
                return prefs.dockEnabled && prefs.dockShowLabels;
            }
            case 27:
                return BadgePositionCompanion.fromName(((LauncherPrefs) obj).badgePosition);
            case 28: {
                BadgePosition position = (BadgePosition) obj;
                switch (position.ordinal()) {
                    case 0:
                        return R.string.badge_position_top_right;
                    case 1:
                        return R.string.badge_position_bottom_right;
                    case 2:
                        return R.string.badge_position_top_left;
                    default:
                        return R.string.badge_position_bottom_left;
                }
            }
            default:
                // Kinds 14, 15, 17, 23, 26 and 29: the badge options show only while badges are
                // on.
                return ((LauncherPrefs) obj).badgesEnabled;
        }
    }
}
