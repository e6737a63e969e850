/*
 * Builds the shape picker from OnboardingActivity.shapes, placing one tile per shape in rows added
 * to a padded LinearLayout that serves as the dialog's view. Each tile gets a swatch, a label and
 * a content description chosen by the shape's ordinal, and is highlighted when it is the same
 * constant as selectedShapeState.element. All tiles share one Presenter built from the
 * constructor's Ref holders and list, and each click goes to a DispatchClickListener holding that
 * Presenter, the tile's shape and the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsavel.launcher.R;
import com.solsavel.launcher.onboarding.OnboardingActivity;
import com.solsavel.launcher.onboarding.ShapeSwatchView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * Builds and shows a dialog listing the shapes in rows of four. get() returns Unit.INSTANCE
 * once the dialog is shown.
 */
public final class ShapePickerAction implements Action {
    public final OnboardingActivity activity;
    public final int accentColor;
    /**
     * Its element is the currently chosen shape; tiles compare against it by identity, and it is
     * also handed to the Presenter.
     */
    public final Ref.ObjectRef selectedShapeState;
    public final Ref.ObjectRef previewShapeState;
    /**
     * Holds the constructor's composableUtils argument; this class only forwards it to the
     * Presenter.
     */
    public final Ref.FloatRef shapeCallback;
    /**
     * Forwarded to the Presenter only; the tiles are built from OnboardingActivity.shapes, not
     * from this list.
     */
    public final ArrayList shapeList;
	
    public ShapePickerAction(OnboardingActivity activity, int accentColor, Ref.ObjectRef selectedShapeState, Ref.ObjectRef previewShapeState, Ref.FloatRef composableUtils, ArrayList shapeList) {
        this.activity = activity;
        this.accentColor = accentColor;
        this.selectedShapeState = selectedShapeState;
        this.previewShapeState = previewShapeState;
        this.shapeCallback = composableUtils;
        this.shapeList = shapeList;
	}
	
    @Override
    public final Object get() {
		OnboardingActivity activity = this.activity;
		Ref.ObjectRef selectedShapeState = this.selectedShapeState;
		// One Presenter serves every tile, so all click listeners in this dialog act on the same
		// Ref holders.
		Presenter presenter = new Presenter(selectedShapeState, activity, previewShapeState, shapeCallback, shapeList);
        final LinearLayout grid = new LinearLayout(activity);
        grid.setOrientation(1);
        // Padding is 12 dp on the sides and 8 dp top and bottom, converted to pixels through the
        // activity.
        grid.setPadding(activity.dpToPx(12), activity.dpToPx(8), activity.dpToPx(12), activity.dpToPx(8));
        AlertDialogBuilder builder = new AlertDialogBuilder(activity);
        builder.setTitle(R.string.onboarding_more_shapes);
        builder.setView(grid);
        // Created before any tile so each tile's click listener can be given the dialog; it is
        // shown only after all rows are built.
        Dialog dialog = builder.create();

        // Each element of rows is cast to a List of CardKind below.
        ArrayList rows = ListUtils.partition(OnboardingActivity.shapes, 4);
        int rowCount = rows.size();
        int rowIndex = 0;
        while (rowIndex < rowCount) {
            List rowShapes = (List) rows.get(rowIndex);
            rowIndex++;
            final LinearLayout row = new LinearLayout(activity);
            row.setOrientation(0);
            row.setGravity(1);
			// The weight sum of 4 matches the four shapes per row from the partition.
			row.setWeightSum(4.0F);
			
	        for (CardKind shape : (Iterable<CardKind>) rowShapes) {
	            // Each tile is inflated against row, and its root is added to the row explicitly
	            // once its listener is set.
	            ShapeTileBinding binding = ShapeTileBinding.inflate(LayoutInflater.from(activity), row);
	            View root = binding.root;
				
	            // Enum constants compare by identity; a null element leaves every tile unselected.
	            final boolean isSelected = shape == (CardKind) selectedShapeState.element;
	            root.setSelected(isSelected);
								
	            ShapeSwatchView swatch = binding.swatch;
	            swatch.setShape(shape);
	            int color = this.accentColor;
	            // The swatch takes the accent color only when selected, otherwise one fixed color
	            // constant.
	            swatch.setColor(isSelected ? color : -8355712);
	            TextView label = binding.label;

	            int nameRes;
	            // Ordinals 0 to 16 each map to a name string; any other ordinal calls
	            // WhenErrors.noBranchMatched and, if that returns, get returns null without
	            // showing the dialog. A new CardKind constant needs a case here and in the second
	            // switch.
	            switch (shape.ordinal()) {
	                case 0:
	                    nameRes = R.string.shape_system;
	                    break;
	                case 1:
	                    nameRes = R.string.shape_circle;
	                    break;
	                case 2:
	                    nameRes = R.string.shape_squircle;
	                    break;
	                case 3:
	                    nameRes = R.string.shape_rounded_square;
	                    break;
	                case 4:
	                    nameRes = R.string.shape_square;
	                    break;
	                case 5:
	                    nameRes = R.string.shape_teardrop;
	                    break;
	                case 6:
	                    nameRes = R.string.shape_hexagon;
	                    break;
	                case 7:
	                    nameRes = R.string.shape_pebble;
	                    break;
	                case 8:
	                    nameRes = R.string.shape_vessel;
	                    break;
	                case 9:
	                    nameRes = R.string.shape_pentagon;
	                    break;
	                case 10:
	                    nameRes = R.string.shape_hexagon_rounded;
	                    break;
	                case 11:
	                    nameRes = R.string.shape_heptagon;
	                    break;
	                case 12:
	                    nameRes = R.string.shape_octagon;
	                    break;
	                case 13:
	                    nameRes = R.string.shape_crop;
	                    break;
	                case 14:
	                    nameRes = R.string.shape_flower;
	                    break;
	                case 15:
	                    nameRes = R.string.shape_platform;
	                    break;
	                case 16:
	                    nameRes = R.string.shape_custom;
	                    break;
	                default:
	                    WhenErrors.noBranchMatched();
	                    return null;
	            }
	            label.setText(nameRes);
	            // color still holds the accent here, so a selected label matches its swatch and
	            // every other label uses textPrimary.
	            if (!isSelected) {
	                color = activity.getColor(R.color.textPrimary);
	            }
	            label.setTextColor(color);
	            // setTextSize with a bare float is in scaled pixels.
	            label.setTextSize(15.0F);

	            int descRes;
	            // Same mapping as the label switch, so the content description reads the same text
	            // as the label; both must change together.
	            switch (shape.ordinal()) {
	                case 0:
	                    descRes = R.string.shape_system;
	                    break;
	                case 1:
	                    descRes = R.string.shape_circle;
	                    break;
	                case 2:
	                    descRes = R.string.shape_squircle;
	                    break;
	                case 3:
	                    descRes = R.string.shape_rounded_square;
	                    break;
	                case 4:
	                    descRes = R.string.shape_square;
	                    break;
	                case 5:
	                    descRes = R.string.shape_teardrop;
	                    break;
	                case 6:
	                    descRes = R.string.shape_hexagon;
	                    break;
	                case 7:
	                    descRes = R.string.shape_pebble;
	                    break;
	                case 8:
	                    descRes = R.string.shape_vessel;
	                    break;
	                case 9:
	                    descRes = R.string.shape_pentagon;
	                    break;
	                case 10:
	                    descRes = R.string.shape_hexagon_rounded;
	                    break;
	                case 11:
	                    descRes = R.string.shape_heptagon;
	                    break;
	                case 12:
	                    descRes = R.string.shape_octagon;
	                    break;
	                case 13:
	                    descRes = R.string.shape_crop;
	                    break;
	                case 14:
	                    descRes = R.string.shape_flower;
	                    break;
	                case 15:
	                    descRes = R.string.shape_platform;
	                    break;
	                case 16:
	                    descRes = R.string.shape_custom;
	                    break;
	                default:
	                    WhenErrors.noBranchMatched();
	                    return null;
	            }
				root.setContentDescription(activity.getString(descRes));
	            // Clicks pass the shared Presenter, this tile's shape and the dialog to
	            // DispatchClickListener.
	            root.setOnClickListener(new DispatchClickListener(presenter, shape, dialog, (byte) 4));
	            row.addView(root);
			}
	        grid.addView(row);
		}
		// Every row is already in the grid when the dialog appears.
		dialog.show();
        return Unit.INSTANCE;
    }
}
