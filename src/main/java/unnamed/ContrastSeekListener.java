package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.SeekBar;

import com.solsavel.launcher.R;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.LauncherViewModel;
import com.solsavel.launcher.ui.theme.SurfaceStyle;
import kotlin.jvm.internal.Ref;

/**
 * Minimum text contrast of the style sheet's TEXT slot. The bar counts in steps of 5
 * (bindMinContrast shows minContrast / 5): the label follows the bar while it moves, and the
 * value is stored in the surface style once the touch ends; 0 means off and is stored as unset.
 */
public final class ContrastSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final Ref.ObjectRef styleRef;
    public final Ref.ObjectRef configRef;
    public final SurfaceKind2 surfaceKind;
    public final LauncherViewModel viewModel;
    public final ColorPalette binding;
    public final Ref.ObjectRef kindRef;
    public final Context context;
    public final LauncherPrefs prefs;
    public final GradientDrawable background;
    public final float density;

    public ContrastSeekListener(Ref.ObjectRef styleRef, Ref.ObjectRef configRef, SurfaceKind2 surfaceKind, LauncherViewModel viewModel, ColorPalette binding, Ref.ObjectRef kindRef, Context context, LauncherPrefs prefs, GradientDrawable background, float density) {
        this.styleRef = styleRef;
        this.configRef = configRef;
        this.surfaceKind = surfaceKind;
        this.viewModel = viewModel;
        this.binding = binding;
        this.kindRef = kindRef;
        this.context = context;
        this.prefs = prefs;
        this.background = background;
        this.density = density;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int contrast = progress * 5;
        binding.contrastLabel.setText(contrast == 0 ? context.getString(R.string.mode_off) : context.getString(R.string.style_min_contrast_value, contrast));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int contrast = seekBar.getProgress() * 5;
        // 63 clears bit 6 only, so minContrast is the one field taken from the arguments.
        styleRef.element = SurfaceStyle.copyWith((SurfaceStyle) styleRef.element, null, null, null, null, null, null, contrast == 0 ? null : Integer.valueOf(contrast), 63);
        ThemeSwatchUtils.updateStyleConfig(configRef, surfaceKind, styleRef, viewModel);
        ThemeSwatchUtils.bindMinContrast(binding, kindRef, styleRef, context);
        ThemeSwatchUtils.applyPreviewColors(context, prefs, configRef, surfaceKind, styleRef, binding, background, density);
    }
}
