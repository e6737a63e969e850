/*
 * A pager adapter in which each item is a page holding a list of tiles. Each page is a grid
 * RecyclerView whose own adapter receives that page's tiles. When looping is on and there is more
 * than one page, the page count is multiplied so that positions wrap around. Items, span count and
 * looping are set through setters, and none of them notifies the adapter.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.AppDrawerController;

import java.util.ArrayList;
import java.util.List;

public final class TileAdapter extends PageAdapter {
    /**
     * Each element is a List of entries for one page, and the field starts as the shared empty
     * list.
     */
    public List items;
    /**
     * The span count sets the grid's columns and divides the available width when a page is bound.
     */
    public int spanCount;
    public final AppDrawerController host;
    public boolean looping;

    public TileAdapter(AppDrawerController host) {
        this.items = EmptyList.INSTANCE;
        this.spanCount = 4;
        this.host = host;
    }

    public int getItemCount() {
        // With 3 pages and looping on, the count is 600, and positions wrap through the pages. A
        // single page never loops, and an empty list gives 0.
        int visible = this.items.isEmpty() ? 0 : (this.looping && this.items.size() > 1 ? this.items.size() * 200 : this.items.size());
        return visible;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerBinder recyclerBinder = (RecyclerBinder) holder;
        View view = recyclerBinder.itemView;
        // Transforms left by earlier paging animations are cleared so that a recycled page starts
        // upright and fully visible.
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        view.setTranslationZ(0f);
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setRotation(0f);
        view.setRotationX(0f);
        view.setRotationY(0f);
        view.setAlpha(1.0f);
        view.resetPivot();
        view.setClipBounds(null);
        List currentList = this.items;
        // Wraps a looped position onto a real page: with 3 pages, position 599 gives 599 % 3 = 2.
        List itemsPage = (List) currentList.get(position % currentList.size());
        int spanCount = this.spanCount;
        RecyclerView.LayoutManager layoutManager = recyclerBinder.recyclerView.getLayoutManager();
        ((GridLayoutManager) layoutManager).setSpanCount(spanCount);
        AppDrawerAdapter adapter = recyclerBinder.adapter;
        adapter.layoutMode = LayoutMode.TILE;
        AppDrawerController appDrawerController = recyclerBinder.screen;
        // Each column gets an equal share: 1080 pixels over 4 spans gives 270.
        int availableWidth = appDrawerController.getAvailableWidth() / spanCount;
        adapter.availableWidth = availableWidth;
        ValueTriple prefsTriple = appDrawerController.scrollCallback;
        // Preferences are applied only when the controller has a value triple.
        if (prefsTriple != null) {
            adapter.applyPrefs(((Number) prefsTriple.first).floatValue(), (Boolean) prefsTriple.second, (LauncherPrefs) prefsTriple.third);
        }
        // The page's tiles replace the inner list in place, followed by a full refresh of the
        // inner adapter.
        List visibleItems = adapter.visibleItems;
        visibleItems.clear();
        visibleItems.addAll(itemsPage);
        adapter.notifyDataSetChanged();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        boolean recyclerDebug = false;
        AppDrawerController appDrawerController = this.host;
        Context context = viewGroup.getContext();
        RecyclerView recyclerView = new RecyclerView(context);
        // Here -1 is MATCH_PARENT in both directions, so every page fills the pager.
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        Object gridLayoutSpan = GridLayoutManager.DEFAULT_SPAN_COUNT;
        Context context2 = viewGroup.getContext();
        int spanCount = this.spanCount;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context2, spanCount);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(null);
        recyclerView.setNestedScrollingEnabled(false);
        // 2 is OVER_SCROLL_NEVER.
        recyclerView.setOverScrollMode(2);
        recyclerView.setClipToPadding(false);
        // Every page grid attaches the controller's touch listener and a scroll listener.
        recyclerView.addOnItemTouchListener(appDrawerController.createScrollListener());
        recyclerView.addOnScrollListener(new DrawerScrollListener(appDrawerController, (byte) 0));
        return new RecyclerBinder(appDrawerController, recyclerView);
    }

    public final boolean isLooping() {
        return this.looping;
    }

    public final List getItems() {
        return this.items;
    }

    /**
     * The new list is not announced to the adapter; a caller must trigger a refresh itself.
     */
    public final void setItems(ArrayList items) {
        this.items = items;
    }

    public final void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public final void setLooping(boolean looping) {
        this.looping = looping;
    }
}
