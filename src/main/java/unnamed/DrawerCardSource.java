package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.solsavel.launcher.feed.FeedCard;

import java.util.List;

/**
 * The feed cards the app drawer shows above its list while the query is blank: getCards gives the
 * current cards, createCardView builds one card's view in the container, and the drawer reports
 * when it is shown and hidden so the cards can start and stop their updates.
 */
public interface DrawerCardSource {
    List getCards();

    View createCardView(ViewGroup parent, FeedCard card);

    void onDrawerShown();

    void onDrawerHidden();
}
