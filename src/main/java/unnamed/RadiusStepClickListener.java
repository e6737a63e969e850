package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.LauncherViewModel;
import kotlin.jvm.internal.Ref;

/**
 * The radius buttons of the style sheet: kind 0 (radiusDown) takes one step off the corner
 * radius, any other kind (radiusUp) adds one. An unset radius counts as 0, and the radius never
 * goes below 0. applyCornerRadius stores it on all four corners and refreshes label and preview.
 */
public final class RadiusStepClickListener implements View.OnClickListener {
    /** dp per tap. */
    public static final int STEP = 2;

    public final Ref.ObjectRef radiusRef;
    public final Ref.ObjectRef styleRef;
    public final Ref.ObjectRef configRef;
    public final SurfaceKind2 surfaceKind;
    public final LauncherViewModel viewModel;
    public final ColorPalette binding;
    public final Context context;
    public final LauncherPrefs prefs;
    public final GradientDrawable background;
    public final float density;
    public final byte kind;

    public RadiusStepClickListener(Ref.ObjectRef radiusRef, Ref.ObjectRef styleRef, Ref.ObjectRef configRef, SurfaceKind2 surfaceKind, LauncherViewModel viewModel, ColorPalette binding, Context context, LauncherPrefs prefs, GradientDrawable background, float density, byte kind) {
        this.radiusRef = radiusRef;
        this.styleRef = styleRef;
        this.configRef = configRef;
        this.surfaceKind = surfaceKind;
        this.viewModel = viewModel;
        this.binding = binding;
        this.context = context;
        this.prefs = prefs;
        this.background = background;
        this.density = density;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Integer current = (Integer) radiusRef.element;
        int radius = current != null ? current.intValue() : 0;
        radius = kind == 0 ? Math.max(0, radius - STEP) : radius + STEP;
        ThemeSwatchUtils.applyCornerRadius(radiusRef, styleRef, configRef, surfaceKind, viewModel, binding, context, prefs, background, density, radius);
    }
}
