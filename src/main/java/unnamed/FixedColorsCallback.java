/*
 * Builds one swatch per colour preset into the row passed to convert and marks the one equal to
 * the slot's current fixed colour. Each swatch gets its own SwatchSectionSupplier carrying that
 * preset's hex string. Everything the supplier needs (the refs, surface kind, view model, context,
 * prefs, palette, background and density) is held in fields and passed straight through.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.LauncherViewModel;
import com.solsavel.launcher.ui.theme.ColorSpec;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * Fills the fixed-colours swatch row of the style sheet with ThemeSwatchUtils.colorPresets. The
 * preset equal to the slot's fixed colour is shown selected; picking one stores it as the slot's
 * fixed colour (SwatchSectionSupplier kind 1).
 */
public final class FixedColorsCallback implements Transformer {
    public final ColorSpec current;
    public final LinearLayout.LayoutParams swatchParams;
    /**
     * These are handed to each supplier as the Ref objects themselves, not their current elements,
     * so a later assignment to a ref's element is seen through the same object.
     */
    public final Ref.ObjectRef renderRef;
    public final Ref.ObjectRef styleRef;
    public final Ref.ObjectRef kindRef;
    public final Ref.ObjectRef configRef;
    public final SurfaceKind2 surfaceKind;
    public final LauncherViewModel viewModel;
    public final Context context;
    public final LauncherPrefs prefs;
    public final ColorPalette binding;
    public final GradientDrawable background;
    public final float density;

    public FixedColorsCallback(ColorSpec current, LinearLayout.LayoutParams swatchParams, Ref.ObjectRef renderRef, Ref.ObjectRef styleRef, Ref.ObjectRef kindRef, Ref.ObjectRef configRef, SurfaceKind2 surfaceKind, LauncherViewModel viewModel, Context context, LauncherPrefs prefs, ColorPalette binding, GradientDrawable background, float density) {
        this.current = current;
        this.swatchParams = swatchParams;
        this.renderRef = renderRef;
        this.styleRef = styleRef;
        this.kindRef = kindRef;
        this.configRef = configRef;
        this.surfaceKind = surfaceKind;
        this.viewModel = viewModel;
        this.context = context;
        this.prefs = prefs;
        this.binding = binding;
        this.background = background;
        this.density = density;
    }

    @Override
    public final Object convert(Object value) {
        LinearLayout row = (LinearLayout) value;
        for (Object preset : ThemeSwatchUtils.colorPresets) {
            String hex = (String) preset;
            // The comparison ignores case, so a stored #ff5722 selects the preset #FF5722; a null
            // fixed colour selects none, because equalsIgnoreCase returns false for null.
            boolean selected = hex.equalsIgnoreCase(current.fixed);
            SwatchSectionSupplier onSelect = new SwatchSectionSupplier(hex, renderRef, styleRef, kindRef, configRef, surfaceKind, viewModel, context, prefs, binding, background, density);
            // Color.parseColor turns the hex string into an ARGB int and throws
            // IllegalArgumentException on a malformed string; every swatch in the row shares the
            // single swatchParams object.
            row.addView(ThemeSwatchUtils.createSwatch(context, Color.parseColor(hex), selected, onSelect), swatchParams);
        }
        return Unit.INSTANCE;
    }
}
