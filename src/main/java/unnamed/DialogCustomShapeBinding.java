/*
 * Holds the views of the custom shape editor so that code setting up the dialog reaches each one
 * by field instead of looking it up. It does no work of its own and only keeps the references the
 * constructor receives.
 */
package unnamed;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsavel.launcher.ui.settings.preview.ShapePreviewView;

/**
 * View binding of dialog_custom_shape, the custom icon shape editor: per corner (tl, tr, br, bl)
 * a cut-style label, minus and plus buttons and the radius value, plus the shape preview.
 */
public final class DialogCustomShapeBinding {
    public final LinearLayout root;
    public final TextView blCut;
    public final ImageButton blMinus;
    public final ImageButton blPlus;
    public final TextView blValue;
    public final TextView brCut;
    public final ImageButton brMinus;
    public final ImageButton brPlus;
    public final TextView brValue;
    /**
     * This field and root are the only fields whose types no other field shares, so they are the
     * only arguments the compiler can check against being swapped.
     */
    public final ShapePreviewView preview;
    public final TextView tlCut;
    public final ImageButton tlMinus;
    public final ImageButton tlPlus;
    public final TextView tlValue;
    public final TextView trCut;
    public final ImageButton trMinus;
    public final ImageButton trPlus;
    public final TextView trValue;

    /**
     * Parameters run in alphabetical order of field name (bl, br, preview, tl, tr), not in corner
     * order, and many share a type. A swapped TextView or ImageButton argument still compiles and
     * silently wires the wrong corner, so keep every caller in step with this list.
     */
    public DialogCustomShapeBinding(LinearLayout root, TextView blCut, ImageButton blMinus, ImageButton blPlus,
            TextView blValue, TextView brCut, ImageButton brMinus, ImageButton brPlus, TextView brValue,
            ShapePreviewView preview, TextView tlCut, ImageButton tlMinus, ImageButton tlPlus, TextView tlValue,
            TextView trCut, ImageButton trMinus, ImageButton trPlus, TextView trValue) {
        this.root = root;
        this.blCut = blCut;
        this.blMinus = blMinus;
        this.blPlus = blPlus;
        this.blValue = blValue;
        this.brCut = brCut;
        this.brMinus = brMinus;
        this.brPlus = brPlus;
        this.brValue = brValue;
        this.preview = preview;
        this.tlCut = tlCut;
        this.tlMinus = tlMinus;
        this.tlPlus = tlPlus;
        this.tlValue = tlValue;
        this.trCut = trCut;
        this.trMinus = trMinus;
        this.trPlus = trPlus;
        this.trValue = trValue;
    }
}
