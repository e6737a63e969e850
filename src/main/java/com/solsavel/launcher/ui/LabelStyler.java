/*
 * Styles a launcher label TextView from LauncherPrefs, with a per-container override parsed from
 * prefs.labelConfig taking precedence for text size, font, shadow and single-line. applyLabelStyle
 * resolves each setting in turn: size, colour, typeface, line cap, ellipsis and shadow. It calls
 * colorOrDefault for the colour and isLabelVisible for the single-line decision. Typefaces are
 * memoised in the static typefaceCache, shared by every call.
 */
package com.solsavel.launcher.ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import com.solsavel.launcher.R;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.theme.ThemeFactory;

import java.util.EnumMap;

import unnamed.ContainerType2;
import unnamed.DockBackground;
import unnamed.DockBackgroundCompanion;
import unnamed.LabelFont;
import unnamed.LabelFontCompanion;
import unnamed.SurfaceKind2;
import unnamed.ThrowHelper;
import unnamed.UiUtils;

/**
 * Applies the user's label-styling prefs — size / colour / font / singleline / shadow — to a
 * {@link TextView}, with a per-{@link ContainerType2} override layered on top of the global
 * defaults.
 */
public abstract class LabelStyler {

    public static void applyLabelStyle(
            TextView tv,
            LauncherPrefs prefs,
            boolean onWallpaper,
            ContainerType2 container
    ) {
        // The override for this container; any null field in it falls through to the matching
        // global pref below.
        LabelConfig cfg = (LabelConfig.Companion).parse(prefs.labelConfig);
        LabelOverride ov = cfg.overrideFor(container);

        // An override size wins over prefs.labelSize; either value is clamped to 9..18 sp further
        // down.
        int sizeSp  = ov.size != null ? ov.size.intValue() : prefs.labelSize;
        SurfaceKind2 kind;
        // Chooses whether the colour comes from a themed surface (kind non-null) or from the plain
        // wallpaper/primary text colours.
        switch (container) {
            case DESKTOP:
                // Desktop labels use the plain text colours below.
                kind = null;
                break;
            case DOCK:
                // The dock uses themed surface colours only when its background key resolves to
                // something other than NONE; a bare dock sits on the wallpaper like desktop
                // labels.
                kind = DockBackgroundCompanion.fromKey(prefs.dockBackground) != DockBackground.NONE
                        ? SurfaceKind2.DOCK : null;
                break;
            case DRAWER:
                kind = SurfaceKind2.DRAWER;
                break;
            case FOLDER:
                kind = SurfaceKind2.FOLDER;
                break;
            // Unreachable for the four known containers; the return skips all styling.
            default:
                ThrowHelper.noWhenBranchMatched();
                return;
        }
        // The base colour computed here is only the fallback; a valid prefs.labelColor hex
        // replaces it at setTextColor.
        int colour;
        if (kind != null) {
            colour = ThemeFactory.INSTANCE.getTheme(
                    tv.getContext(), prefs).forSurface(kind).textColor;
        } else {
            colour = onWallpaper
                    ? tv.getContext().getColor(R.color.onWallpaper)
                    : tv.getContext().getColor(R.color.textPrimary);
        }

        int lo = 9;

        int hi = 18;

        // For example, a stored size of 22 becomes 18 sp and 6 becomes 9 sp.
        sizeSp = UiUtils.clamp(sizeSp, lo, hi);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        tv.setTextColor(colorOrDefault(colour, prefs.labelColor));

        String fontKey = ov.font != null ? ov.font : prefs.labelFont;
        LabelFont font = LabelFontCompanion.fromKey(fontKey);
        // Each LabelFont's Typeface is created on first use and reused afterwards, so the
        // condensed family is looked up only once.
        Typeface cached = typefaceCache.get(font);
        if (cached == null) {
            // Ordinals 0..3 map to sans-serif, condensed, serif and monospace; any other ordinal
            // returns without setting the typeface, line cap or shadow.
            switch (font.ordinal()) {
                case 0: cached = Typeface.SANS_SERIF; break;
                case 1: cached = Typeface.create("sans-serif-condensed", Typeface.NORMAL); break;
                case 2: cached = Typeface.SERIF; break;
                case 3: cached = Typeface.MONOSPACE; break;
                default:
                    ThrowHelper.noWhenBranchMatched();
                    return;
            }
            typefaceCache.put(font, cached);
        }
        Typeface typeface = cached;
        tv.setTypeface(typeface);

            // Captured from XML before anything hard-codes maxLines, then single-line
            // OFF returns to it — ON hard-codes 1, which would clobber a 2-line label.
            Object defaultLines = tv.getTag(R.id.tag_default_max_lines);
            // The tag holds the view's max-lines value from before the first styling pass; a
            // missing or non-Integer tag means this view has not been styled yet.
            Integer defaultMaxLines = defaultLines instanceof Integer
                    ? (Integer) defaultLines : null;
            int baseMaxLines = defaultMaxLines != null
                    ? defaultMaxLines : tv.getMaxLines();
            // Only the first pass records the base, so later passes that set maxLines to 1 can't
            // overwrite the remembered value.
            if (defaultMaxLines == null) {
                tv.setTag(R.id.tag_default_max_lines, baseMaxLines);
            }
            // Single-line on forces one line; off restores the recorded base, e.g. the 2 set by a
            // shape cell.
            int maxLines = isLabelVisible(container, prefs) ? 1 : baseMaxLines;
        if (tv.getMaxLines() != maxLines) {
            tv.setMaxLines(maxLines);
        }
        // Ellipsis is always END; both setters are guarded so unchanged values cause no redundant
        // relayout.
        if (tv.getEllipsize() != TextUtils.TruncateAt.END) {
            tv.setEllipsize(TextUtils.TruncateAt.END);
        }

        // The shadow override wins over prefs.labelShadow.
        boolean shadow = ov.shadow != null ? ov.shadow.booleanValue() : prefs.labelShadow;

        if (shadow) {
            // A blur radius of 3 px, offset 1 px downward.
            int shadowColor = 0xB3000000;
            tv.setShadowLayer(3f, 0f, 1f, shadowColor);
        } else {
            // A zero radius removes any shadow set by an earlier pass.
            tv.setShadowLayer(0f, 0f, 0f, 0);
        }
    }

    /** "#RRGGBB" override as a colour int; an empty or unparseable string keeps the fallback. */
    public static int colorOrDefault(int fallback, String hex) {
        if (hex.length() == 0) {
            return fallback;
        }
        // Color.parseColor throws IllegalArgumentException on a malformed string; catching it
        // returns the fallback instead of crashing the styling pass.
        try {
            return Color.parseColor(hex);
        } catch (Throwable e) {
            return fallback;
        }
    }

    /**
     * Single-line labels on/off for this [container]: an explicit per-container override
     * wins; the default is ON for the dock (compact row) and the global setting elsewhere.
     */
    public static boolean isLabelVisible(
            ContainerType2 container,
            LauncherPrefs prefs
    ) {
        // The prefs JSON is parsed on every call, including the one from applyLabelStyle.
        LabelConfig cfg = (LabelConfig.Companion).parse(prefs.labelConfig);
        LabelOverride ov = cfg.overrideFor(container);
        Boolean explicit = ov.singleLine;
        if (explicit != null) {
            return explicit.booleanValue();
        } else {
            ContainerType2 containerType2 = container;

            // With no explicit override, the dock defaults to single-line whatever
            // prefs.singleLineLabels says.
            boolean dock = containerType2 == ContainerType2.DOCK;

            return dock ? true : prefs.singleLineLabels;
        }
    }

    /**
     * Static, so every styler call in the process shares it, keyed by font.
     */
    public static final EnumMap<LabelFont, Typeface> typefaceCache = new EnumMap<>(LabelFont.class);
}
