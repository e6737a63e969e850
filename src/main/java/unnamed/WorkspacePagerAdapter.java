/*
 * Feeds a ViewPager2 with workspace pages built from the current LauncherState. The visible pages
 * are pageCount real pages plus an optional add-page tile. When looping, the adapter exposes three
 * copies of them, and toAdapterPosition and correctPosition keep the pager in the middle copy.
 * Binding a page clears its canvas apart from widget drag views and lays out the workspace items
 * of that real page, with widgets on cells and other items at normalized positions. It then wires
 * the touch handlers and reconciles any widget drag in progress. Each bind records a signature
 * string in pageSignatures, which removeItemsMatching and the page-count changes clear before
 * rebinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.R;
import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.DragGridView;
import com.solsavel.launcher.ui.WorkspaceCanvas;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntProgressionIterator;
import kotlin.collections.CollectionsKt;

public final class WorkspacePagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final PagerCompanion Companion = new PagerCompanion();

    public final LauncherActivity activity;
    /**
     * Adds one visible position after the last real page; isExtraPage marks it and it binds as
     * view type 1.
     */
    public boolean hasExtraPage;
    /**
     * Until true, getItemCount is 0, removeItemsMatching does nothing and attach returns early.
     */
    public boolean loaded;
    /**
     * Triples the position count; toRealPage maps every copy back to the same real page.
     */
    public boolean looping;
    public int pageCount;
    /**
     * Maps a real page number, boxed to Integer, to the signature built when that page was last
     * bound.
     */
    public final LinkedHashMap pageSignatures;
    public boolean pendingRefresh;

    public WorkspacePagerAdapter(LauncherActivity activity) {
        this.activity = activity;
        this.pageCount = 1;
        this.pageSignatures = new LinkedHashMap();
    }

    @Override
    public final int getItemCount() {
        if (!this.loaded) return 0;
        // Example: 3 pages plus the tile give 4 visible pages; looping makes that 12 positions.
        return this.looping ? getVisiblePageCount() * 3 : getVisiblePageCount();
    }

    @Override
    public final int getItemViewType(int position) {
        // Type 1 is the add-page tile and type 0 a normal page, matching the two branches of
        // onCreateViewHolder.
        return isExtraPage(position) ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        // A recycled view keeps whatever translation, scale, rotation, alpha, pivot and clip an
        // earlier use left on it, so all are reset, the add-page tile included.
        View view = baseHolder.itemView;
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        view.setTranslationZ(0.0f);
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
        view.setRotation(0.0f);
        view.setRotationX(0.0f);
        view.setRotationY(0.0f);
        view.setAlpha(1.0f);
        view.resetPivot();
        view.setClipBounds(null);
        if (baseHolder instanceof WorkspacePageHolder) {
            WorkspacePageHolder holder = (WorkspacePageHolder) baseHolder;
            WorkspacePagerAdapter adapter = holder.adapter;
            // When looping, positions 1, 5 and 9 (with 4 visible pages) all bind real page 1 with
            // the same content.
            int page = adapter.toRealPage(position);
            LauncherState state = (LauncherState) adapter.activity.getAppComponent().stateHolder.getValue();
            adapter.pageSignatures.put(page, adapter.buildPageSignature(state, page));
            LauncherActivity act = adapter.activity;
            WorkspaceCanvas canvas = (WorkspaceCanvas) holder.binding.contentView;
            LauncherPrefs prefs = state.prefs;
            int rows = prefs.rows;
            int columns = prefs.columns;
            View itemView = holder.itemView;
            float dp = itemView.getResources().getDisplayMetrics().density;
            int bound = (int) (prefs.horizontalMargin * dp);
            // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, where the vertical margin
            // shrinks to 45%. Example: 20 dp at density 2.625 gives 52 px in portrait and 23 px in
            // landscape.
            int orient = (int) (prefs.verticalMargin * dp * (itemView.getResources().getConfiguration().orientation == 2 ? 0.45f : 1.0f));

            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) canvas.getLayoutParams();
            // Layout params are reassigned only when a margin differs, since setLayoutParams
            // requests a new layout.
            if (mlp.leftMargin != bound || mlp.topMargin != orient || mlp.rightMargin != bound || mlp.bottomMargin != orient) {
                mlp.setMargins(bound, orient, bound, orient);
                canvas.setLayoutParams(mlp);
            }

            // The loop walks backwards so removals don't shift indices not yet visited;
            // WidgetDragView children are kept so a widget being dragged stays on screen.
            for (int i = canvas.getChildCount() - 1; i > -1; i--) {
                if (!(canvas.getChildAt(i) instanceof WidgetDragView)) {
                    canvas.removeViewAt(i);
                }
            }

            ArrayList entries = new ArrayList();

            Iterable items = state.model.items;
            ArrayList pageItems = new ArrayList();
            Iterator it = items.iterator();
            while (it.hasNext()) {
                Object obj = it.next();
                LauncherItem item = (LauncherItem) obj;
                // Only items in the workspace container whose page equals this real page are laid
                // out.
                if (item.container == ContainerType.WORKSPACE && item.page == page) {
                    pageItems.add(obj);
                }
            }

            Iterator it2 = pageItems.iterator();
            while (it2.hasNext()) {
                LauncherItem item = (LauncherItem) it2.next();
                View view2 = act.createItemView(item);
                int gridY = item.cellY;
                int gridX = item.cellX;
                String itemId = item.id;
                // addView throws IllegalStateException for a child that still has a parent, so a
                // view returned while attached elsewhere is detached first.
                if (view2.getParent() != null) {
                    ViewParent parent = view2.getParent();
                    ViewGroup parentVg = (parent instanceof ViewGroup) ? (ViewGroup) parent : null;
                    if (parentVg != null) {
                        parentVg.removeView(view2);
                    }
                }

                DragController drag = act.drag;
                // Throws UninitializedPropertyAccessException when the activity's drag field was
                // never set.
                if (drag == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("drag");
                    throw null;
                }
                // The item being dropped, and an app item (ItemRef) being dragged, get alpha 0;
                // they keep their place in the layout but can't be seen.
                float alpha = 1.0f;
                if (itemId.equals(drag.dropItemId)) {
                    alpha = 0.0f;
                } else {
                    DragItem dragItem = drag.dragItem;
                    ItemRef appDrag = (ItemRef) (dragItem instanceof ItemRef ? dragItem : null);
                    if (Intrinsics.areEqual(appDrag != null ? appDrag.itemId : null, itemId)) {
                        alpha = 0.0f;
                    }
                }
                view2.setAlpha(alpha);
                view2.setTranslationX(0.0f);
                view2.setTranslationY(0.0f);
                // The item id tag is what the drag reconciliation below matches on.
                view2.setTag(R.id.tag_item_id, itemId);
                view2.setTag(R.id.tag_preview_base, null);

                switch (item.itemType) {
                    case WIDGET:
                        // top receives the column (cellX) and left the row (cellY), each run
                        // through CoreUtils.clamp with bounds 0 and the grid size minus 1; the
                        // spans use bounds 1 and the grid size.
                        int top = CoreUtils.clamp(gridX, 0, columns - 1);
                        int left = CoreUtils.clamp(gridY, 0, rows - 1);
                        int cellW = CoreUtils.clamp(item.spanX, 1, columns);
                        int cellH = CoreUtils.clamp(item.spanY, 1, rows);
                        Integer padvis = item.widgetPadding;
                        // A per-item padding, when set, overrides the prefs value; either is in dp
                        // and is converted to pixels here.
                        int pad = padvis != null ? padvis : prefs.widgetPadding;
                        PaddingPreview lpPad = new PaddingPreview(top, left, cellW, cellH, columns, rows, (int) (pad * dp));
                        canvas.addView(view2, lpPad);
                        // A widget not yet laid out has its size update deferred to a layout
                        // listener; otherwise the size is updated right away.
                        if (!view2.isLaidOut() || view2.isLayoutRequested()) {
                            view2.addOnLayoutChangeListener(new ItemLayoutListener(adapter, item, view2));
                        } else {
                            act.updateWidgetSize(view2, item);
                        }
                        // Only widgets are recorded in holder.layoutItems, paired with their
                        // views.
                        Pair entry = new Pair(item, view2);
                        entries.add(entry);
                        break;
                    default:
                        Float fx = item.workspaceX;
                        // Without a stored x, the item sits at the centre of its cell as a
                        // fraction of the width: cellX 1 in 4 columns gives 1.5 / 4 = 0.375.
                        // max(1, …) avoids dividing by zero columns.
                        float normFx = fx != null ? fx : (gridX + 0.5f) / (float) Math.max(1, columns);
                        Float fy = item.workspaceY;
                        float aspect = fy != null ? fy : (gridY + 0.5f) / (float) Math.max(1, rows);
                        canvas.addView(view2, new WeightedLayoutParams(normFx, aspect, columns));
                        break;
                }
            }
            holder.layoutItems = entries;

            // The same two FloatRef objects go to both the touch listener and the click listener,
            // so both see one shared pair of values.
            final Ref.FloatRef downParams = new Ref.FloatRef();
            final Ref.FloatRef upParams = new Ref.FloatRef();
            int touchSlop = ViewConfiguration.get(canvas.getContext()).getScaledTouchSlop();
            canvas.setOnTouchListener(new WorkspaceTouchListener(downParams, upParams, touchSlop));
            canvas.setOnClickListener(new WorkspaceClickListener(downParams, upParams, adapter, page, canvas, state));
            canvas.setOnLongClickListener(new WorkspaceLongClickListener(adapter, (byte) 1));
            // The canvas is tagged with the real page, not the adapter position.
            canvas.setTag(R.id.tag_page, Integer.valueOf(page));

            AppWidgetController widgets = act.widgets;
            if (widgets == null) {
                Intrinsics.throwUninitializedPropertyAccessException("widgets");
                throw null;
            }

            WidgetDragView dragged = widgets.draggedView;
            // While a widget is being dragged, find the bound child with the dragged item's id tag
            // and that item in the widget controller's state. If either is missing, or
            // moveViewToTarget returns false, the drag view is removed, but only when this canvas
            // is its parent, so binding another page leaves it alone.
            if (dragged != null) {
                View match = null;
                int i2 = 0;
                while (i2 < canvas.getChildCount()) {
                    int nextIdx = i2 + 1;
                    View child = canvas.getChildAt(i2);
                    if (child == null) throw new IndexOutOfBoundsException();
                    if (!(child instanceof WidgetDragView)) {
                        Object childItemId = child.getTag(R.id.tag_item_id);
                        if (Intrinsics.areEqual(childItemId, dragged.getItemId())) {
                            match = child;
                            break;
                        }
                    }
                    i2 = nextIdx;
                }

                LauncherState curState = (LauncherState) widgets.viewModel.stateHolder.getValue();
                LauncherItem targetItem = null;
                Iterator it3 = curState.model.items.iterator();
                while (it3.hasNext()) {
                    LauncherItem item2 = (LauncherItem) it3.next();
                    if (Intrinsics.areEqual(item2.id, dragged.getItemId())) {
                        targetItem = item2;
                        break;
                    }
                }

                if ((match == null || targetItem == null || !widgets.moveViewToTarget(dragged, targetItem, match)) && dragged.getParent() == canvas) {
                    widgets.removeDragView();
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            return new AddPageHolder(this, inflater.inflate(R.layout.view_workspace_add_page, parent, false));
        }
        View inflated = inflater.inflate(R.layout.view_workspace_page, parent, false);
        // id follows each lookup, so the exception names the first required view that was missing;
        // if dragSparkles is absent, the message names dragSparkles.
        int id = R.id.dragOutline;
        DragGridView outline = (DragGridView) CoreUtils.findViewInChildren(inflated, R.id.dragOutline);
        if (outline != null) {
            id = R.id.dragSparkles;
            DragGridView sparkles = (DragGridView) CoreUtils.findViewInChildren(inflated, R.id.dragSparkles);
            if (sparkles != null) {
                id = R.id.workspaceCanvas;
                WorkspaceCanvas canvas = (WorkspaceCanvas) CoreUtils.findViewInChildren(inflated, R.id.workspaceCanvas);
                if (canvas != null) {
                    return new WorkspacePageHolder(this, new WorkspacePageBinding((FrameLayout) inflated, outline, sparkles, canvas));
                }
            }
        }
        String resName = inflated.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resName);
    }

    public final int toAdapterPosition(int page) {
        // The page is clamped to the visible range and, when looping, shifted into the middle
        // copy: with 4 visible pages, page 2 becomes position 6.
        int adjusted = CoreUtils.clamp(page, 0, getVisiblePageCount() - 1);
        return this.looping ? getVisiblePageCount() + adjusted : adjusted;
    }

    public final int getVisiblePageCount() {
        // Example: 3 real pages with the tile shown give 4.
        return this.pageCount + (this.hasExtraPage ? 1 : 0);
    }

    public final void removeItemsMatching(Function1 pred) {
        if (!this.loaded) return;
        List items = ((LauncherState) this.activity.getAppComponent().stateHolder.getValue()).model.items;
        // Pages come from CoreUtils.createIntRange(0, pageCount); each is checked against the same
        // item list read once above.
        Iterator idx = CoreUtils.createIntRange(0, this.pageCount).iterator();
        while (true) {
            IntProgressionIterator range = (IntProgressionIterator) idx;
            if (!range.hasNext()) return;
            int page = range.nextInt();
            // With an empty item list every page is skipped and nothing is notified.
            if (items != null && items.isEmpty()) continue;
            for (Object obj : items) {
                LauncherItem li = (LauncherItem) obj;
                // One matching item on a page is enough. Its signature is dropped and its position
                // is notified, plus the other two copies when looping (page 1 of 4 visible → 1, 5
                // and 9). break then skips the rest of that page.
                if (li.container == ContainerType.WORKSPACE && li.page == page && ((Boolean) pred.invoke(li)).booleanValue()) {
                    this.pageSignatures.remove(Integer.valueOf(page));
                    notifyItemRangeChanged(page, 1);
                    if (this.looping) {
                        notifyItemRangeChanged(getVisiblePageCount() + page, 1);
                        notifyItemRangeChanged((getVisiblePageCount() * 2) + page, 1);
                    }
                    break;
                }
            }
        }
    }

    public final boolean isExtraPage(int position) {
        // The tile is real page pageCount: with 3 pages, position 3, or positions 3, 7 and 11 when
        // looping.
        return this.hasExtraPage && toRealPage(position) == this.pageCount;
    }

    /**
     * Concatenates, separated by "|", the page's workspace items as sorted by ItemComparator and
     * mapped by SwitchedFunction, then the same items in model order mapped by ItemKeyFunction,
     * then grid size, display prefs, orientation, pinned list, icon generation and folder and
     * badge signatures. A change in any of these gives a different string.
     */
    public final String buildPageSignature(LauncherState uiState, int page) {
        Iterable items = uiState.model.items;
        ArrayList entries = new ArrayList();
        Iterator it = items.iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            LauncherItem item = (LauncherItem) obj;
            if (item.container == ContainerType.WORKSPACE && item.page == page) {
                entries.add(obj);
            }
        }

        String itemsStr = ListUtils.joinToString(entries, ",", null, null, new ItemKeyFunction((byte) 7), 30);
        String orderStr = ListUtils.joinToString(CollectionsKt.sortedWith(entries, new ItemComparator((byte) 8)), ";", null, null, new SwitchedFunction(this, uiState), 30);

        LauncherPrefs prefs = uiState.prefs;
        int i1 = prefs.rows;
        int i2 = prefs.columns;
        float fontSc = prefs.fontScale;
        boolean showBadge = prefs.showBadge;
        boolean animScale = prefs.animScale;
        int padBound = prefs.horizontalMargin;
        int padTop = prefs.verticalMargin;
        int extraBound = prefs.widgetPadding;
        int extraTop = prefs.extraTop;
        int maxLen = prefs.maxLen;
        String dateFmt = prefs.dateFmt;
        boolean col2Left = prefs.col2Left;
        String fontName = prefs.fontName;
        boolean preserve = prefs.preserve;
        boolean boolFlag = prefs.boolFlag;
        // Orientation comes from the activity, not the state, so rotating alone changes the
        // signature.
        boolean orient = this.activity.isLandscape();
        String toastStr = prefs.toastStr;
        String motionStr = prefs.motionStr;
        String tapStr = prefs.tapStr;
        float tapTh = prefs.tapTh;
        String lockStr = prefs.lockStr;
        int lockDur = prefs.lockDur;
        boolean lockOpts = prefs.lockOpts;
        boolean clockIcons = prefs.clockIcons;
        BadgeType numbering = NumberingStyleResolver.resolve(prefs);
        boolean boolFlag2 = prefs.boolFlag2;
        // Pinned entries are sorted so the same set in a different order gives the same text.
        String pinned = ListUtils.joinToString(CollectionsKt.sorted(prefs.pinned), ",", null, null, null, 62);
        int hashTag = uiState.iconGeneration;

        StringBuilder sb = new StringBuilder(orderStr);
        sb.append("|");
        sb.append(itemsStr);
        sb.append("|");
        sb.append(i1);
        sb.append("x");
        sb.append(i2);
        sb.append("|");
        sb.append(fontSc);
        sb.append("|");
        sb.append(showBadge);
        sb.append("|");
        sb.append(animScale);
        sb.append("|");
        sb.append(padBound);
        sb.append(",");
        sb.append(padTop);
        sb.append("|");
        sb.append(extraBound);
        sb.append(",");
        sb.append(extraTop);
        sb.append("|");
        sb.append(maxLen);
        sb.append(",");
        sb.append(dateFmt);
        sb.append(",");
        sb.append(col2Left);
        sb.append(",");
        sb.append(fontName);
        sb.append(",");
        sb.append(preserve);
        sb.append("|");
        sb.append(boolFlag);
        sb.append("|");
        sb.append(orient);
        sb.append("|");
        sb.append(toastStr);
        CoreUtils.appendFourStrings(sb, "|", motionStr, ",", tapStr);
        sb.append(",");
        sb.append(tapTh);
        sb.append("|");
        sb.append(lockStr);
        sb.append(",");
        sb.append(lockDur);
        sb.append(",");
        sb.append(lockOpts);
        sb.append("|");
        sb.append(clockIcons);
        sb.append(",");
        sb.append(numbering);
        sb.append(",");
        sb.append(boolFlag2);
        sb.append("|");
        sb.append(pinned);
        sb.append("|");
        sb.append(hashTag);
        sb.append("|");
        sb.append(LauncherActivity.folderIconSignature(prefs)).append("|").append(LauncherActivity.badgeSignature(prefs));
        // What createItemView and badgeIcon read that no name above stands for.
        sb.append("|").append(prefs.showLabels).append(prefs.iconSwipeIndicator).append(prefs.badgeApps);
        return sb.toString();
    }

    public final int toRealPage(int position) {
        if (!this.looping) return position;
        int visible = getVisiblePageCount();
        // Example: with 4 visible pages, position 9 maps to 9 % 4 = 1. Without looping the
        // position is the page, so the tile is index pageCount.
        return position % visible;
    }

    public final void correctPosition(ViewPager2 pager) {
        if (!this.looping) return;
        int pos = pager.getCurrentItem();
        int visible = getVisiblePageCount();
        int doubled = getVisiblePageCount();
        // The middle copy is positions visible to 2 × visible − 1; both counts read the same
        // value. With 4 visible pages, 4 to 7 stay put, while 9 maps to real page 1 and jumps,
        // without animation, to 5.
        if (pos >= visible && pos < doubled * 2) return;
        int realPage = toRealPage(pos);
        int adapterPos = toAdapterPosition(realPage);
        pager.setCurrentItem(adapterPos, false);
    }

    public final void collapseExtraPages(ViewPager2 pager) {
        int current = toRealPage(pager.getCurrentItem());
        int limit = pageCount - 1;
        // A pager sitting on the tile (real page pageCount) lands on the last real page, pageCount
        // − 1.
        int page = current > limit ? limit : current;
        // Cleared before notifying, so getItemCount already excludes the tile when the pager asks.
        this.hasExtraPage = false;

        if (this.looping) {
            // With looping, removing one visible page shifts every copy's offset, so all positions
            // are rebuilt, all signatures dropped and the pager moved back into the new middle
            // copy.
            this.pageSignatures.clear();
            notifyDataSetChanged();
            int adapterPos = toAdapterPosition(page);
            pager.setCurrentItem(adapterPos, false);
        } else {
            // Without looping only the tile's position is removed, and the pager moves only if it
            // was on or past that index.
            notifyItemRangeRemoved(this.pageCount, 1);
            if (pager.getCurrentItem() >= this.pageCount) {
                pager.setCurrentItem(page, false);
            }
        }
    }

    /**
     * Whether the add-page tile may show (the edit sheet turns it on; at 9 pages it goes off).
     */
    public boolean addPageEnabled;
    /**
     * True once attach moved the pager to the default page of the first loaded state.
     */
    public boolean attached;

    /**
     * Shows or hides the add-page tile after the last page. Shown only while adding pages is
     * enabled; hiding it moves a pager that sat on the tile to the last real page.
     */
    public final void setAddPageVisible(boolean visible, ViewPager2 pager) {
        if (visible) {
            // Nothing happens when adding pages is disabled or the tile is already shown.
            if (this.addPageEnabled && !this.hasExtraPage) {
                int page = toRealPage(pager.getCurrentItem());
                this.hasExtraPage = true;
                // A full rebuild is needed because the extra visible page shifts looped copies;
                // with looping the pager is then put back on the same real page. Example: 3 pages,
                // pager at 4 (real page 1); now 4 visible pages, so it moves to 5.
                this.pageSignatures.clear();
                notifyDataSetChanged();
                if (this.looping) {
                    pager.setCurrentItem(toAdapterPosition(page), false);
                }
            }
        } else if (this.hasExtraPage) {
            // Hiding only acts when the tile is shown.
            collapseExtraPages(pager);
        }
    }

    /**
     * The pages are rebuilt (page count or looping changed).
     */
    public final void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Puts the pager on the adapter once it has pages: the first time on the model's default
     * page, later only back into the middle copy when looping.
     */
    public final void attach(ViewPager2 pager) {
        if (pager.getAdapter() != this) {
            pager.setAdapter(this);
        }
        // Before load, or with no positions, attached stays false, so a later call still goes to
        // the default page.
        if (!this.loaded || getItemCount() == 0) {
            return;
        }
        if (!this.attached) {
            this.attached = true;
            int defaultPage = ((LauncherState) this.activity.getAppComponent().stateHolder.getValue()).model.defaultPage;
            // toAdapterPosition clamps the default page into range and offsets it into the middle
            // copy when looping.
            pager.setCurrentItem(toAdapterPosition(defaultPage), false);
            return;
        }
        // After the first placement, a call only pulls a looping pager back into the middle copy.
        correctPosition(pager);
    }

    /**
     * Same as toAdapterPosition.
     */
    public final int adapterPosition(int page) {
        return toAdapterPosition(page);
    }

    /**
     * Same as toRealPage.
     */
    public final int toPageIndex(int position) {
        return toRealPage(position);
    }

    /**
     * The signature of the page's content in the state (buildPageSignature).
     */
    public final String pageContent(LauncherState uiState, int page) {
        return buildPageSignature(uiState, page);
    }

    /**
     * Rebinds the pages holding a workspace item the predicate accepts (removeItemsMatching).
     */
    public final void updateItems(Function1 predicate) {
        removeItemsMatching(predicate);
    }

    /**
     * Same as updateItems.
     */
    public final void submit(Function1 predicate) {
        removeItemsMatching(predicate);
    }
}
