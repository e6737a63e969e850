/*
 * Builds one object of typed view handles for the home-screen layout. inflate looks up each
 * required view by id, stopping at the first one it cannot find, and passes them all to the
 * constructor. The constructor stores them and fills the alias fields from the same arguments.
 * Most views are found from the layout root, but the search field and list are found under the
 * sheet, so the sheet is looked up first. The fields are final, and nothing is looked up again
 * after construction.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solsavel.launcher.R;
import com.solsavel.launcher.ui.DragLayer;
import com.solsavel.launcher.ui.PageIndicatorView;

/**
 * Typed handles to the views of activity_launcher, the home screen's layout. The pager is also
 * exposed as workspace, the dock row as dockView and the edit sheet as contentRoot, because callers
 * use both names for the same view. The edit sheet's list and searchInput are looked up inside the sheet.
 */
public final class LauncherBinding {
    public final CoordinatorLayout root;
    public final FrameLayout homeContent;
    public final FrameLayout workspaceRoot;
    public final ViewPager2 pager;
    public final ViewPager2 workspace;
    public final PageIndicatorView pageIndicator;
    public final FrameLayout topBar;
    public final FrameLayout bottomBar;
    public final FrameLayout dockBar;
    public final LinearLayout dock;
    public final LinearLayout dockView;
    public final View scrimView;
    public final LinearLayout dropTargetBar;
    public final TextView removeButton;
    public final TextView appInfoButton;
    public final TextView uninstallButton;
    public final DragLayer dragLayer;
    public final ViewStub searchStub;
    public final View searchScrim;
    public final ViewStub feedPanelStub;
    public final View scrim;
    public final LinearLayout sheet;
    public final LinearLayout contentRoot;
    public final ViewStub headerStub;
    /**
     * Found under the sheet rather than the root, so only a searchInput inside the sheet is bound.
     */
    public final EditText searchInput;
    public final RecyclerView list;
    public final TabLayout drawerTabs;

    /**
     * Stores the views as given; no lookup or check happens here.
     */
    public LauncherBinding(CoordinatorLayout root, FrameLayout homeContent, FrameLayout workspaceRoot, ViewPager2 pager,
            PageIndicatorView pageIndicator, FrameLayout topBar, FrameLayout bottomBar, FrameLayout dockBar, LinearLayout dock,
            View scrimView, LinearLayout dropTargetBar, TextView removeButton, TextView appInfoButton, TextView uninstallButton,
            DragLayer dragLayer, ViewStub searchStub, View searchScrim, ViewStub feedPanelStub, View scrim, LinearLayout sheet,
            ViewStub headerStub, EditText searchInput, RecyclerView list, TabLayout drawerTabs) {
        this.root = root;
        this.homeContent = homeContent;
        this.workspaceRoot = workspaceRoot;
        this.pager = pager;
        // Assigned from the pager argument, so workspace has no parameter of its own; the
        // constructor takes 24 views but fills 27 fields.
        this.workspace = pager;
        this.pageIndicator = pageIndicator;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.dockBar = dockBar;
        this.dock = dock;
        this.dockView = dock;
        this.scrimView = scrimView;
        this.dropTargetBar = dropTargetBar;
        this.removeButton = removeButton;
        this.appInfoButton = appInfoButton;
        this.uninstallButton = uninstallButton;
        this.dragLayer = dragLayer;
        this.searchStub = searchStub;
        this.searchScrim = searchScrim;
        this.feedPanelStub = feedPanelStub;
        this.scrim = scrim;
        this.sheet = sheet;
        this.contentRoot = sheet;
        this.headerStub = headerStub;
        this.searchInput = searchInput;
        this.list = list;
        this.drawerTabs = drawerTabs;
    }

    /**
     * Inflates activity_launcher with no parent; the caller sets it as the content view. Fails
     * with the name of the first required view that is missing.
     */
    public static LauncherBinding inflate(LayoutInflater inflater) {
        // Passing null as the parent with attachToRoot false returns the layout's own root view,
        // which is later cast to CoordinatorLayout; a root of another type would throw
        // ClassCastException here rather than the missing-view error.
        View view = inflater.inflate(R.layout.activity_launcher, null, false);
        // Looked up before the constructor call because searchInput and list are searched for only
        // inside the sheet; views with those ids elsewhere in the layout are not picked up.
        LinearLayout sheet = (LinearLayout) require(view, R.id.sheet);
        // Each cast must match the view type in the layout, or inflation fails with
        // ClassCastException; arguments run left to right, so lookups stop at the first missing
        // view in this order.
        return new LauncherBinding((CoordinatorLayout) view,
                (FrameLayout) require(view, R.id.homeContent),
                (FrameLayout) require(view, R.id.workspaceRoot),
                (ViewPager2) require(view, R.id.pager),
                (PageIndicatorView) require(view, R.id.pageIndicator),
                (FrameLayout) require(view, R.id.topBar),
                (FrameLayout) require(view, R.id.bottomBar),
                (FrameLayout) require(view, R.id.dockBar),
                (LinearLayout) require(view, R.id.dock),
                require(view, R.id.scrimView),
                (LinearLayout) require(view, R.id.dropTargetBar),
                (TextView) require(view, R.id.removeButton),
                (TextView) require(view, R.id.appInfoButton),
                (TextView) require(view, R.id.uninstallButton),
                (DragLayer) require(view, R.id.dragLayer),
                (ViewStub) require(view, R.id.searchStub),
                require(view, R.id.searchScrim),
                (ViewStub) require(view, R.id.feedPanelStub),
                require(view, R.id.scrim),
                sheet,
                (ViewStub) require(view, R.id.headerStub),
                (EditText) require(sheet, R.id.searchInput),
                (RecyclerView) require(sheet, R.id.list),
                (TabLayout) require(view, R.id.drawerTabs));
    }

    /**
     * Searches the subtree under parent, parent included, through findViewById; a null result
     * becomes an exception, so the binding never holds a null view.
     */
    private static View require(View parent, int id) {
        View child = parent.findViewById(id);
        if (child == null) {
            // getResourceName turns the numeric id into its package:type/name form, so the message
            // names the view.
            throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(id));
        }
        return child;
    }
}
