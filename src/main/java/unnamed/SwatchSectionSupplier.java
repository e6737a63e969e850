/*
 * Action that either rebuilds a color-swatch picker or applies a chosen color to a surface style,
 * depending on which constructor was used. Kind 0 clears the palette's swatch row and picks the
 * ColorSpec matching the current SurfaceKind from the current SurfaceStyle. It then adds one
 * labeled section per PaletteRole and a fixed-colors section, each wired to its own callback. Kind
 * 1 wraps its string in a new ColorSpec and hands it to ThemeSwatchUtils.applySurfaceStyle, with
 * the same holders, view model, prefs, drawable and density.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

import com.solsavel.launcher.R;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.LauncherViewModel;
import com.solsavel.launcher.ui.theme.ColorSpec;
import com.solsavel.launcher.ui.theme.SurfaceStyle;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class SwatchSectionSupplier implements Action {
    /**
     * Holds a ResourceHelper for kind 0 and a String for kind 1; get casts it accordingly, so it
     * must agree with kind.
     */
    public final Object payload;
    public final LauncherPrefs prefs;
    public final SurfaceKind2 surfaceKind;
    public final LauncherViewModel viewModel;
    public final GradientDrawable background;
    public final byte kind;
    public final float density;
    public final Context context;
    /**
     * The four ObjectRef holders are handed to the callbacks built in get as the same objects, so
     * any element they change is seen by later reads here.
     */
    public final Ref.ObjectRef radiusHolder;
    public final Ref.ObjectRef strokeHolder;
    public final Ref.ObjectRef kindHolder;
    public final Ref.ObjectRef styleHolder;
    public final ColorPalette palette;

    public SwatchSectionSupplier(ColorPalette colorPalette, Context context2, Ref.ObjectRef valueHolder, Ref.ObjectRef valueHolder2, ResourceHelper resourceHelper, Ref.ObjectRef valueHolder3, Ref.ObjectRef valueHolder4, SurfaceKind2 surfaceKind2, LauncherViewModel launcherViewModel, LauncherPrefs launcherPrefs, GradientDrawable gradientDrawable, float f) {
        // This constructor sets kind 0 and takes the ResourceHelper payload; the other takes a
        // String payload and its arguments in a different order.
        this.kind = 0;
        this.palette = colorPalette;
        this.context = context2;
        this.kindHolder = valueHolder;
        this.styleHolder = valueHolder2;
        this.payload = resourceHelper;
        this.strokeHolder = valueHolder3;
        this.radiusHolder = valueHolder4;
        this.surfaceKind = surfaceKind2;
        this.viewModel = launcherViewModel;
        this.prefs = launcherPrefs;
        this.background = gradientDrawable;
        this.density = f;
    }

    public SwatchSectionSupplier(String str, Ref.ObjectRef valueHolder, Ref.ObjectRef valueHolder2, Ref.ObjectRef valueHolder3, Ref.ObjectRef valueHolder4, SurfaceKind2 surfaceKind2, LauncherViewModel launcherViewModel, Context context2, LauncherPrefs launcherPrefs, ColorPalette colorPalette, GradientDrawable gradientDrawable, float f) {
        this.kind = 1;
        this.payload = str;
        this.kindHolder = valueHolder;
        this.styleHolder = valueHolder2;
        this.strokeHolder = valueHolder3;
        this.radiusHolder = valueHolder4;
        this.surfaceKind = surfaceKind2;
        this.viewModel = launcherViewModel;
        this.context = context2;
        this.prefs = launcherPrefs;
        this.palette = colorPalette;
        this.background = gradientDrawable;
        this.density = f;
    }

    public final Object get() {
        switch (this.kind) {
            case 0: {
                ResourceHelper resourceHelper = (ResourceHelper) this.payload;
                // The swatch row is emptied first, so each call rebuilds it instead of appending a
                // second copy.
                ColorPalette colorPalette = this.palette;
                ((LinearLayout) colorPalette.swatches).removeAllViews();
                Ref.ObjectRef valueHolder = this.kindHolder;
                // The SurfaceKind ordinal selects surface, text or accent from the style; any
                // other ordinal throws through WindowInsetsPadder.throwUnsupported, after the row
                // has already been cleared.
                int ordinal = ((SurfaceKind) valueHolder.element).ordinal();
                Ref.ObjectRef valueHolder2 = this.styleHolder;
                ColorSpec colorSpec;
                switch (ordinal) {
                    case 0:
                        colorSpec = ((SurfaceStyle) valueHolder2.element).surface;
                        break;
                    case 1:
                        colorSpec = ((SurfaceStyle) valueHolder2.element).text;
                        break;
                    case 2:
                        colorSpec = ((SurfaceStyle) valueHolder2.element).accent;
                        break;
                    default:
                        WindowInsetsPadder.throwUnsupported();
                        return null;
                }
                Context context2 = this.context;
                // Each swatch is toPixels(40) square with a toPixels(8) end margin, and this
                // single params object is shared by every callback.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Intrinsics.toPixels(context2, 40), Intrinsics.toPixels(context2, 40));
                layoutParams.setMarginEnd(Intrinsics.toPixels(context2, 8));
                // Section params wrap content in both directions and sit toPixels(10) below the
                // previous section.
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
                layoutParams2.topMargin = Intrinsics.toPixels(context2, 10);
                java.util.Iterator iterator = java.util.Arrays.asList(PaletteRole.values()).iterator();
                // One section per color role, then the fixed colors section
                while (iterator.hasNext()) {
                    PaletteRole role = (PaletteRole) iterator.next();
                    int labelRes;
                    // Ordinals 0 to 2 map to the primary, neutral and neutral-variant labels; a
                    // role beyond these throws, leaving the sections added so far in place.
                    switch (role.ordinal()) {
                        case 0:
                            labelRes = R.string.style_role_primary;
                            break;
                        case 1:
                            labelRes = R.string.style_role_neutral;
                            break;
                        case 2:
                            labelRes = R.string.style_role_neutral_variant;
                            break;
                        default:
                            WindowInsetsPadder.throwUnsupported();
                            return null;
                    }
                    // Each role gets its own RoleColorCallback built from the selected ColorSpec,
                    // the role, and the shared holders and layout params.
                    ThemeSwatchUtils.addSwatchSection(colorPalette, layoutParams2, context2, labelRes, new RoleColorCallback(colorSpec, role, resourceHelper, layoutParams, this.strokeHolder, valueHolder2, valueHolder, this.radiusHolder, this.surfaceKind, this.viewModel, context2, this.prefs, colorPalette, this.background, this.density));
                }
                // The fixed-colors section is added last, after the role sections.
                ThemeSwatchUtils.addSwatchSection(colorPalette, layoutParams2, context2, R.string.style_fixed_colors, new FixedColorsCallback(colorSpec, layoutParams, this.strokeHolder, valueHolder2, valueHolder, this.radiusHolder, this.surfaceKind, this.viewModel, context2, this.prefs, colorPalette, this.background, this.density));
                return Unit.INSTANCE;
            }
            default: {
                // The string payload becomes the third ColorSpec argument, with null for the first
                // two.
                ColorSpec spec = new ColorSpec(null, null, (String) this.payload, 3);
                ThemeSwatchUtils.applySurfaceStyle(this.kindHolder, this.styleHolder, this.strokeHolder, this.radiusHolder, this.surfaceKind, this.viewModel, this.context, this.prefs, this.palette, this.background, this.density, spec);
                return Unit.INSTANCE;
            }
        }
    }
}
