package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solsavel.launcher.R;
import com.solsavel.launcher.ui.FastScrollerView;
import com.solsavel.launcher.ui.FrequentAppsRowView;

import java.util.ArrayList;

/**
 * View binding of view_app_drawer, the app drawer: the dimming scrim and the bottom sheet holding
 * the search row (search field with logo and inline completion, action buttons), the tabs, the
 * feed cards, the frequent-apps row and, in gridAnchor, the app list, the paged grid, the search
 * results and the fast scroller. root must sit in a CoordinatorLayout, whose BottomSheetBehavior
 * drives the sheet. fadingViews are the home-screen views that fade out while the drawer opens;
 * the launcher fills it.
 */
public final class DrawerBinding {
    public final ViewGroup root;
    public final View scrim;
    public final LinearLayout drawerSheet;
    public final ViewGroup searchRow;
    public final View searchBar;
    public final ImageView searchLogo;
    public final TextView searchSuggestion;
    public final EditText searchInput;
    public final TabLayout tabs;
    // Same view as tabs.
    public final TabLayout tabLayout;
    public final LinearLayout feedCardContainer;
    public final FrequentAppsRowView frequentAppsRow;
    public final View frequentAppsDivider;
    public final ViewGroup gridAnchor;
    public final RecyclerView appList;
    public final ViewPager2 appPager;
    public final RecyclerView searchResults;
    public final FastScrollerView fastScroller;
    public final TextView fastScrollBubble;
    public final ArrayList fadingViews = new ArrayList();

    public DrawerBinding(ViewGroup root, View scrim, LinearLayout drawerSheet, ViewGroup searchRow, View searchBar,
            ImageView searchLogo, TextView searchSuggestion, EditText searchInput, TabLayout tabs,
            LinearLayout feedCardContainer, FrequentAppsRowView frequentAppsRow, View frequentAppsDivider,
            ViewGroup gridAnchor, RecyclerView appList, ViewPager2 appPager, RecyclerView searchResults,
            FastScrollerView fastScroller, TextView fastScrollBubble) {
        this.root = root;
        this.scrim = scrim;
        this.drawerSheet = drawerSheet;
        this.searchRow = searchRow;
        this.searchBar = searchBar;
        this.searchLogo = searchLogo;
        this.searchSuggestion = searchSuggestion;
        this.searchInput = searchInput;
        this.tabs = tabs;
        this.tabLayout = tabs;
        this.feedCardContainer = feedCardContainer;
        this.frequentAppsRow = frequentAppsRow;
        this.frequentAppsDivider = frequentAppsDivider;
        this.gridAnchor = gridAnchor;
        this.appList = appList;
        this.appPager = appPager;
        this.searchResults = searchResults;
        this.fastScroller = fastScroller;
        this.fastScrollBubble = fastScrollBubble;
    }

    public static DrawerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.view_app_drawer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the drawer views found under root (the drawer layout itself, or a layout including it).
     */
    public static DrawerBinding bind(View root) {
        return new DrawerBinding((ViewGroup) root,
                find(root, R.id.drawerScrim),
                find(root, R.id.drawerSheet),
                find(root, R.id.drawerSearchRow),
                find(root, R.id.drawerSearchBar),
                find(root, R.id.drawerSearchLogo),
                find(root, R.id.drawerSearchSuggestion),
                find(root, R.id.drawerSearchInput),
                find(root, R.id.drawerTabs),
                find(root, R.id.drawerFeedCards),
                find(root, R.id.drawerFrequentApps),
                find(root, R.id.drawerFrequentDivider),
                find(root, R.id.drawerGridAnchor),
                find(root, R.id.drawerAppList),
                find(root, R.id.drawerAppPager),
                find(root, R.id.drawerSearchResults),
                find(root, R.id.drawerFastScroller),
                find(root, R.id.drawerFastScrollBubble));
    }

    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
