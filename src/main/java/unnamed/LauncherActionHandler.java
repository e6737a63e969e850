/*
 * Two-argument function bound to one LauncherActivity. A mode byte, set at construction, selects
 * an action: resolving an app's icon, starting an app drag, showing a feed card's popup menu, or
 * toasting when the card's condition last activated. Each branch casts its two arguments to the
 * types that branch expects. A caller that pairs a mode with the wrong argument types gets a
 * ClassCastException.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.R;
import com.solsavel.launcher.feed.FeedCard;
import com.solsavel.launcher.ui.AppDrawerController;

import java.util.ArrayList;
import kotlin.Unit;

public final class LauncherActionHandler implements BinaryFunction {
    public final byte mode;
    public final LauncherActivity activity;

    public LauncherActionHandler(LauncherActivity launcherActivity, byte b) {
        this.mode = b;
        this.activity = launcherActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Modes 1 and 3 behave identically. Every mode above 7 reaches the default branch. Modes 2,
        // 4, 5 and 6 are in LauncherActionHandlerOtherVersions, out of the build.
        byte mode = this.mode;
        Object found = null;
        int i = 0;
        LauncherActivity activity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                Drawable drawable = (Drawable) obj;
                LaunchableApp app = (LaunchableApp) obj2;
                app.getClass();
                String packageName = app.packageName;
                String activityName = app.className;
                long userSerial = app.userSerial;
                // This is the only branch that returns a computed value: the result of resolveIcon
                // for the drawable and the app's package, class name and user serial. The other
                // branches return Unit.
                return this.activity.resolveIcon(drawable, packageName, activityName, userSerial);
            }
            case 1: {
                View view = (View) obj;
                LaunchableApp app = (LaunchableApp) obj2;
                app.getClass();
                activity.startDragApp(app, view);
                return unit;
            }
            case 3: {
                View view = (View) obj;
                LaunchableApp app = (LaunchableApp) obj2;
                app.getClass();
                activity.startDragApp(app, view);
                return unit;
            }
            case 7: {
                FeedCard card = (FeedCard) obj;
                View view = (View) obj2;
                card.getClass();
                view.getClass();
                PopupMenu menu = new PopupMenu(activity, view);
                // Item ids 1 and 2 are what the menu listener receives to tell the edit entry from
                // the pin toggle. The second item's label reflects the card's current pinned
                // state.
                menu.getMenu().add(0, 1, 0, R.string.card_menu_edit);
                menu.getMenu().add(0, 2, 1, card.isPinned() ? R.string.card_menu_unpin : R.string.card_menu_pin);
                menu.setOnMenuItemClickListener(new FeedCardMenuListener(activity, card));
                menu.show();
                return unit;
            }
            default: {
                FeedCard card = (FeedCard) obj;
                View view = (View) obj2;
                card.getClass();
                view.getClass();
                String string;
                // A card without an active condition shows the none message and never consults the
                // activation tracker.
                if (!card.hasActiveCondition()) {
                    string = activity.getString(R.string.card_history_none);
                } else {
                    CardActivation tracker = activity.cardActivation;
                    if (tracker == null) {
                        // cardActivation is a late-initialized property, and reading it before it
                        // is set throws here.
                        Intrinsics.throwUninitializedPropertyAccessException("cardActivation");
                        throw null;
                    }
                    String id = card.getCardId();
                    id.getClass();
                    // The map gives the last activation time by card id. A missing entry falls
                    // through to the never message.
                    Number number = (Long) tracker.lastActivations.get(id);
                    if (number != null) {
                        // The time is in milliseconds, since it is measured against
                        // currentTimeMillis. The 60000 ms minimum resolution means spans shorter
                        // than a minute are not given in seconds.
                        string = activity.getString(R.string.card_history_at,
                                DateUtils.getRelativeTimeSpanString(number.longValue(), System.currentTimeMillis(),
                                        60000L));
                        if (string == null) {
                            string = activity.getString(R.string.card_history_never);
                            string.getClass();
                        }
                    } else {
                        string = activity.getString(R.string.card_history_never);
                        string.getClass();
                    }
                }
                string.getClass();
                Toast.makeText(activity, string, Toast.LENGTH_SHORT).show();
                return unit;
            }
        }
    }
}
