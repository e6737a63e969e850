/*
 * Holds direct references to the views of one settings editor, so callers can wire listeners
 * without looking views up again. An instance carries exactly one of two field groups, the grid
 * picker's nine views or the style sheet's twenty-one, and every field of the other group is left
 * null. A caller must therefore know which constructor or factory produced a binding before
 * reading any field. All fields are final, so a binding never switches form after construction.
 * Only the grid form has a factory here; the style form is built by passing views that were
 * already found to its constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.solsavel.launcher.R;
import com.solsavel.launcher.ui.settings.preview.MiniGridView;

/**
 * View binding shared by two settings editors; the constructor used decides which fields are
 * set. inflate gives the grid size picker (dialog_grid_size: the mini grid, the rows and columns
 * steppers and the desktop grid's option checkbox). The 21-view constructor binds the per-surface
 * style sheet (sheet_style_picker: contrast, corner cut, opacity and radius rows, the colour slot
 * group, the preview strip and the swatch rows).
 */
public final class ColorPalette {
    // Grid size picker.
    public final LinearLayout root;
    /**
     * This field, root above it and the grid fields below are set only by the grid constructor and
     * inflate; in a style-sheet binding each is null.
     */
    public final MiniGridView gridPreview;
    public final TextView rowsLabel;
    public final ImageButton rowsMinus;
    public final ImageButton rowsPlus;
    public final TextView columnsLabel;
    public final ImageButton columnsMinus;
    public final ImageButton columnsPlus;
    public final CheckBox optionCheck;

    // Style sheet.
    public final NestedScrollView scrollRoot;
    /**
     * From here down to swatches, like scrollRoot above, each field is non-null only when the
     * 21-view constructor built the binding.
     */
    public final LinearLayout contrastRow;
    public final SeekBar contrastSeekBar;
    public final TextView contrastLabel;
    public final Button cutCut;
    public final MaterialButtonToggleGroup cutGroup;
    public final Button cutRound;
    public final Button cutSquircle;
    public final LinearLayout opacityRow;
    public final SeekBar opacitySeekBar;
    public final TextView label;
    public final ImageButton radiusDown;
    public final ImageButton radiusUp;
    public final TextView paddingLabel;
    public final MaterialButtonToggleGroup slotGroup;
    public final View stripAccent;
    public final FrameLayout previewFrame;
    public final TextView previewText;
    public final Button styleDefault;
    public final TextView styleTitle;
    public final LinearLayout swatches;

    /**
     * Stores the grid views as given, with no null checks, and nulls all 21 style-sheet fields;
     * Java requires every final field to be assigned in each constructor.
     */
    public ColorPalette(LinearLayout root, MiniGridView gridPreview, TextView rowsLabel, ImageButton rowsMinus, ImageButton rowsPlus, TextView columnsLabel,
            ImageButton columnsMinus, ImageButton columnsPlus, CheckBox optionCheck) {
        this.root = root;
        this.gridPreview = gridPreview;
        this.rowsLabel = rowsLabel;
        this.rowsMinus = rowsMinus;
        this.rowsPlus = rowsPlus;
        this.columnsLabel = columnsLabel;
        this.columnsMinus = columnsMinus;
        this.columnsPlus = columnsPlus;
        this.optionCheck = optionCheck;
        this.scrollRoot = null;
        this.contrastRow = null;
        this.contrastSeekBar = null;
        this.contrastLabel = null;
        this.cutCut = null;
        this.cutGroup = null;
        this.cutRound = null;
        this.cutSquircle = null;
        this.opacityRow = null;
        this.opacitySeekBar = null;
        this.label = null;
        this.radiusDown = null;
        this.radiusUp = null;
        this.paddingLabel = null;
        this.slotGroup = null;
        this.stripAccent = null;
        this.previewFrame = null;
        this.previewText = null;
        this.styleDefault = null;
        this.styleTitle = null;
        this.swatches = null;
    }

    /**
     * Mirrors the grid constructor: the 21 style views are stored unchecked and the nine grid
     * fields are nulled, so scrollRoot, not root, is the view to show.
     */
    public ColorPalette(NestedScrollView scrollRoot, LinearLayout contrastRow, SeekBar contrastSeekBar, TextView contrastLabel, Button cutCut, MaterialButtonToggleGroup cutGroup,
            Button cutRound, Button cutSquircle, LinearLayout opacityRow, SeekBar opacitySeekBar, TextView label, ImageButton radiusDown, ImageButton radiusUp,
            TextView paddingLabel, MaterialButtonToggleGroup slotGroup, View stripAccent, FrameLayout previewFrame, TextView previewText, Button styleDefault,
            TextView styleTitle, LinearLayout swatches) {
        this.root = null;
        this.gridPreview = null;
        this.rowsLabel = null;
        this.rowsMinus = null;
        this.rowsPlus = null;
        this.columnsLabel = null;
        this.columnsMinus = null;
        this.columnsPlus = null;
        this.optionCheck = null;
        this.scrollRoot = scrollRoot;
        this.contrastRow = contrastRow;
        this.contrastSeekBar = contrastSeekBar;
        this.contrastLabel = contrastLabel;
        this.cutCut = cutCut;
        this.cutGroup = cutGroup;
        this.cutRound = cutRound;
        this.cutSquircle = cutSquircle;
        this.opacityRow = opacityRow;
        this.opacitySeekBar = opacitySeekBar;
        this.label = label;
        this.radiusDown = radiusDown;
        this.radiusUp = radiusUp;
        this.paddingLabel = paddingLabel;
        this.slotGroup = slotGroup;
        this.stripAccent = stripAccent;
        this.previewFrame = previewFrame;
        this.previewText = previewText;
        this.styleDefault = styleDefault;
        this.styleTitle = styleTitle;
        this.swatches = swatches;
    }

    /** Inflates dialog_grid_size without a parent and binds it. */
    public static ColorPalette inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the layout's own root view is returned
        // unattached and its layout_ attributes are not applied; the caller must add it to a
        // dialog itself. The cast below throws ClassCastException if that root is not a
        // LinearLayout.
        View view = inflater.inflate(R.layout.dialog_grid_size, null, false);
        // Arguments must follow the constructor's order; each findViewById result is passed
        // unchecked, so an id absent from the layout leaves that field null instead of failing
        // here.
        return new ColorPalette((LinearLayout) view, view.findViewById(R.id.gridPreview), view.findViewById(R.id.rowsLabel), view.findViewById(R.id.rowsMinus),
                view.findViewById(R.id.rowsPlus), view.findViewById(R.id.columnsLabel), view.findViewById(R.id.columnsMinus), view.findViewById(R.id.columnsPlus),
                view.findViewById(R.id.optionCheck));
    }
}
