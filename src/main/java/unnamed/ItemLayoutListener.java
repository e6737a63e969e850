/*
 * One-shot layout listener that, after the next layout pass of the view it is attached to, asks
 * the launcher activity to update the widget size for the stored view and item.
 */
package unnamed;

import android.view.View;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.data.LauncherItem;

public final class ItemLayoutListener implements View.OnLayoutChangeListener {
    public final WorkspacePagerAdapter owner;
    public final LauncherItem item;
    public final View view;
    public ItemLayoutListener(WorkspacePagerAdapter owner, LauncherItem item, View view) {
        this.owner = owner;
        this.item = item;
        this.view = view;
    }
    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Detaching first stops later layout passes from calling updateWidgetSize again.
        v.removeOnLayoutChangeListener(this);
        LauncherActivity activity = owner.activity;
        activity.updateWidgetSize(view, item);
    }
}
