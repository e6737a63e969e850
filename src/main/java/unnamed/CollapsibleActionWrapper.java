/*
 * Adds the given view as a child and keeps it cast to CollapsibleActionView; construction throws
 * ClassCastException for a view not implementing that interface.
 */
package unnamed;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 包装可折叠动作视图的 FrameLayout。
 */
public final class CollapsibleActionWrapper extends FrameLayout implements ActionViewOwner {
    public final CollapsibleActionView actionView;

    public CollapsibleActionWrapper(View actionView) {
        super(actionView.getContext());
        this.actionView = (CollapsibleActionView) actionView;
        addView(actionView);
    }
}
