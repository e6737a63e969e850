package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsavel.launcher.R;
import com.solsavel.launcher.onboarding.ShapeSwatchView;

/**
 * View binding of onboarding_shape_tile: a shape swatch over its label, one quarter of a shape
 * row wide. Used by the icon page of onboarding and by the "more shapes" dialog.
 */
public final class ShapeTileBinding {
    public final LinearLayout root;
    public final ShapeSwatchView swatch;
    public final TextView label;

    public ShapeTileBinding(LinearLayout root, ShapeSwatchView swatch, TextView label) {
        this.root = root;
        this.swatch = swatch;
        this.label = label;
    }

    /** Inflates a tile with parent's layout params; the caller adds it to parent. */
    public static ShapeTileBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.onboarding_shape_tile, parent, false);
        int id = R.id.shapeTileSwatch;
        ShapeSwatchView swatch = (ShapeSwatchView) view.findViewById(id);
        if (swatch != null) {
            id = R.id.shapeTileLabel;
            TextView label = (TextView) view.findViewById(id);
            if (label != null) {
                return new ShapeTileBinding((LinearLayout) view, swatch, label);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
