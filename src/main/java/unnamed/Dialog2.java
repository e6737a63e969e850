package unnamed;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The app's bottom sheet dialog: Material's BottomSheetDialog.
 */
public class Dialog2 extends BottomSheetDialog {
    public Dialog2(Context context) {
        super(context);
    }
}
