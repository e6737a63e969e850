package com.solsavel.launcher.ui;

/**
 * The colour of the page indicator: the pageIndicatorColor pref ("#RRGGBB", or the label colour
 * when empty), or the default on-wallpaper colour when neither is set or parses.
 */
public final class IndicatorColors {
    private IndicatorColors() {
    }

    public static int resolve(int defaultColor, String color) {
        return LabelStyler.colorOrDefault(defaultColor, color);
    }
}
