/*
 * Inflates one widget-picker row and holds its views: two cells, A and B, each with a label, a
 * preview image, a provider text and a span text. inflate looks up every required child and either
 * returns a filled binding or fails, naming the first view that was not found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsavel.launcher.R;

public final class WidgetPickerRowBinding {
    public final LinearLayout cellA;
    public final LinearLayout cellB;
    public final TextView labelA;
    public final TextView labelB;
    public final LinearLayout rootView;
    public final ImageView previewA;
    public final ImageView previewB;
    public final TextView providerA;
    public final TextView providerB;
    public final TextView spanA;
    public final TextView spanB;

    /**
     * Stores the views as given; inflate only calls it once every one of them has been found.
     */
    public WidgetPickerRowBinding(LinearLayout rootView, LinearLayout cellA, LinearLayout cellB, TextView labelA,
            TextView labelB, ImageView previewA, ImageView previewB, TextView providerA, TextView providerB,
            TextView spanA, TextView spanB) {
        this.rootView = rootView;
        this.cellA = cellA;
        this.cellB = cellB;
        this.labelA = labelA;
        this.labelB = labelB;
        this.previewA = previewA;
        this.previewB = previewB;
        this.providerA = providerA;
        this.providerB = providerB;
        this.spanA = spanA;
        this.spanB = spanB;
    }

    public static WidgetPickerRowBinding inflate(LayoutInflater inflater, ViewGroup container) {
        // Passing false means the row is not attached to container; container only supplies layout
        // parameters, and the caller adds the row.
        View root = inflater.inflate(R.layout.item_widget_picker_row, container, false);
        // id always names the view being looked up, so it is still correct when a lookup fails.
        int id = R.id.cellA;
        // The lookups run in a fixed order, and a missing view stops the chain at that point. For
        // example, if labelB is missing, id is R.id.labelB when the chain ends.
        LinearLayout cellA = (LinearLayout) ViewLookup.findChild(root, R.id.cellA);
        if (cellA != null) {
            id = R.id.cellB;
            LinearLayout cellB = (LinearLayout) ViewLookup.findChild(root, R.id.cellB);
            if (cellB != null) {
                id = R.id.labelA;
                TextView labelA = (TextView) ViewLookup.findChild(root, R.id.labelA);
                if (labelA != null) {
                    id = R.id.labelB;
                    TextView labelB = (TextView) ViewLookup.findChild(root, R.id.labelB);
                    if (labelB != null) {
                        id = R.id.previewA;
                        ImageView previewA = (ImageView) ViewLookup.findChild(root, R.id.previewA);
                        if (previewA != null) {
                            id = R.id.previewB;
                            ImageView previewB = (ImageView) ViewLookup.findChild(root, R.id.previewB);
                            if (previewB != null) {
                                id = R.id.providerA;
                                TextView providerA = (TextView) ViewLookup.findChild(root, R.id.providerA);
                                if (providerA != null) {
                                    id = R.id.providerB;
                                    TextView providerB = (TextView) ViewLookup.findChild(root, R.id.providerB);
                                    if (providerB != null) {
                                        id = R.id.spanA;
                                        TextView spanA = (TextView) ViewLookup.findChild(root, R.id.spanA);
                                        if (spanA != null) {
                                            id = R.id.spanB;
                                            TextView spanB = (TextView) ViewLookup.findChild(root, R.id.spanB);
                                            if (spanB != null) {
                                                // The inflated root must be a LinearLayout, because
                                                // it is cast to one here.
                                                return new WidgetPickerRowBinding((LinearLayout) root, cellA, cellB, labelA, labelB, previewA, previewB, providerA, providerB, spanA, spanB);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message adds the full resource name of the missing id.
        ErrorUtils.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        // null is returned only if fail returns without throwing.
        return null;
    }
}
