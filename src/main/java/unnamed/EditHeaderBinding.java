package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solsavel.launcher.R;

/**
 * Typed handles to the views of view_edit_header, the header of the home screen's edit mode:
 * firstView the settings button, secondView the wallpaper button, thirdView the home-page button
 * at the top and fourthView the row that holds the two buttons above the edit sheet.
 */
public final class EditHeaderBinding {
    public final FrameLayout root;
    public final LinearLayout firstView;
    public final LinearLayout secondView;
    public final ImageView thirdView;
    public final LinearLayout fourthView;

    public EditHeaderBinding(FrameLayout root, LinearLayout firstView, LinearLayout secondView, ImageView thirdView, LinearLayout fourthView) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }

    public final FrameLayout getRoot() {
        return this.root;
    }

    /**
     * Binds the inflated header; fails with the name of the first view that is missing.
     */
    public static EditHeaderBinding bind(View view) {
        return new EditHeaderBinding((FrameLayout) view,
                (LinearLayout) require(view, R.id.editSettings),
                (LinearLayout) require(view, R.id.editWallpaper),
                (ImageView) require(view, R.id.editDefaultPage),
                (LinearLayout) require(view, R.id.editActions));
    }

    private static View require(View root, int id) {
        View child = root.findViewById(id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return child;
    }
}
