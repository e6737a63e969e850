package unnamed;

import android.view.View;

import com.solsavel.launcher.SettingsActivity;

import java.util.List;

/**
 * The controls of one corner in the custom shape editor (index 0..3: top left, top right, bottom
 * right, bottom left). Kind 0 (minus) and 1 (plus) change that corner's radius by 5 within
 * 0..100; the corner label (kind 2) steps its cut style (round, squircle, cut). values and corners
 * are the dialog's shared arrays, which OK saves; the labels and preview redraw after each change.
 */
public final class ShapeCornerListener implements View.OnClickListener {
    public final int[] values;
    public final CornerCut[] corners;
    public final int index;
    public final List valueLabels;
    public final List cornerViews;
    public final DialogCustomShapeBinding dialog;
    public final SettingsActivity activity;
    public final byte kind;

    /** Minus (kind 0) or plus (kind 1) of corner index. */
    public ShapeCornerListener(int[] values, int index, List valueLabels, List cornerViews, DialogCustomShapeBinding dialog,
            SettingsActivity activity, CornerCut[] corners, byte kind) {
        this.values = values;
        this.corners = corners;
        this.index = index;
        this.valueLabels = valueLabels;
        this.cornerViews = cornerViews;
        this.dialog = dialog;
        this.activity = activity;
        this.kind = kind;
    }

    /** The cut style label of corner index (kind 2). */
    public ShapeCornerListener(CornerCut[] corners, int index, List valueLabels, List cornerViews, DialogCustomShapeBinding dialog,
            SettingsActivity activity, int[] values) {
        this(values, index, valueLabels, cornerViews, dialog, activity, corners, (byte) 2);
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        switch (this.kind) {
            case 0:
                this.values[i] = Math.max(0, this.values[i] - 5);
                break;
            case 1:
                this.values[i] = Math.min(100, this.values[i] + 5);
                break;
            default:
                this.corners[i] = this.corners[i].next();
                break;
        }
        SettingsActivity.bindShapeOptions(this.valueLabels, this.cornerViews, this.dialog, this.activity, this.values, this.corners);
    }
}
