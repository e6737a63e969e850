package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.data.LauncherItem;

/**
 * A swipe up or down that starts on a page or dock icon (createItemView). While the item has a
 * swipe action for that way (for up also Swipe to open), its press tells the page gestures to
 * leave that swipe (swipeFired, swipeDownFired), and a swipe as long as theirs runs it instead:
 * an action name as the gestures run it, a stored shortcut key or intent URI as a shortcut item
 * starts, and Swipe to open opens the item (a folder its popup). Taps go on to the view.
 */
public final class ItemSwipeListener implements View.OnTouchListener {
    public final LauncherActivity activity;
    public final LauncherItem item;
    public final GestureHandler gestures;
    public float downX;
    public float downY;

    public ItemSwipeListener(LauncherActivity activity, LauncherItem item, GestureHandler gestures) {
        this.activity = activity;
        this.item = item;
        this.gestures = gestures;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_UP) {
            return false;
        }
        // The item as stored now, not as it was when its view was made.
        LauncherItem current = AppEditSheet.findAppItem(this.activity.getViewModel(), this.item);
        if (current == null) {
            return false;
        }
        boolean up = current.swipeToOpen || current.swipeAction != null;
        boolean down = current.swipeActionDown != null;
        if (action == MotionEvent.ACTION_DOWN) {
            // The page gestures saw this press first, so these flags hold for this touch.
            this.downX = event.getRawX();
            this.downY = event.getRawY();
            this.gestures.swipeFired = up;
            this.gestures.swipeDownFired = down;
            return false;
        }
        Gesture gesture = BitmapUtils.detectGesture(event.getRawX() - this.downX, event.getRawY() - this.downY, this.gestures.slop, this.gestures.swipeHandler);
        if (gesture == Gesture.SWIPE_UP && current.swipeToOpen) {
            this.activity.launchItem(view, current);
        } else if (gesture == Gesture.SWIPE_UP && up) {
            run(current.swipeAction, current.swipeLabel);
        } else if (gesture == Gesture.SWIPE_DOWN && down) {
            run(current.swipeActionDown, current.swipeLabelDown);
        } else {
            return false;
        }
        view.cancelLongPress();
        view.setPressed(false);
        return true;
    }

    private void run(String action, String label) {
        ActionType type = EnumLookupKt.findByName(action);
        if (type == ActionType.NONE) {
            type = action.startsWith("intent:") ? ActionType.LAUNCH_INTENT : ActionType.LAUNCH_SHORTCUT;
        } else {
            action = null;
        }
        this.activity.performAction(new ActionParams(type, action, label));
    }
}
