/*
 * Handles the popup menu of one feed card. Item ID 1 opens the card editor. Item ID 2 flips the
 * card's pinned flag: it finds the card again in the current launcher state and launches an update
 * coroutine. Every item ID, including unknown ones, returns true, so the click is always reported
 * as handled.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.feed.FeedCard;
import com.solsavel.launcher.ui.LauncherViewModel;

import java.util.Iterator;
import java.util.List;

public final class FeedCardMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final LauncherActivity activity;
    public final FeedCard card;

    public FeedCardMenuListener(LauncherActivity launcherActivity, FeedCard feedCard) {

        activity = launcherActivity;
        card = feedCard;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {

        LauncherCompanion companion = LauncherActivity.Companion;

        int itemId = menuItem.getItemId();

        LauncherActivity launcherActivity = activity;
        FeedCard feedCard = card;

        if (itemId == 1) {
            List list = FeedCardDialogs.weekDayLabelIds;
            LauncherViewModel launcherViewModel = launcherActivity.getAppComponent();

            DispatchFunction2 dispatchFunction = new DispatchFunction2(launcherActivity, (byte) 5);

            FeedCardDialogs.showCardEditor(launcherActivity, launcherViewModel, feedCard, dispatchFunction);
            return true;
        }

        if (itemId == 2) {
            LauncherViewModel launcherViewModel2 = launcherActivity.getAppComponent();

            String str = feedCard.cardId;
            // The target value is the opposite of the pinned flag on the card captured when this
            // listener was built.
            boolean z = !feedCard.pinned;

            str.getClass();

            // Finds the first card in the current state with the same cardId, so the checks below
            // use the state's copy rather than the captured card.
            Iterator it = ((LauncherState) launcherViewModel2.stateHolder.getValue()).model.feedCards.iterator();

            Object next;
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                if (Intrinsics.areEqual(((FeedCard) next).cardId, str)) {
                    break;
                }
            }

            FeedCard feedCard2 = (FeedCard) next;

            // A card that is no longer in state is ignored.
            if (feedCard2 == null) return true;

            // No update runs when the state's card already has the target flag; for example, a
            // card captured unpinned but already pinned in state gives z = true, which matches.
            if (feedCard2.pinned == z) return true;

            CoroutineLauncher.launch(Intrinsics.getViewModelScope(launcherViewModel2), null, new UpdateFeedCardCoroutine(launcherViewModel2, feedCard2, z, null), 3);
            return true;
        }

        return true;
    }
}
