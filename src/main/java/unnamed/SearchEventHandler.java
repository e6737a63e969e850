/*
 * Reacts to tab selection in the app drawer: the selected tab's tag becomes the drawer's filter,
 * the app list is rebuilt, the current search text is applied again as the adapter query, and the
 * paged grid is updated; unselect and reselect do nothing.
 */
package unnamed;

import android.text.Editable;

import com.google.android.material.tabs.TabLayout;

import com.solsavel.launcher.ui.AppDrawerController;

public final class SearchEventHandler implements TabSelectionListener {
    public final AppDrawerController activity;

    public SearchEventHandler(AppDrawerController activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
    
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
    
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        this.activity.selectedFilter = tab.getTag();
        this.activity.rebuildAppList();
        Editable text = this.activity.views.searchInput.getText();
        // Null search text is treated as an empty query.
        this.activity.drawerAdapter.setQuery(text != null ? text.toString() : "");
        this.activity.updatePagedGrid();
    }
}
