/*
 * Holds direct references to the card editor sheet's views, so the editor code reaches each view
 * without a fresh lookup. It is a plain holder: the constructor stores what it receives without
 * checks, and getRoot returns the scroll view that serves as the sheet's content.
 */
package unnamed;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of sheet_card_editor, the custom card editor (FeedCardDialogs.showCardEditor
 * looks the views up and builds it).
 */
public final class CardEditorBinding {
    /**
     * The outermost view of the sheet, returned by getRoot.
     */
    public final NestedScrollView root;
    public final RecyclerView actionsList;
    public final SwitchMaterial activateSwitch;
    public final LinearLayout addActionRow;
    public final ImageButton backButton;
    /**
     * The two condition rows are nested bindings rather than single views, so their inner views
     * are reached through those objects.
     */
    public final ConditionViewBinding bluetoothRow;
    public final ConditionViewBinding dayTimeRow;
    public final ImageButton menuButton;
    public final LinearLayout featuredAddRow;
    public final ImageButton featuredClearButton;
    public final ImageView featuredIcon;
    public final TextView featuredLabel;
    public final LinearLayout featuredRow;
    public final TextInputEditText nameInput;
    public final FrameLayout previewContainer;
    public final Button saveButton;
    /**
     * The height controls are grouped under widgetHeightRow: minus and plus buttons, a seek bar
     * and a text view for the value.
     */
    public final ImageButton heightMinusButton;
    public final ImageButton heightPlusButton;
    public final LinearLayout widgetHeightRow;
    public final SeekBar heightSeek;
    public final TextView heightValue;

    /**
     * Parameters are positional and many share a type (five ImageButtons and five LinearLayouts).
     * Passing two of them in the wrong order compiles but binds the wrong view, so callers must
     * keep this exact order.
     */
    public CardEditorBinding(NestedScrollView root, RecyclerView actionsList, SwitchMaterial activateSwitch, LinearLayout addActionRow,
            ImageButton backButton, ConditionViewBinding bluetoothRow, ConditionViewBinding dayTimeRow, ImageButton menuButton,
            LinearLayout featuredAddRow, ImageButton featuredClearButton, ImageView featuredIcon, TextView featuredLabel,
            LinearLayout featuredRow, TextInputEditText nameInput, FrameLayout previewContainer, Button saveButton,
            ImageButton heightMinusButton, ImageButton heightPlusButton, LinearLayout widgetHeightRow, SeekBar heightSeek,
            TextView heightValue) {
        this.root = root;
        this.actionsList = actionsList;
        this.activateSwitch = activateSwitch;
        this.addActionRow = addActionRow;
        this.backButton = backButton;
        this.bluetoothRow = bluetoothRow;
        this.dayTimeRow = dayTimeRow;
        this.menuButton = menuButton;
        this.featuredAddRow = featuredAddRow;
        this.featuredClearButton = featuredClearButton;
        this.featuredIcon = featuredIcon;
        this.featuredLabel = featuredLabel;
        this.featuredRow = featuredRow;
        this.nameInput = nameInput;
        this.previewContainer = previewContainer;
        this.saveButton = saveButton;
        this.heightMinusButton = heightMinusButton;
        this.heightPlusButton = heightPlusButton;
        this.widgetHeightRow = widgetHeightRow;
        this.heightSeek = heightSeek;
        this.heightValue = heightValue;
    }

    /**
     * Gives callers the root without touching the field directly; it returns the same stored
     * instance every time.
     */
    public final NestedScrollView getRoot() {
        return this.root;
    }
}
