/*
 * Builds, for each of six surface kinds, a style record holding surface ARGB, text colour, accent,
 * corner radii and corner cuts, from the launcher prefs, the JSON style config and the current
 * night-mode flag. getTheme packs those inputs into a ThemeKey and returns the cached map while
 * the key is unchanged. Otherwise it gets a colour resolver from getColorResolver, which has its
 * own narrower key and cache. It then calls buildStyle once per surface, and buildStyle uses
 * resolveColor for each colour slot. All cache fields are static and shared, and getTheme holds
 * the INSTANCE lock while it reads and writes them.
 */
package com.solsavel.launcher.ui.theme;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;

import com.solsavel.launcher.R;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.LabelStyler;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import unnamed.AppScope;
import unnamed.CollectionCapacity;
import unnamed.ColorCompanion;
import unnamed.CornerCut;
import unnamed.CornerCutCompanion;
import unnamed.CoroutineLauncher;
import unnamed.ListUtils;
import unnamed.MenuData;
import unnamed.NightModeHelper;
import unnamed.ResourceHelper;
import unnamed.SurfaceKind2;
import unnamed.ThemeKey;
import unnamed.ThemeLookup;
import unnamed.UiUtils;
import kotlin.Pair;

/**
 * Builds the per-surface theme map from the current prefs and style config.
 * The built theme and the colour resolver are cached in static fields and
 * only rebuilt when their inputs change.
 */
public final class ThemeFactory {

    /** Part of every cache key; changing it invalidates the cached theme. */
    public static volatile int version;
    /**
     * Key that produced cachedTheme. It is written only after the new theme is stored, and
     * compared with equals on the next call.
     */
    public static ThemeKey lastThemeKey;
    public static AppScope cachedTheme;
    /**
     * Key for cachedResolver. It is narrower than the theme key, so changes to drawer or folder
     * background or to either alpha leave the resolver in place.
     */
    public static ThemeKey lastResolverKey;
    public static ResourceHelper cachedResolver;
    public static final ThemeFactory INSTANCE = new ThemeFactory();

    /**
     * Build or return the cached theme map. Returns the cached instance if none
     * of the inputs that drive it have changed since the last call.
     */
    public final synchronized AppScope getTheme(Context ctx, LauncherPrefs prefs) {
        // True only when the night bits of uiMode equal UI_MODE_NIGHT_YES. Because the flag is
        // part of the key, toggling dark mode forces a rebuild.
        boolean isDark = (ctx.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        // getColorResolver reads this key's second to fifth arguments and version by field name,
        // so a reorder here changes which inputs rebuild the resolver.
        ThemeKey key = new ThemeKey(
                prefs.themeConfig,
                prefs.themeName,
                prefs.themeVariant,
                isDark,
                prefs.accent,
                prefs.drawerBg,
                prefs.folderBg,
                prefs.drawerAlpha,
                prefs.dockAlpha,
                version
        );
        // On the first call cachedTheme is null, so the theme is always built once even if the key
        // matches.
        if (cachedTheme != null && key.equals(lastThemeKey)) return cachedTheme;
        ResourceHelper resolver = getColorResolver(ctx, prefs, key);
        // The style config is parsed again on every rebuild, but never on a cache hit.
        StyleConfig cfg = StyleConfig.Companion.fromJson(prefs.themeConfig);
        Integer nDef = NightModeHelper.defaultNightMode;
        // Fallback accent for each surface that gives no accent of its own.
        int accentColor = ctx.getColor(ColorCompanion.parse(prefs.accent).colorRes);
        int textColor   = ctx.getColor(R.color.textPrimary);
        int onWallpaper = ctx.getColor(R.color.onWallpaper);
        int folderBg    = ctx.getColor(R.color.surface);
        EnumMap labelStyles = LabelStyler.typefaceCache;

        // The drawer and folder fallbacks combine a resource colour with the background pref
        // string through colorOrDefault.
        int opaqueDrawerBg = LabelStyler.colorOrDefault(ctx.getColor(R.color.drawerBackground), prefs.drawerBg);
        int opaqueFolderBg = LabelStyler.colorOrDefault(folderBg, prefs.folderBg);
        // Only DRAWER and DOCK pass an alpha fallback. For the other surfaces alpha is applied
        // only when the config sets one. DOCK alone falls back to the fixed dark colour 0xFF1A2230
        // with onWallpaper text.
        Map<SurfaceKind2, MenuData> map = CollectionCapacity.toMap(new Pair[]{
                new Pair(SurfaceKind2.DRAWER,     buildStyle(cfg, resolver, accentColor, SurfaceKind2.DRAWER,     opaqueDrawerBg, textColor,   prefs.drawerAlpha)),
                new Pair(SurfaceKind2.DOCK,       buildStyle(cfg, resolver, accentColor, SurfaceKind2.DOCK,       0xFF1A2230,     onWallpaper, prefs.dockAlpha)),
                new Pair(SurfaceKind2.FOLDER,     buildStyle(cfg, resolver, accentColor, SurfaceKind2.FOLDER,     opaqueFolderBg, textColor,   null)),
                new Pair(SurfaceKind2.POPUP,      buildStyle(cfg, resolver, accentColor, SurfaceKind2.POPUP,      folderBg,       textColor,   null)),
                new Pair(SurfaceKind2.SEARCH_BAR, buildStyle(cfg, resolver, accentColor, SurfaceKind2.SEARCH_BAR, folderBg,       textColor,   null)),
                new Pair(SurfaceKind2.SETTINGS,   buildStyle(cfg, resolver, accentColor, SurfaceKind2.SETTINGS,   ctx.getColor(R.color.background), textColor, null)),
        });
        // The map is stored before lastThemeKey, so a new key is never paired with an older theme.
        cachedTheme = new AppScope(map, (byte) 19);
        lastThemeKey = key;
        return cachedTheme;
    }

    /**
     * Returns a colour resolver, reusing the cached instance when the inputs that
     * drive it (theme, variant, dark mode, accent, version) are unchanged.
     */
    public static ResourceHelper getColorResolver(Context ctx, LauncherPrefs prefs, ThemeKey themeKey) {
        // Empty strings and zero alphas stand in for inputs that do not affect colours, so two
        // theme keys that differ only there give equal resolver keys.
        ThemeKey key = new ThemeKey(
                "",
                themeKey.source,
                themeKey.seed,
                themeKey.night,
                themeKey.accent,
                "",
                "",
                0.0F,
                0.0F,
                themeKey.generation
        );
        ResourceHelper c = cachedResolver;
        if (c != null && key.equals(lastResolverKey)) return c;
        Integer nDef = NightModeHelper.defaultNightMode;
        int accentColor = ctx.getColor(ColorCompanion.parse(prefs.accent).colorRes);
        // The scheme is built from prefs, not from the key. The key only decides whether the
        // previous resolver can be reused.
        c = ResourceHelper.resolveColorScheme(
                ctx,
                ThemeLookup.findThemeByName(prefs.themeName),
                prefs.themeVariant,
                accentColor
        );
        lastResolverKey = key;
        cachedResolver = c;
        return c;
    }

    /**
     * Fills each field of the record from the config style for this surface when the config
     * supplies a value, and otherwise from the fallback arguments. Text contrast is fixed only
     * after the surface and text colours are known.
     */
    public static final MenuData buildStyle(
            StyleConfig cfg, ResourceHelper resolver, int fallbackAccent,
            SurfaceKind2 surface, int fallbackSurface, int fallbackText,
            Float fallbackAlpha
    ) {
        SurfaceStyle s = cfg.styleFor(surface);

        // Resolve surface colour
        int surfaceColor = fallbackSurface;
        Integer resolvedSurface = resolveColor(s.surface, resolver);
        if (resolvedSurface != null) surfaceColor = resolvedSurface;

        // Apply alpha (0-255)
        int surfaceArgb = surfaceColor;
        // A config alpha overrides the fallback, and with neither present the surface keeps its
        // own alpha byte.
        Float alpha = s.alpha != null ? s.alpha : fallbackAlpha;
        if (alpha != null) {
            // Example: alpha 0.5 gives 127.5, which truncates to 127 (0x7F), so 0xFF1A2230 becomes
            // 0x7F1A2230. Clamping keeps the byte within 0 to 255.
            int alphaByte = (int) (UiUtils.clamp(alpha, 0f, 1f) * 255);
            surfaceArgb = (alphaByte << 24) | (surfaceColor & 0x00FFFFFF);
        }

        // Resolve text colour
        int textColor = fallbackText;
        Integer resolvedText = resolveColor(s.text, resolver);
        if (resolvedText != null) textColor = resolvedText;

        // Enforce a minimum tone difference between text and surface.
        // Adjusts only the text tone, clipped to [0,100].
        if (s.minContrast != null && s.minContrast > 0) {
            // Tone is taken from surfaceColor, before alpha is replaced, so translucency does not
            // change the contrast target.
            double surfTone = CoroutineLauncher.argbToTone(surfaceColor);
            double textTone = CoroutineLauncher.argbToTone(textColor);
            // Example: surface tone 20, text tone 35, minContrast 30. The gap is 15, which is
            // below 30, so lightEnd is 50 and darkEnd is -10. The text is lighter and 50 fits, so
            // the target is 50.
            if (Math.abs(textTone - surfTone) < s.minContrast) {
                double lightEnd = surfTone + s.minContrast;
                double darkEnd  = surfTone - s.minContrast;
                // Prefer the side the text already biases toward; flip if room runs out.
                boolean goLight = (textTone >= surfTone) && (lightEnd <= 100.0);
                boolean goDark  = (textTone <  surfTone) && (darkEnd  >= 0.0);
                double targetTone;
                if      (goLight) targetTone = lightEnd;
                else if (goDark)  targetTone = darkEnd;
                else if (lightEnd <= 100.0) targetTone = lightEnd;
                else if (darkEnd  >= 0.0)   targetTone = darkEnd;
                else                        targetTone = surfTone < 50 ? 100 : 0;
                // The original alpha byte is kept and only the RGB part is replaced.
                int alphaMask = textColor & 0xFF000000;
                float[] hsl = ResourceHelper.argbToHsl(textColor);
                // Binary-search the third component in [0,1] at fixed hue/sat to hit the target tone.
                float lo = 0f, hi = 1f;
                // Each pass halves [lo, hi]. lo moves up when the candidate tone is below the
                // target and hi moves down otherwise. After 24 passes the interval is 2^-24 wide.
                for (int i = 0; i < 24; i++) {
                    float mid = (lo + hi) / 2f;
                    int candidate = ResourceHelper.hslToArgb(hsl[0], hsl[1], mid);
                    double tone = CoroutineLauncher.argbToTone(candidate);
                    if (tone < targetTone) lo = mid; else hi = mid;
                }
                // When raising the tone it takes hi, the side whose tested tone was at or above
                // the target. When lowering it takes lo, the side that tested below the target.
                float chosenV = (targetTone >= CoroutineLauncher.argbToTone(textColor)) ? hi : lo;
                int adjusted = ResourceHelper.hslToArgb(hsl[0], hsl[1], chosenV);
                textColor = alphaMask | (adjusted & 0x00FFFFFF);
            }
        }

        // Resolve accent
        int accentColor = fallbackAccent;
        Integer resolvedAccent = resolveColor(s.accent, resolver);
        if (resolvedAccent != null) accentColor = resolvedAccent;

        // Resolve corners
        float[] cornerRadiiPx = null;
        // Always four radii. Example: a config of [8, 4] gives [8, 4, 0, 0], and entries after the
        // fourth are ignored.
        if (s.cornerRadii != null) {
            cornerRadiiPx = new float[4];
            for (int i = 0; i < 4; i++) {
                cornerRadiiPx[i] = ((Number) (i < s.cornerRadii.size() ? s.cornerRadii.get(i) : Float.valueOf(0f))).floatValue();
            }
        }

        // Resolve cuts
        List<CornerCut> cuts = null;
        // Exactly four cut slots are built, each passing the entry at that index through
        // CornerCutCompanion.parse.
        if (s.cornerCuts != null) {
            cuts = new ArrayList<CornerCut>(4);
            for (int i = 0; i < 4; i++) {
                cuts.add(CornerCutCompanion.parse((String) ListUtils.getOrNull(i, s.cornerCuts)));
            }
        }

        return new MenuData(surfaceArgb, textColor, accentColor, cornerRadiiPx, cuts);
    }

    /** Resolve a ColorSpec into an ARGB int using the resolver (a ResourceHelper). */
    public static Integer resolveColor(ColorSpec spec, ResourceHelper resolver) {
        // A fixed colour string wins over role and tone. If Color.parseColor rejects it, null is
        // returned and the caller keeps its fallback.
        if (spec.fixed != null) {
            try { return Color.parseColor(spec.fixed); }
            catch (Throwable ignored) { return null; }
        }
        // Role and tone must both be set. With either missing and no fixed value, the result is
        // null.
        if (spec.role != null && spec.tone != null) {
            return resolver.nearestSizeValue(spec.role, spec.tone);
        }
        return null;
    }

    /** Same as getTheme. */
    public final AppScope forPrefs(Context ctx, LauncherPrefs prefs) {
        return getTheme(ctx, prefs);
    }
}
