/*
 * Long-click listener whose action byte picks how to read its two stored objects. They are read as
 * a drawer adapter and an app, an activity and an item to drag, a widget controller and a search
 * bar layout, or a widget controller and an item to drag. Every handled branch returns true, so
 * the long click counts as consumed.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.data.LauncherItem;

public final class LongClickDispatcher2 implements View.OnLongClickListener {
    public final byte action;
    public final Object first;
    public final Object second;

    /**
     * The two objects must be of the types the chosen action casts to; a mismatch fails with
     * ClassCastException only when the long click arrives.
     */
    public LongClickDispatcher2(Object first, Object second, byte i) {
        this.action = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean onLongClick(View view) {
        byte action = this.action;
        Object second = this.second;
        Object first = this.first;
        switch (action) {
            case 0:
                AppDrawerAdapter adapter = (AppDrawerAdapter) first;
                LaunchableApp app = (LaunchableApp) second;
                adapter.drawableFactory.invoke(view, app);
                return true;
                
            case 1:
                LauncherActivity activity = (LauncherActivity) first;
                LauncherItem item = (LauncherItem) second;
                DragController dragController = activity.drag;
                if (dragController != null) {
                    // Starts dragging the pressed view with a reference to the item's id, together
                    // with an end action built from the activity, the view and the item.
                    DragController.beginDrag(dragController, view, new ItemRef(item.id), null, false, new DragEndAction(activity, view, item, (byte) 3), 12);
                    return true;
                }
                // If the activity's drag controller has not been set yet, this throws instead of
                // handling the click.
                Intrinsics.throwUninitializedPropertyAccessException("drag");
                throw null;
                
            case 2:
                AppWidgetController controller = (AppWidgetController) first;
                FrameLayout layout = (FrameLayout) second;
                controller.activity.onSearchBarWidgetLongPress(layout);
                return true;
                
            // Any action byte other than 0 to 2 lands here.
            default:
                AppWidgetController widgetController = (AppWidgetController) first;
                LauncherItem launcherItem = (LauncherItem) second;
                widgetController.activity.startItemDrag(view, launcherItem);
                return true;
        }
    }
}
