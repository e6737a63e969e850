/*
 * The drop-down popup of a k7 spinner, built on kn0. It keeps the spinner's prompt, adapter and
 * horizontal offset. n shows the popup in stages: computeWidth sizes and places it, a() is called,
 * and the list is set to single choice and checked at the spinner's current selection. The first
 * time it opens, it also registers a layout listener on the spinner. computeWidth reads the
 * spinner's width setting h, its padding and its layout direction to choose the popup width passed
 * to r and the horizontal offset stored in g.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import com.solsavel.launcher.R;

public final class SpinnerPopupWindow extends kn0 implements j7 {
    public CharSequence prompt;
    public e7 dropDownAdapter;
    public int horizontalOffset;
    public final k7 spinner;
    public final Rect tempRect = new Rect();

    public SpinnerPopupWindow(k7 spinner, Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.spinnerStyle, 0);
        this.spinner = spinner;
        // The inherited p is set to the spinner, z is set to true, and the inherited PopupWindow A
        // is made focusable before q gets an f7 built with variant 0.
        p = spinner;
        z = true;
        A.setFocusable(true);
        q = new f7(this, (byte) 0);
    }

    @Override
    public final void f(CharSequence sequence) {
        prompt = sequence;
    }

    @Override
    public final void l(int offset) {
        horizontalOffset = offset;
    }

    @Override
    public final void n(int textDirection, int textAlignment) {
        PopupWindow popupWindow = A;
        // The showing state is read before a() runs, so the layout listener is added only when the
        // popup was not already open.
        boolean wasShowing = popupWindow.isShowing();
        computeWidth();
        // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED.
        popupWindow.setInputMethodMode(2);
        a();
        uw listView = d;
        // Choice mode 1 is ListView.CHOICE_MODE_SINGLE.
        listView.setChoiceMode(1);
        listView.setTextDirection(textDirection);
        listView.setTextAlignment(textAlignment);
        k7 spinner = this.spinner;
        int selectedItemPosition = spinner.getSelectedItemPosition();
        uw shownListView = d;
        // The spinner's selected position is selected, and checked when the list has a choice
        // mode, only once the popup is showing and its list view exists.
        if (popupWindow.isShowing() && shownListView != null) {
            shownListView.setListSelectionHidden(false);
            shownListView.setSelection(selectedItemPosition);
            if (shownListView.getChoiceMode() != 0) {
                shownListView.setItemChecked(selectedItemPosition, true);
            }
        }
        if (!wasShowing) {
            ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
            if (viewTreeObserver != null) {
                c7 layoutListener = new c7(this, (byte) 1);
                viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
                // The g7 dismiss listener is given the same layout listener that was registered on
                // the spinner's view tree.
                popupWindow.setOnDismissListener(new g7(this, layoutListener));
            }
        }
    }

    @Override
    public final CharSequence p() {
        return prompt;
    }

    @Override
    public final void q(ListAdapter adapter) {
        super.q(adapter);
        // The adapter must be an e7, or the cast throws ClassCastException.
        dropDownAdapter = (e7) adapter;
    }

    public final void computeWidth() {
        PopupWindow popupWindow = A;
        Drawable background = popupWindow.getBackground();
        k7 spinner = this.spinner;
        // The spinner's i Rect is reused as a scratch rect and overwritten with the background's
        // padding, or set to zero on the left and right when there is no background.
        Rect padding = spinner.i;
        int backgroundOffset;
        if (background != null) {
            background.getPadding(padding);
            // Layout direction 1 is right-to-left, which uses the right padding as a positive
            // offset. Left-to-right uses the negated left padding.
            if (spinner.getLayoutDirection() == 1) {
                backgroundOffset = padding.right;
            } else {
                backgroundOffset = -padding.left;
            }
        } else {
            backgroundOffset = 0;
            padding.right = 0;
            padding.left = 0;
        }
        int paddingLeft = spinner.getPaddingLeft();
        int paddingRight = spinner.getPaddingRight();
        int width = spinner.getWidth();
        int dropDownWidth = spinner.h;
        // -2 is WRAP_CONTENT: the content width is capped at the screen width minus the background
        // padding, but is never less than the spinner's inner width. For example, content 900,
        // screen 1080 and padding 20 + 20 give min(900, 1040) = 900, then max(900, 600) = 900. -1
        // is MATCH_PARENT and uses the inner width; any other value is taken as pixels.
        if (dropDownWidth == -2) {
            int contentWidth = spinner.a(dropDownAdapter, popupWindow.getBackground());
            int maxWidth = spinner.getContext().getResources().getDisplayMetrics().widthPixels - padding.left - padding.right;
            r(Math.max(contentWidth > maxWidth ? maxWidth : contentWidth, width - paddingLeft - paddingRight));
        } else if (dropDownWidth == -1) {
            r(width - paddingLeft - paddingRight);
        } else {
            r(dropDownWidth);
        }
        // For left-to-right, paddingLeft 16, offset 0 and background left padding 8 give 16 + 0 -
        // 8 = 8. Right-to-left measures from the right edge and subtracts f and the offset.
        g = spinner.getLayoutDirection() == 1
                ? width - paddingRight - f - horizontalOffset + backgroundOffset
                : paddingLeft + horizontalOffset + backgroundOffset;
    }
}
