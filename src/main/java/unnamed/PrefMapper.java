/*
 * Single Transformer class that serves many preference bindings, chosen by the kind byte fixed at
 * construction. Most kinds read one LauncherPrefs field and return it boxed. Some derive an enum
 * from the prefs (10, 21, 28), and some turn such an enum into a string resource id (0, 11, 22 and
 * the default branch). The input must be the type the kind expects, or the cast throws
 * ClassCastException. Kinds 10 and 11, 21 and 22, and 28 and the default pair up: the first picks
 * the value and the second labels it.
 */
package unnamed;

import com.solsavel.launcher.R;
import com.solsavel.launcher.data.LauncherPrefs;

public final class PrefMapper implements Transformer {
    public final byte kind;

    public PrefMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object convert(Object obj) {
        // Any kind outside 0 to 28, including negative bytes, falls to the default branch and is
        // treated as an OrientationMode label lookup.
        switch (this.kind) {
            case 0: {
                AnimationSpeed prefsHolder = (AnimationSpeed) obj;
                prefsHolder.getClass();
                // Labels follow AnimationSpeed's declaration order, so reordering the enum
                // constants changes which text each speed shows. For example, ordinal 2 gives
                // anim_speed_fast. An ordinal above 3 goes to ThrowHelper.throwInvalidState, and
                // null is returned only if that call returns.
                int ordinal = prefsHolder.ordinal();
                if (ordinal == 0) {
                    return Integer.valueOf(R.string.anim_speed_slow);
                }
                if (ordinal == 1) {
                    return Integer.valueOf(R.string.anim_speed_default);
                }
                if (ordinal == 2) {
                    return Integer.valueOf(R.string.anim_speed_fast);
                }
                if (ordinal != 3) {
                    ThrowHelper.throwInvalidState();
                    return null;
                }
                return Integer.valueOf(R.string.anim_speed_faster);
            }
            case 1:
                // The badge size in percent of the default size.
                return Integer.valueOf(((LauncherPrefs) obj).badgeSize);
            case 2:
                return Boolean.valueOf(((LauncherPrefs) obj).dockMatchDesktopIconScale);
            case 3:
                return Boolean.valueOf(((LauncherPrefs) obj).badgesEnabled);
            case 4:
                return Boolean.valueOf(((LauncherPrefs) obj).popupNotifications);
            case 5:
                return Boolean.valueOf(((LauncherPrefs) obj).popupCardBg);
            case 6:
                // Inverted, so true means animations are on.
                return Boolean.valueOf(!((LauncherPrefs) obj).reduceMotion);
            case 7: {
                LauncherPrefs prefs = (LauncherPrefs) obj;
                boolean matches = true;
                // When custom popups are off this yields true whatever the style. When they are
                // on, it is true only for the PILLS style.
                if (prefs.customPopupEnabled) {
                    MenuStyle.Companion.getClass();
                    matches = MenuStyleCompanion.fromValue(prefs.popupStyle) == MenuStyle.PILLS;
                }
                return Boolean.valueOf(matches);
            }
            case 8:
                return Boolean.valueOf(((LauncherPrefs) obj).popupGroupShortcuts);
            case 9: {
                LauncherPrefs prefs = (LauncherPrefs) obj;
                MenuStyle.Companion.getClass();
                // Unlike kind 7, this ignores customPopupEnabled and is true for every style
                // except PILLS.
                return Boolean.valueOf(MenuStyleCompanion.fromValue(prefs.popupStyle) != MenuStyle.PILLS);
            }
            case 10: {
                LauncherPrefs prefs = (LauncherPrefs) obj;
                MenuStyle.Companion.getClass();
                return MenuStyleCompanion.fromValue(prefs.popupStyle);
            }
            case 11: {
                MenuStyle menuStyle = (MenuStyle) obj;
                menuStyle.getClass();
                // Relies on MenuStyle's declaration order in the same way as kind 0.
                int styleOrdinal = menuStyle.ordinal();
                if (styleOrdinal == 0) {
                    return Integer.valueOf(R.string.popup_style_block);
                }
                if (styleOrdinal == 1) {
                    return Integer.valueOf(R.string.popup_style_pills);
                }
                if (styleOrdinal != 2) {
                    ThrowHelper.throwInvalidState();
                    return null;
                }
                return Integer.valueOf(R.string.popup_style_android12);
            }
            case 12:
                return Boolean.valueOf(((LauncherPrefs) obj).hapticFeedback);
            case 13: {
                LauncherPrefs prefs = (LauncherPrefs) obj;
                prefs.getClass();
                // Parses the whole gesture mapping string on each call. A missing swipe-down entry
                // gives null, which yields false.
                ActionParams actionParams = (ActionParams) GestureMappings.parseGestureMappings(prefs.gestureMappings).get(Gesture.SWIPE_DOWN);
                return Boolean.valueOf((actionParams != null ? actionParams.action : null) == ActionType.EXPAND_NOTIFICATIONS);
            }
            case 14:
                return Boolean.valueOf(((LauncherPrefs) obj).dockEnabled);
            case 15:
                return Boolean.valueOf(((LauncherPrefs) obj).showComponentNames);
            case 16:
                return Boolean.valueOf(((LauncherPrefs) obj).undoRemove);
            case 17:
                // Turns the scale fraction into a percentage, so a dockIconScale of 1.25 yields
                // 125.
                return Integer.valueOf(UiUtils.roundToInt(((LauncherPrefs) obj).dockIconScale * 100.0f));
            case 18:
                return Boolean.valueOf(((LauncherPrefs) obj).extendedGrid);
            case 19:
                return Boolean.valueOf(((LauncherPrefs) obj).labsExportPng);
            case 20:
                return Boolean.valueOf(((LauncherPrefs) obj).hideStatusBar);
            case 21: {
                LauncherPrefs prefs = (LauncherPrefs) obj;
                StatusIconStyle.Companion.getClass();
                return StatusIconStyleCompanion.fromValue(prefs.statusIconStyle);
            }
            case 22: {
                StatusIconStyle statusIconStyle = (StatusIconStyle) obj;
                statusIconStyle.getClass();
                int iconOrdinal = statusIconStyle.ordinal();
                if (iconOrdinal == 0) {
                    return Integer.valueOf(R.string.status_icons_auto);
                }
                if (iconOrdinal == 1) {
                    return Integer.valueOf(R.string.status_icons_dark);
                }
                if (iconOrdinal != 2) {
                    ThrowHelper.throwInvalidState();
                    return null;
                }
                return Integer.valueOf(R.string.status_icons_light);
            }
            case 23:
                // The inverse of kind 20, read from the same hideStatusBar field.
                return Boolean.valueOf(!((LauncherPrefs) obj).hideStatusBar);
            case 24:
                return Boolean.valueOf(((LauncherPrefs) obj).transparentStatus);
            case 25:
                return Boolean.valueOf(((LauncherPrefs) obj).showLabels);
            case 26:
                return Boolean.valueOf(((LauncherPrefs) obj).transparentNav);
            case 27:
                return Boolean.valueOf(((LauncherPrefs) obj).labelShadow);
            case 28: {
                LauncherPrefs prefs = (LauncherPrefs) obj;
                prefs.getClass();
                OrientationMode.Companion.getClass();
                // Uses the whole prefs object instead of a single field.
                return OrientationModeCompanion.fromPrefs(prefs);
            }
            default: {
                OrientationMode orientationMode = (OrientationMode) obj;
                orientationMode.getClass();
                // Labels follow OrientationMode's declaration order. Ordinals above 3 end in
                // throwInvalidState.
                int orientationOrdinal = orientationMode.ordinal();
                if (orientationOrdinal == 0) {
                    return Integer.valueOf(R.string.orientation_default);
                }
                if (orientationOrdinal == 1) {
                    return Integer.valueOf(R.string.orientation_auto_rotate);
                }
                if (orientationOrdinal == 2) {
                    return Integer.valueOf(R.string.orientation_portrait);
                }
                if (orientationOrdinal != 3) {
                    ThrowHelper.throwInvalidState();
                    return null;
                }
                return Integer.valueOf(R.string.orientation_landscape);
            }
        }
    }
}
