package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.launcher.R;
import com.solsavel.launcher.ui.FlowLayout;
import com.solsavel.launcher.ui.FrequentAppsRowView;
import com.solsavel.launcher.ui.SearchBarView;

/**
 * View binding of view_feed_panel, the feed panel that slides in from the left edge: the search
 * bar and the menu button, the frequent apps row (or its empty hint), the shortcut chips and the
 * card list. recycler is the card list under the name the insets listener reads.
 */
public final class FeedPanelBinding {
    public final LinearLayout rootView;
    public final SearchBarView searchBar;
    public final ImageButton actionButton;
    public final FrequentAppsRowView frequentAppsRow;
    public final TextView emptyHint;
    public final FlowLayout shortcutFlow;
    public final RecyclerView cardList;
    public final RecyclerView recycler;

    public FeedPanelBinding(LinearLayout rootView, SearchBarView searchBar, ImageButton actionButton, FrequentAppsRowView frequentAppsRow,
            TextView emptyHint, FlowLayout shortcutFlow, RecyclerView cardList) {
        this.rootView = rootView;
        this.searchBar = searchBar;
        this.actionButton = actionButton;
        this.frequentAppsRow = frequentAppsRow;
        this.emptyHint = emptyHint;
        this.shortcutFlow = shortcutFlow;
        this.cardList = cardList;
        this.recycler = cardList;
    }

    public final LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * view must be the LinearLayout root of view_feed_panel; a missing child throws, naming it.
     */
    public static FeedPanelBinding bind(View view) {
        return new FeedPanelBinding((LinearLayout) view,
                find(view, R.id.feedSearchBar),
                find(view, R.id.feedMenuButton),
                find(view, R.id.feedFrequentApps),
                find(view, R.id.feedEmptyHint),
                find(view, R.id.feedShortcuts),
                find(view, R.id.feedCardList));
    }

    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
