package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * View binding shared by two settings dialogs, each with its own constructor:
 * dialog_drawer_search_bar (the drawer search bar editor) and dialog_folder_icon (the folder icon
 * editor). The editors reach the views through these generic names:
 * <ul>
 * <li>drawer search bar: firstView/secondView/thirdView the logo buttons none/search/Supernova,
 * fourthView/fifthView the radius minus/plus buttons, valueLabel the radius value;</li>
 * <li>folder icon: firstView the clip check, secondView the preview, thirdView the match-colour
 * check, fourthView the outline check, fifthView the shape row, valueLabel the shape name,
 * preview the icon preview; the preview (CardStackDrawable) takes its fill from fillCheck (match
 * colour), its outline from shadowCheck (outline) and its clipping from outlineCheck (clip), and
 * checkA (outline), checkB (clip) and checkC (match colour) are saved.</li>
 * </ul>
 */
public final class ShapeDialogBinding {
    public final View root;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    public final View fifthView;
    public final TextView valueLabel;

    // drawer search bar only
    public final CheckBox filledCheck;
    public final CheckBox globalTapCheck;
    public final CheckBox logoMonochrome;
    public final RadioButton placementBottom;
    public final RadioButton placementHidden;
    public final RadioButton placementTop;

    // folder icon only
    public final View preview;
    public final View fillCheck;
    public final View shadowCheck;
    public final View outlineCheck;
    public final View checkA;
    public final View checkB;
    public final View checkC;

    /** dialog_drawer_search_bar. */
    public ShapeDialogBinding(ScrollView root, CheckBox filledCheck, CheckBox globalTapCheck, CheckBox logoMonochrome,
            RadioButton logoNone, RadioButton logoSearch, RadioButton logoSupernova, RadioButton placementBottom,
            RadioButton placementHidden, RadioButton placementTop, ImageButton radiusDown, ImageButton radiusUp,
            TextView radiusValue) {
        this.root = root;
        this.filledCheck = filledCheck;
        this.globalTapCheck = globalTapCheck;
        this.logoMonochrome = logoMonochrome;
        this.firstView = logoNone;
        this.secondView = logoSearch;
        this.thirdView = logoSupernova;
        this.placementBottom = placementBottom;
        this.placementHidden = placementHidden;
        this.placementTop = placementTop;
        this.fourthView = radiusDown;
        this.fifthView = radiusUp;
        this.valueLabel = radiusValue;
        this.preview = null;
        this.fillCheck = null;
        this.shadowCheck = null;
        this.outlineCheck = null;
        this.checkA = null;
        this.checkB = null;
        this.checkC = null;
    }

    /** dialog_folder_icon. */
    public ShapeDialogBinding(LinearLayout root, CheckBox clipCheck, ImageView folderIconPreview, CheckBox matchColorCheck,
            CheckBox outlineCheck, LinearLayout shapeRow, TextView shapeValue) {
        this.root = root;
        this.firstView = clipCheck;
        this.secondView = folderIconPreview;
        this.thirdView = matchColorCheck;
        this.fourthView = outlineCheck;
        this.fifthView = shapeRow;
        this.valueLabel = shapeValue;
        this.preview = folderIconPreview;
        this.fillCheck = matchColorCheck;
        this.shadowCheck = outlineCheck;
        this.outlineCheck = clipCheck;
        this.checkA = outlineCheck;
        this.checkB = clipCheck;
        this.checkC = matchColorCheck;
        this.filledCheck = null;
        this.globalTapCheck = null;
        this.logoMonochrome = null;
        this.placementBottom = null;
        this.placementHidden = null;
        this.placementTop = null;
    }
}
