/*
 * Builds an undo bar for a removed item on top of SnackbarHost. make walks up from a view to a
 * host container, inflates either the Material or the design content layout depending on the
 * theme, and sets the removal message and a 4000 ms duration. setAction then fills in or hides the
 * undo button and records hasAction. getDuration uses hasAction to turn the base duration into a
 * timeout that accounts for accessibility.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.solsavel.launcher.R;

public final class UndoSnackbar extends SnackbarHost {
    // Theme attributes whose presence selects the Material snackbar layout
    public static final int[] SNACKBAR_STYLE_ATTRS = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};
    /**
     * Set by setAction and read by getDuration, both for the content flags and for the rule used
     * before API 29.
     */
    public boolean hasAction;
    public final AccessibilityManager accessibilityManager;

    public UndoSnackbar(final Context context, final ViewGroup viewGroup, final SnackbarContentLayout content, final SnackbarContentLayout contentCallback) {
        super(context, viewGroup, content, contentCallback);
        // The service is looked up from the parent's context; "accessibility" is the
        // Context.ACCESSIBILITY_SERVICE name.
        this.accessibilityManager = (AccessibilityManager)viewGroup.getContext().getSystemService("accessibility");
    }

    public static UndoSnackbar make(final View view) {
        final CharSequence text = view.getResources().getText(R.string.item_removed);
        ViewGroup viewGroupR = null;
        View childView;
        View currentView;
        childView = view;
        // Prefer a CoordinatorLayout, then the content frame, else the topmost FrameLayout seen
        do {
            if (childView instanceof CoordinatorLayout) {
                viewGroupR = (ViewGroup)childView;
                break;
            }
            if (childView instanceof FrameLayout) {
                if (childView.getId() == android.R.id.content) {
                    viewGroupR = (ViewGroup)childView;
                    break;
                }
                // A plain FrameLayout is remembered but the walk goes on, so a higher match
                // replaces it; the walk stops at the first view whose parent is not a View.
                viewGroupR = (ViewGroup)childView;
            }

            ViewParent parent = childView.getParent();
            currentView = null;
            if (parent instanceof View) {
                currentView = (View) parent;
            }
            childView = currentView;
        } while (currentView != null);

        if (viewGroupR != null) {
            Context context = viewGroupR.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            TypedArray styledAttributes = context.obtainStyledAttributes(SNACKBAR_STYLE_ATTRS);
            // -1 marks a missing attribute, and both attributes must be present for the Material
            // layout to be used.
            final int buttonStyle = styledAttributes.getResourceId(0, -1);
            final int textStyle = styledAttributes.getResourceId(1, -1);
            styledAttributes.recycle();

            SnackbarContentLayout layout;
            if (buttonStyle != -1 && textStyle != -1) {
                layout = (SnackbarContentLayout) inflater.inflate(R.layout.mtrl_layout_snackbar_include, viewGroupR, false);
            }
            else {
                layout = (SnackbarContentLayout) inflater.inflate(R.layout.design_layout_snackbar_include, viewGroupR, false);
            }

            // The same layout is passed as both content and callback; the message is then set on
            // the first child of the host's view.
            final UndoSnackbar snackbar = new UndoSnackbar(context, viewGroupR, layout, layout);
            ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText(text);

            // 4000 ms is the base value that getDuration adjusts.
            snackbar.setDuration(4000);
            return snackbar;
        }
        else {
            // Reached when neither the view nor any ancestor is a CoordinatorLayout or a
            // FrameLayout.
            ThrowHelper.throwIllegalArgument("No suitable parent found from the given view. Please provide a valid view.");
            return null;
        }
    }

    public final void setAction(final DispatchClickListener listener) {
        final CharSequence text = this.getContext().getText(R.string.undo);
        final Button actionView = ((SnackbarContentLayout) this.view.getChildAt(0)).getActionView();
        // An empty undo string hides the button and clears its listener, leaving hasAction false
        // so the controls flag is not added to the timeout.
        if (!TextUtils.isEmpty(text)) {
            this.hasAction = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText(text);
            // The click listener receives this bar and the caller's listener, with kind 23.
            actionView.setOnClickListener(new ClickActionListener(this, listener, (byte) 23));
        }
        else {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            this.hasAction = false;
        }
    }

    /**
     * Shows the bar. When it is already shown, Material's SnackbarManager takes the duration from
     * getDuration and reschedules the timeout.
     */
    public final void updateTimeout() {
        show();
    }

    /**
     * The set duration, adjusted for accessibility.
     */
    @Override
    public int getDuration() {
        final AccessibilityManager accessibilityManager = this.accessibilityManager;
        final int duration = super.getDuration();
        // -2 is the indefinite length and passes through unchanged.
        int timeout = -2;
        if (duration != -2) {
            if (Build.VERSION.SDK_INT >= 29) {
                // Content flags: icons and text, plus controls when an action is shown
                timeout = accessibilityManager.getRecommendedTimeoutMillis(duration, (this.hasAction ? 4 : 0) | 0x3);
            }
            else if (this.hasAction && accessibilityManager.isTouchExplorationEnabled()) {
                // Before API 29, an action combined with touch exploration keeps the bar up
                // indefinitely so the button can be reached; otherwise the base duration stands.
                timeout = -2;
            }
            else {
                timeout = duration;
            }
        }

        return timeout;
    }
}
