/*
 * Builds and refreshes a per-surface style editor: color swatch rows, a minimum-contrast control,
 * a padding label and a live preview. The apply methods share mutable state through Ref.ObjectRef
 * holders. Each edit replaces the SurfaceStyle in styleState, folds it into the StyleConfig in
 * configState, and sends that config's JSON to the view model. It then re-themes the preview from
 * a copy of the prefs that carries the same JSON.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.solsavel.launcher.R;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.LauncherViewModel;
import com.solsavel.launcher.ui.theme.ColorSpec;
import com.solsavel.launcher.ui.theme.StyleConfig;
import com.solsavel.launcher.ui.theme.SurfaceStyle;
import com.solsavel.launcher.ui.theme.ThemeFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Ref;

public abstract class ThemeSwatchUtils {
    /**
     * Nine opaque ARGB hex strings offered as preset swatch colors.
     */
    public static final List colorPresets = CollectionUtils.listOf(new String[]{
        "#FFFFFFFF", "#FF000000", "#FFE53935", "#FFFB8C00", "#FFFDD835",
        "#FF43A047", "#FF00ACC1", "#FF1E88E5", "#FF8E24AA"
    });
    public static final Set surfaceKinds = ArrayUtils.setOf(new SurfaceKind2[]{
        SurfaceKind2.DRAWER, SurfaceKind2.DOCK, SurfaceKind2.FOLDER, SurfaceKind2.SEARCH_BAR
    });

    /**
     * Adds a caption, then a horizontally scrolling row that render fills before it is wrapped;
     * both go into palette.swatches in that order.
     */
    public static final void addSwatchSection(ColorPalette palette, LinearLayout.LayoutParams params, Context context, int labelRes, Transformer render) {
        ViewGroup parent = (LinearLayout) palette.swatches;
        TextView label = new TextView(context);
        label.setText(labelRes);
        label.setTextColor(context.getColor(R.color.textSecondary));
        label.setTextSize(13.0f);
        parent.addView(label, params);
        LinearLayout swatchRow = new LinearLayout(context);
        swatchRow.setOrientation(0);
        swatchRow.setGravity(16);
        swatchRow.setPadding(0, (int) UiUtils.dpToPx(context, 6), 0, (int) UiUtils.dpToPx(context, 2));
        render.convert(swatchRow);
        HorizontalScrollView scroller = new HorizontalScrollView(context);
        scroller.setHorizontalScrollBarEnabled(false);
        scroller.addView(swatchRow);
        parent.addView(scroller, new LinearLayout.LayoutParams(-1, -2));
    }

    public static final void applySurfaceStyle(Ref.ObjectRef rerenderSwatches, Ref.ObjectRef styleState, Ref.ObjectRef kindState, Ref.ObjectRef configState, SurfaceKind2 surfaceKind, LauncherViewModel viewModel, Context context, LauncherPrefs launcherPrefs, ColorPalette bindings, GradientDrawable previewDrawable, float density, ColorSpec newColor) {
        SurfaceStyle updatedStyle;
        // The slot to recolor comes from kindState, a SurfaceKind, while surfaceKind, a
        // SurfaceKind2, names the surface being edited; ordinals 0, 1 and 2 each pass newColor in
        // a different copyWith argument.
        switch (((SurfaceKind) kindState.element).ordinal()) {
            case 0:
                updatedStyle = SurfaceStyle.copyWith((SurfaceStyle) styleState.element, newColor, null, null, null, null, null, null, 126);
                break;
            case 1:
                updatedStyle = SurfaceStyle.copyWith((SurfaceStyle) styleState.element, null, newColor, null, null, null, null, null, 125);
                break;
            case 2:
                updatedStyle = SurfaceStyle.copyWith((SurfaceStyle) styleState.element, null, null, newColor, null, null, null, null, 123);
                break;
            default:
                // Any other kind returns before any state is changed.
                WindowInsetsPadder.throwUnsupported();
                return;
        }
        // Order matters. updateStyleConfig reads styleState.element, and applyPreviewColors reads
        // configState, so each must be stored before the next step runs.
        styleState.element = updatedStyle;
        updateStyleConfig(configState, surfaceKind, styleState, viewModel);
        applyPreviewColors(context, launcherPrefs, configState, surfaceKind, styleState, bindings, previewDrawable, density);
        Object renderSwatches = rerenderSwatches.element;
        // renderSwatches must be assigned before any color pick; otherwise an
        // uninitialized-property error is thrown after the style, config and preview have already
        // been updated.
        if (renderSwatches != null) {
            ((ValueSupplier) renderSwatches).get();
        } else {
            Intrinsics.throwUninitializedPropertyAccess("renderSwatches");
            throw null;
        }
    }

    public static final void updateStyleConfig(Ref.ObjectRef configState, SurfaceKind2 kind, Ref.ObjectRef styleState, LauncherViewModel viewModel) {
        // The config is stored back before serializing, so later preview passes build on the same
        // edited config.
        StyleConfig updatedConfig = ((StyleConfig) configState.element).withSurface(kind, (SurfaceStyle) styleState.element);
        configState.element = updatedConfig;
        String jsonString = updatedConfig.toJson();
        // The JSON goes to a coroutine launched in the view model's scope, so this method returns
        // before that work finishes.
        viewModel.launchInScope(new TextActionCoroutine(viewModel, jsonString, null, (byte) 13));
    }

    public static final void bindMinContrast(ColorPalette bindings, Ref.ObjectRef kindState, Ref.ObjectRef styleState, Context context) {
        View contrastRow = bindings.contrastRow;
        // The contrast row is visible (0) only when the selected kind is TEXT and gone (8)
        // otherwise.
        contrastRow.setVisibility(kindState.element == SurfaceKind.TEXT ? 0 : 8);
        SurfaceStyle style = (SurfaceStyle) styleState.element;
        Integer minContrast = style.minContrast;
        // A missing minContrast counts as 0, which is shown as the off label.
        if (minContrast == null) {
            minContrast = 0;
        }
        int contrastValue = minContrast;
        TextView contrastLabel = bindings.contrastLabel;
        // The seek bar works in steps of 5, e.g. a stored 45 sets progress 9; integer division
        // drops the remainder, so 47 also sets 9.
        contrastLabel.setText(contrastValue == 0 ? context.getString(R.string.mode_off) : context.getString(R.string.style_min_contrast_value, contrastValue));
        ((SeekBar) bindings.contrastSeekBar).setProgress(contrastValue / 5);
    }

    public static final void bindPadding(ColorPalette bindings, Ref.ObjectRef paddingState, Context context) {
        TextView textView = (TextView) bindings.paddingLabel;
        Integer padding = (Integer) paddingState.element;
        // A null padding shows the default option label; otherwise the number is formatted into
        // the dp string.
        textView.setText(padding == null ? context.getString(R.string.option_default) : context.getString(R.string.padding_dp_value, new Object[]{Integer.valueOf(padding.intValue())}));
    }

    public static final void applyPreviewColors(Context context, LauncherPrefs launcherPrefs, Ref.ObjectRef configState, SurfaceKind2 surface, Ref.ObjectRef styleState, ColorPalette bindings, GradientDrawable previewDrawable, float density) {
        // Builds a copy of the prefs whose style JSON is configState with styleState applied to
        // this surface, so the preview reflects edits in progress.
        LauncherPrefs updatedPrefs = LauncherPrefs.copy(launcherPrefs, 0, 0, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0.0F, ((StyleConfig) configState.element).withSurface(surface, (SurfaceStyle) styleState.element).toJson(), null, -1, -1, -1, -32769, -1);

        ThemeFactory themeFactory = ThemeFactory.INSTANCE;
        MenuData menuData = themeFactory.getTheme(context, updatedPrefs).forSurface(surface);

        View previewView = (FrameLayout) bindings.previewFrame;
        int menuSurface = menuData.backgroundColor;
        float[] radius = menuData.cornerRadii;
        float[] nullableRadius = null;
        // Radii are scaled by density into pixels, e.g. 12 at density 2.75 gives 33; the loop
        // reads four entries, and a null array passes null on to createBackground.
        if (radius != null) {
            nullableRadius = new float[4];
            for (int i = 0; i < 4; i++) {
                nullableRadius[i] = radius[i] * density;
            }
        }
        previewView.setBackground(BitmapUtils.createBackground(menuSurface, nullableRadius, menuData.border, UiUtils.dpToPx(context, 14)));

        TextView previewText = (TextView) bindings.previewText;
        previewText.setTextColor(menuData.textColor);

        previewDrawable.setColor(menuData.accentColor);
    }

    public static final void applyCornerRadius(Ref.ObjectRef paddingState, Ref.ObjectRef styleState, Ref.ObjectRef configState, SurfaceKind2 surface, LauncherViewModel viewModel, ColorPalette bindings, Context context, LauncherPrefs launcherPrefs, GradientDrawable previewDrawable, float density, int newRadius) {
        // paddingState holds the radius just picked, which bindPadding then shows.
        paddingState.element = newRadius;
        SurfaceStyle existingStyle = (SurfaceStyle) styleState.element;
        // Every corner gets the same value, e.g. 8 becomes [8.0, 8.0, 8.0, 8.0].
        ArrayList radiusList = new ArrayList(4);
        for (int i = 0; i < 4; i++) {
            radiusList.add(Float.valueOf((float) newRadius));
        }
        styleState.element = SurfaceStyle.copyWith(existingStyle, null, null, null, null, radiusList, null, null, 111);
        // Same order as applySurfaceStyle, style first, then config, then label and preview, since
        // each step reads what the one before it stored.
        updateStyleConfig(configState, surface, styleState, viewModel);
        bindPadding(bindings, paddingState, context);
        applyPreviewColors(context, launcherPrefs, configState, surface, styleState, bindings, previewDrawable, density);
    }

    public static final ImageView createSwatch(Context context, int colorValue, boolean selected, Action onSelect) {
        ImageView imageView = new ImageView(context);
        GradientDrawable shape = new GradientDrawable();
        // Shape 1 is an oval, so each swatch is a circle filled with colorValue.
        shape.setShape(1);
        shape.setColor(colorValue);
        imageView.setBackground(shape);
        if (selected) {
            imageView.setImageResource(R.drawable.ic_check);
            // Weighted luma, scaled by 1000
            int brightness = (Color.red(colorValue) * 299) + (Color.green(colorValue) * 587) + (Color.blue(colorValue) * 114);
            // Picks a black check on light colors and a white one on dark colors, e.g. white
            // scores 255000 and gets black, while pure blue scores 29070 and gets white.
            imageView.setColorFilter(brightness > 160000 ? -16777216 : -1);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            int padding = (int) UiUtils.dpToPx(context, 10);
            imageView.setPadding(padding, padding, padding, padding);
        }
        imageView.setOnClickListener(new ActionClickListener(onSelect, (byte) 6));
        return imageView;
    }
}
