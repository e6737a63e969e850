/*
 * Converts an input into a display or state value for preference screens, with the conversion
 * chosen by the kind byte fixed at construction. Most kinds cast the input to LauncherPrefs and
 * return one field, boxed. Some kinds instead derive a Boolean from the indicator style or the
 * dock flags. Kinds 1 and 26 take an enum value and return a string resource id, and kinds 20 and
 * 23 take an Integer and return its decimal text. The caller must pass the input type that the
 * kind expects, or the cast throws ClassCastException.
 */
package unnamed;

import com.solsavel.launcher.R;
import com.solsavel.launcher.data.LauncherPrefs;

public final class PreferenceValueMapper implements Transformer {
    /**
     * Selects the branch in convert, so a given instance always performs the same conversion.
     */
    public final byte kind;

    public PreferenceValueMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object convert(Object input) {
        byte kind = this.kind;
        IndicatorStyle none = IndicatorStyle.NONE;
        // resId starts as null and carries the result for the two enum-to-label kinds.
        Integer resId = null;
        boolean falseValue = false;
        // Any kind above 28, or a negative byte, falls to default and returns dockPaddingV.
        switch (kind) {
            case 0: {
                LauncherPrefs prefs = (LauncherPrefs) input;
                // Each getClass() call here only forces a NullPointerException on a null input
                // before any field is read.
                prefs.getClass();
                // The style string goes through the companion's static parse, so the result
                // depends only on indicatorStyle.
                LineTypeParser parser = IndicatorStyle.Companion;
                String lineType = prefs.indicatorStyle;
                parser.getClass();
                return LineTypeParser.parse(lineType);
            }
            case 1: {
                IndicatorStyle style = (IndicatorStyle) input;
                style.getClass();
                // Ordinals 0 to 3 map to the none, dots, circle and line labels; for example,
                // ordinal 2 yields R.string.indicator_circle.
                int ordinal = style.ordinal();
                int stringRes;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                // Ordinals past 3 go to ThrowHelper.throwInvalidState; if that
                                // call returns, the method returns null.
                                ThrowHelper.throwInvalidState();
                                return resId;
                            }
                            stringRes = R.string.indicator_line;
                        } else {
                            stringRes = R.string.indicator_circle;
                        }
                    } else {
                        stringRes = R.string.indicator_dots;
                    }
                } else {
                    stringRes = R.string.indicator_none;
                }
                // The int id is autoboxed into an Integer.
                resId = stringRes;
                return resId;
            }
            case 2: {
                LauncherPrefs prefs = (LauncherPrefs) input;
                prefs.getClass();
                return prefs.indicatorColor;
            }
            case 3: {
                LauncherPrefs prefs = (LauncherPrefs) input;
                prefs.getClass();
                LineTypeParser parser = IndicatorStyle.Companion;
                String lineType = prefs.indicatorStyle;
                parser.getClass();
                // True for any parsed style other than NONE, and false for NONE.
                return LineTypeParser.parse(lineType) != none ? true : falseValue;
            }
            case 4: {
                LauncherPrefs prefs = (LauncherPrefs) input;
                prefs.getClass();
                return prefs.pageIndicatorAutoHide;
            }
            case 5: {
                LauncherPrefs prefs = (LauncherPrefs) input;
                prefs.getClass();
                LineTypeParser parser = IndicatorStyle.Companion;
                String lineType = prefs.indicatorStyle;
                parser.getClass();
                // Same test as kind 3, so both kinds give the same Boolean for the same prefs.
                return LineTypeParser.parse(lineType) != none ? true : falseValue;
            }
            case 6: {
                LauncherPrefs prefs = (LauncherPrefs) input;
                prefs.getClass();
                return prefs.infiniteScroll;
            }
            case 7: {
                LauncherPrefs prefs = (LauncherPrefs) input;
                prefs.getClass();
                return prefs.horizontalMargin;
            }
            case 8: {
                LauncherPrefs prefs = (LauncherPrefs) input;
                prefs.getClass();
                return prefs.verticalMargin;
            }
            case 9: {
                LauncherPrefs prefs = (LauncherPrefs) input;
                prefs.getClass();
                return prefs.labelSize;
            }
            case 10: {
                LauncherPrefs prefs = (LauncherPrefs) input;
                prefs.getClass();
                return prefs.desktopLocked;
            }
            case 11: {
                LauncherPrefs prefs = (LauncherPrefs) input;
                prefs.getClass();
                return prefs.widgetOverlap;
            }
            case 12: {
                LauncherPrefs prefs = (LauncherPrefs) input;
                prefs.getClass();
                return prefs.overlapWhenPlacing;
            }
            case 13: {
                LauncherPrefs prefs = (LauncherPrefs) input;
                prefs.getClass();
                return prefs.widgetPadding;
            }
            case 14: {
                LauncherPrefs prefs = (LauncherPrefs) input;
                prefs.getClass();
                // True only when the dock is enabled and does not match the desktop icon scale.
                // dockEnabled true with dockMatchDesktopIconScale false gives true, and any other
                // pair gives false.
                return prefs.dockEnabled && !prefs.dockMatchDesktopIconScale ? true : falseValue;
            }
            case 15: {
                LauncherPrefs prefs = (LauncherPrefs) input;
                prefs.getClass();
                return prefs.cornerRadius;
            }
            // Kinds 16, 17, 21, 24, 27 and 28 all return dockEnabled unchanged.
            case 16: {
                LauncherPrefs prefs = (LauncherPrefs) input;
                prefs.getClass();
                return prefs.dockEnabled;
            }
            case 17: {
                LauncherPrefs prefs = (LauncherPrefs) input;
                prefs.getClass();
                return prefs.dockEnabled;
            }
            case 18: {
                LauncherPrefs prefs = (LauncherPrefs) input;
                prefs.getClass();
                return prefs.dockSize;
            }
            case 19: {
                LauncherPrefs prefs = (LauncherPrefs) input;
                prefs.getClass();
                return prefs.dockPaddingH;
            }
            case 20:
                // Decimal text of the Integer, so 5 becomes "5"; a null input throws
                // NullPointerException when it is unboxed.
                return String.valueOf(((Integer) input).intValue());
            case 21: {
                LauncherPrefs prefs = (LauncherPrefs) input;
                prefs.getClass();
                return prefs.dockEnabled;
            }
            case 22: {
                LauncherPrefs prefs = (LauncherPrefs) input;
                prefs.getClass();
                return prefs.dockPages;
            }
            case 23:
                // Same formatting as kind 20.
                return String.valueOf(((Integer) input).intValue());
            case 24: {
                LauncherPrefs prefs = (LauncherPrefs) input;
                prefs.getClass();
                return prefs.dockEnabled;
            }
            case 25: {
                LauncherPrefs prefs = (LauncherPrefs) input;
                prefs.getClass();
                DockBackgroundCompanion companion = DockBackground.Companion;
                String value = prefs.dockBackground;
                companion.getClass();
                // Returns the DockBackground parsed from the stored string; kind 26 maps values of
                // that enum to label ids.
                return DockBackgroundCompanion.parse(value);
            }
            case 26: {
                DockBackground background = (DockBackground) input;
                background.getClass();
                // Ordinals 0 to 3 map to the none, pill, rounded and square labels; ordinal 3
                // yields R.string.dock_bg_square, and any larger ordinal goes to
                // throwInvalidState.
                int ordinal = background.ordinal();
                int stringRes;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                ThrowHelper.throwInvalidState();
                                return resId;
                            }
                            stringRes = R.string.dock_bg_square;
                        } else {
                            stringRes = R.string.dock_bg_rounded;
                        }
                    } else {
                        stringRes = R.string.dock_bg_pill;
                    }
                } else {
                    stringRes = R.string.dock_bg_none;
                }
                resId = stringRes;
                return resId;
            }
            case 27: {
                LauncherPrefs prefs = (LauncherPrefs) input;
                prefs.getClass();
                return prefs.dockEnabled;
            }
            case 28: {
                LauncherPrefs prefs = (LauncherPrefs) input;
                prefs.getClass();
                return prefs.dockEnabled;
            }
            default: {
                LauncherPrefs prefs = (LauncherPrefs) input;
                prefs.getClass();
                return prefs.dockPaddingV;
            }
        }
    }
}
