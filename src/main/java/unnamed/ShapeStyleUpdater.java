package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.Button;

import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.LauncherViewModel;
import com.solsavel.launcher.ui.theme.SurfaceStyle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;

/**
 * Applies a corner-style choice. When z is true, it finds the (Button, CornerCut) pair whose
 * button id is i and compares that cut with the style's current first cut. If they differ, it
 * rewrites the SurfaceStyle held in styleRef, sets a default radius if none exists, then refreshes
 * the style config and the preview. The Ref holders are shared, so other code holding them sees
 * each write. A false z does nothing.
 */
public final class ShapeStyleUpdater implements CornerSelectionListener {
    public final List items;
    public final Ref.ObjectRef styleRef;
    public final Ref.ObjectRef radiusRef;
    public final ColorPalette theme;
    public final Context context;
    public final Ref.ObjectRef strokeRef;
    public final SurfaceKind2 surfaceRef;
    public final LauncherViewModel launcherUi;
    public final LauncherPrefs prefs;
    public final GradientDrawable background;
    public final float cornerPx;

    public ShapeStyleUpdater(List items, Ref.ObjectRef styleRef, Ref.ObjectRef radiusRef, ColorPalette theme, Context context, Ref.ObjectRef strokeRef, SurfaceKind2 surfaceRef, LauncherViewModel launcherUi, LauncherPrefs prefs, GradientDrawable background, float cornerPx) {
        this.items = items;
        this.styleRef = styleRef;
        this.radiusRef = radiusRef;
        this.theme = theme;
        this.context = context;
        this.strokeRef = strokeRef;
        this.surfaceRef = surfaceRef;
        this.launcherUi = launcherUi;
        this.prefs = prefs;
        this.background = background;
        this.cornerPx = cornerPx;
    }

    @Override
    public final void applyCornerSelection(int i, boolean z) {
        Object obj;
        if (z) {
            Iterator it = items.iterator();
            while (true) {
                if (!it.hasNext()) {
                    // An id with no matching button throws here instead of being ignored.
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                obj = it.next();
                if (((Button) ((Pair) obj).getFirst()).getId() == i) {
                    break;
                }
            }
            Pair entry = (Pair) obj;
            CornerCut corner = (CornerCut) entry.getSecond();
            CornerCutCompanion companion = CornerCut.Companion;
            List cornerCuts = ((SurfaceStyle) styleRef.element).cornerCuts;
            // Null when the style has no cornerCuts or the list is empty.
            String primaryCut = cornerCuts != null ? (String) ListUtils.firstOrNull(cornerCuts) : null;
            CornerCut parsePrimary = companion.parse(primaryCut);
            // Choosing the cut that is already first does nothing.
            if (corner != parsePrimary) {
                SurfaceStyle currentStyle = (SurfaceStyle) styleRef.element;
                CornerCut cornerCutRound = CornerCut.ROUND;
                ArrayList cornerCuts2 = null;
                // ROUND is stored as null cornerCuts. Any other cut is stored as its name repeated
                // for all four corners.
                if (corner != cornerCutRound) {
                    cornerCuts2 = new ArrayList(4);
                    for (int i2 = 0; i2 < 4; i2++) {
                        cornerCuts2.add(corner.name());
                    }
                }
                styleRef.element = SurfaceStyle.copyWith(currentStyle, null, null, null, null, null, cornerCuts2, null, 95);
                Object radiusValue = radiusRef.element;
                ColorPalette  paletteModel = theme;
                int i3 = 0;
                Context ctx = context;
                // Only a non-round cut with no radius yet gets the default. The radius becomes 16,
                // all four radii become 16f, and padding is then bound from that radius.
                if (radiusValue == null && corner != cornerCutRound) {
                    radiusRef.element = 16;
                    SurfaceStyle styleValue = (SurfaceStyle) styleRef.element;
                    ArrayList radiiList = new ArrayList(4);
                    while (i3 < 4) {
                        radiiList.add(Float.valueOf(16.0f));
                        i3++;
                    }
                    styleRef.element = SurfaceStyle.copyWith(styleValue, null, null, null, null, radiiList, null, null, 111);
                    ThemeSwatchUtils.bindPadding(paletteModel, radiusRef, ctx);
                }
                Ref.ObjectRef strokeParams = strokeRef;
                SurfaceKind2 style = surfaceRef;
                Ref.ObjectRef shapeParams = styleRef;
                LauncherViewModel viewModel = launcherUi;
                // The config update runs before the preview, so the preview reads the refs as just
                // updated.
                ThemeSwatchUtils.updateStyleConfig(strokeParams, style, shapeParams, viewModel);
                ThemeSwatchUtils.applyPreviewColors(ctx, prefs, strokeParams, style, shapeParams, paletteModel, background, cornerPx);
            }
        }
    }
}
