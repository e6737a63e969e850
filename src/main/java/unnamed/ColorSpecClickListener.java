/*
 * Click listener that hands a fixed bundle of theme-editor state to
 * ThemeSwatchUtils.applySurfaceStyle, together with a ColorSpec built as (null, null, null, 7) on
 * each click.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.LauncherViewModel;
import com.solsavel.launcher.ui.theme.ColorSpec;
import kotlin.jvm.internal.Ref;

public final class ColorSpecClickListener implements View.OnClickListener {
    /**
     * Kotlin Ref.ObjectRef holders rather than values, so a click sees whatever the four
     * references hold at that moment, and any reassignment through them is shared with every other
     * holder of the same Ref.
     */
    public final Ref.ObjectRef firstButton;
    public final Ref.ObjectRef secondButton;
    public final Ref.ObjectRef thirdButton;
    public final Ref.ObjectRef fourthButton;
    public final SurfaceKind2 callback;
    public final LauncherViewModel owner;
    public final Context context;
    public final LauncherPrefs prefs;
    public final ColorPalette palette;
    public final GradientDrawable background;
    public final float cornerRadius;

    public ColorSpecClickListener(Ref.ObjectRef firstButton, Ref.ObjectRef secondButton, Ref.ObjectRef thirdButton, Ref.ObjectRef fourthButton, SurfaceKind2 callback, LauncherViewModel owner, Context context, LauncherPrefs prefs, ColorPalette palette, GradientDrawable background, float cornerRadius) {
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.callback = callback;
        this.owner = owner;
        this.context = context;
        this.prefs = prefs;
        this.palette = palette;
        this.background = background;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final void onClick(View view) {
        // A fresh ColorSpec is built on every click, so no spec object is shared between clicks.
        ThemeSwatchUtils.applySurfaceStyle(this.firstButton, this.secondButton, this.thirdButton, this.fourthButton, this.callback, this.owner, this.context, this.prefs, this.palette, this.background, this.cornerRadius, new ColorSpec(null, null, null, 7));
    }
}
