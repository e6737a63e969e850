package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.LauncherViewModel;
import com.solsavel.launcher.ui.theme.ColorSpec;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * Fills one swatch row of the style sheet with the tones (ResourceHelper.SIZE_STEPS) of one
 * palette role of the colour scheme. The swatch matching the slot's current role and tone is
 * shown selected; picking a swatch stores that role and tone in the current slot
 * (applySurfaceStyle), which saves the config, recolours the preview and redraws the swatches.
 */
public final class RoleColorCallback implements Transformer {
    public final ColorSpec current;
    public final PaletteRole role;
    public final ResourceHelper colorScheme;
    public final LinearLayout.LayoutParams swatchParams;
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

    public RoleColorCallback(ColorSpec current, PaletteRole role, ResourceHelper colorScheme, LinearLayout.LayoutParams swatchParams, Ref.ObjectRef renderRef, Ref.ObjectRef styleRef, Ref.ObjectRef kindRef, Ref.ObjectRef configRef, SurfaceKind2 surfaceKind, LauncherViewModel viewModel, Context context, LauncherPrefs prefs, ColorPalette binding, GradientDrawable background, float density) {
        this.current = current;
        this.role = role;
        this.colorScheme = colorScheme;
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
        for (int tone : ResourceHelper.SIZE_STEPS) {
            // A fixed colour in the slot leaves every role swatch unselected.
            boolean selected = current.fixed == null && current.role == role && current.tone != null && current.tone.intValue() == tone;
            // Mask 4 drops only fixed: the new spec holds this role and tone.
            final ColorSpec spec = new ColorSpec(role, Integer.valueOf(tone), null, 4);
            Action onSelect = () -> {
                ThemeSwatchUtils.applySurfaceStyle(renderRef, styleRef, kindRef, configRef, surfaceKind, viewModel, context, prefs, binding, background, density, spec);
                return Unit.INSTANCE;
            };
            row.addView(ThemeSwatchUtils.createSwatch(context, colorScheme.nearestSizeValue(role, tone), selected, onSelect), swatchParams);
        }
        return Unit.INSTANCE;
    }
}
