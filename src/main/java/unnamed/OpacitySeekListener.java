/*
 * Drives an opacity slider in the theme editor. While the thumb moves, only the label changes,
 * showing the progress as a percent string. When the touch ends, the value is committed: the fill
 * style in the shared Ref is replaced by a copy that carries the new fraction. That same holder,
 * together with the stroke holder and surface kind, then goes to
 * ThemeSwatchUtils.updateStyleConfig with the view model. Next it goes to applyPreviewColors with
 * the context, prefs, palette, drawable and corner radius. Because both holders are Refs, anyone
 * else sharing them sees the replaced style.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.SeekBar;
import android.widget.TextView;

import com.solsavel.launcher.R;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.theme.SurfaceStyle;
import kotlin.jvm.internal.Ref;

public final class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
  public final Context context;
  public final Ref.ObjectRef fillStyle;
  public final SurfaceKind2 surfaceKind;
  public final com.solsavel.launcher.ui.LauncherViewModel themeCallback;
  public final LauncherPrefs prefs;
  public final ColorPalette seekTarget;
  public final GradientDrawable background;
  public final float cornerRadius;
  public final Ref.ObjectRef strokeStyle;

  public OpacitySeekListener(ColorPalette colorPalette, Context context,
      Ref.ObjectRef valueHolder, Ref.ObjectRef valueHolder2, SurfaceKind2 surfaceKind,
      com.solsavel.launcher.ui.LauncherViewModel launcherViewModel,
      LauncherPrefs launcherPrefs, GradientDrawable gradientDrawable, float cornerRadius) {
    this.seekTarget = colorPalette;
    this.context = context;
    this.fillStyle = valueHolder;
    this.strokeStyle = valueHolder2;
    this.surfaceKind = surfaceKind;
    this.themeCallback = launcherViewModel;
    this.prefs = launcherPrefs;
    this.background = gradientDrawable;
    this.cornerRadius = cornerRadius;
  }

  @Override
  public final void onProgressChanged(SeekBar seekBar, int progress, boolean z) {
    TextView textView = this.seekTarget.label;
    textView.setText(context.getString(R.string.opacity_percent, new Object[]{Integer.valueOf(progress)}));
  }

  /**
   * Left empty on purpose: the value is committed on release, not when the touch starts.
   */
  @Override
  public final void onStartTrackingTouch(SeekBar seekBar) {
  }

  @Override
  public final void onStopTrackingTouch(SeekBar seekBar) {
    Ref.ObjectRef fillStyle = this.fillStyle;
    // Progress is read as a percent: 75 becomes 0.75f. fillStyle.element is replaced before both
    // calls below receive the holder.
    fillStyle.element = SurfaceStyle.copyWith(
        (SurfaceStyle) fillStyle.element,
        null, null, null,
        ((float) seekBar.getProgress()) / 100.0f,
        null, null, null,
        119);
    com.solsavel.launcher.ui.LauncherViewModel launcherViewModel = this.themeCallback;
    Ref.ObjectRef valueHolder = this.strokeStyle;
    SurfaceKind2 surfaceKind = this.surfaceKind;
    // The config step runs before the preview repaint. Both steps receive the holder whose element
    // was already replaced.
    ThemeSwatchUtils.updateStyleConfig(valueHolder, surfaceKind, fillStyle, launcherViewModel);
    ThemeSwatchUtils.applyPreviewColors(context, this.prefs, valueHolder, surfaceKind, fillStyle, this.seekTarget, this.background, this.cornerRadius);
  }
}
