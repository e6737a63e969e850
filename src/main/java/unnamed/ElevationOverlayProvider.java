/*
 * Reads the theme's overlay switch, overlay colour, accent colour and surface colour, plus the
 * screen density, once at construction; any colour the theme lacks is stored as 0. elevatedColor
 * changes a colour only when overlays are enabled and the colour, passed through nj.f with 255,
 * equals the surface colour. It then lays the overlay colour over it with a strength that grows
 * with elevation, adds a tint of the accent colour, and puts back the input's alpha.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.solsavel.launcher.R;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.color.MaterialColors;

public final class ElevationOverlayProvider {
    public final int accentColor;
    public final float density;
    public final boolean enabled;
    public final int overlayColor;
    public final int surfaceColor;

    public ElevationOverlayProvider(Context context) {
        boolean z = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        Integer q2 = MaterialColors.getColorOrNull(context, R.attr.elevationOverlayColor);
        int intValue = q2 != null ? q2.intValue() : 0;
        Integer q3 = MaterialColors.getColorOrNull(context, R.attr.elevationOverlayAccentColor);
        int intValue2 = q3 != null ? q3.intValue() : 0;
        Integer q4 = MaterialColors.getColorOrNull(context, R.attr.colorSurface);
        int intValue3 = q4 != null ? q4.intValue() : 0;
        float f = context.getResources().getDisplayMetrics().density;
        this.enabled = z;
        this.overlayColor = intValue;
        this.accentColor = intValue2;
        this.surfaceColor = intValue3;
        this.density = f;
    }

    /**
     * Math.round of 5.1 gives 5, so this constant is 5; elevatedColor passes it to nj.f together
     * with the accent colour.
     */
    public static final int ELEVATION_DP = (int) Math.round(5.1000000000000005);

    public final int elevatedColor(int i, float f) {
        if (!this.enabled || nj.f(i, 255) != this.surfaceColor) {
            return i;
        }
        float f2 = this.density;
        // Elevation is divided by density, then strength = (4.5 × ln(1 + ratio) + 2) / 100, capped
        // at 1. For example, an elevation equal to the density gives 4.5 × 0.693 + 2 = 5.12, so a
        // strength of 0.0512. A zero or negative elevation or density gives 0.
        float min = ((f2 <= 0.0f || f <= 0.0f) ? 0.0f : Math.min(((((float) Math.log1p(f / f2)) * 4.5f) + 2.0f) / 100.0f, 1.0f));
        // The input's alpha is kept here because the layering works on the nj.f(i, 255) form; the
        // last line puts this alpha back.
        int alpha = Color.alpha(i);
        int G2 = MaterialColors.layer(nj.f(i, 255), this.overlayColor, min);
        // The accent is skipped when no overlay was applied or when the accent is 0, which is also
        // the value stored when the theme lacks that attribute.
        if (min > 0.0f && this.accentColor != 0) {
            G2 = nj.d(nj.f(this.accentColor, ELEVATION_DP), G2);
        }
        return nj.f(G2, alpha);
    }
}
