/*
 * RecyclerView adapter for the launcher's search results. The items list holds result rows, and
 * each row's class, or its inner result for calculation rows, selects a view type, a holder and a
 * bind step. The same type checks run in getItemViewType, onBindViewHolder and rebuildStableIds,
 * so the three must stay in step. Stable ids live in itemIds, which runs parallel to items and is
 * filled by rebuildStableIds. That method must run after every change to items, or getItemId
 * returns wrong ids or goes out of bounds. Styling fields are plain public values that holders
 * read when they bind.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.launcher.R;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.FlowLayout;
import com.solsavel.launcher.ui.FrequentAppsRowView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class SearchAdapter extends PageAdapter {

    private static final SearchRowCompanion Companion = new SearchRowCompanion();
    /**
     * One id per entry in items, at the same index, rebuilt only by rebuildStableIds.
     */
    public final ArrayList itemIds;
    public final SearchDataSource dataSource;
    /**
     * Created lazily on the first provider-row bind and then reused by later binds.
     */
    public IconRenderer iconCache;
    public final IconCache host;
    public CardBinder cardListener;
    public int defaultViewType = 4;
    public final ArrayList items;
    /**
     * Maps a row key to its long id. It is not cleared by rebuildStableIds, so a key keeps the
     * same id across rebuilds.
     */
    public final LinkedHashMap itemIndexById;
    public LauncherPrefs prefs;
    /**
     * Passed to the provider row factory when a provider-icons row is bound.
     */
    public int maxVisibleApps;
    public int accentColor;
    public int cardSpacing;
    public int iconPadding;
    // Grid columns, label and row colours, set by the search controller's styling.
    public int columns = 4;
    public int labelColor = 0xff000000;
    public int foregroundColor = 0xff000000;
    public int actionTint = 0xff000000;
    public int popupBackground;
    public int popupTextColor;

    public SearchAdapter(IconCache asyncIconLoader, SearchDataSource searchDataSource) {
        super();
        asyncIconLoader.getClass();
        this.host = asyncIconLoader;
        this.dataSource = searchDataSource;
        this.items = new ArrayList();
        this.itemIds = new ArrayList();
        this.itemIndexById = new LinkedHashMap();
        // Stable ids may only be switched on while no observers are registered. A new adapter has
        // none, so this check passes.
        if (this.hasObservers()) {
            CheckUtils.throwIllegalState("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
            throw null;
        }
        this.setHasStableIds(true);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int i) {
        // Relies on itemIds matching items index for index.
        return ((Number) this.itemIds.get(i)).longValue();
    }

    /**
     * The order of checks decides the type when classes overlap. Calculation rows map by their
     * inner result: Calculation gives 1, CardItem gives 6, and every other result gives 0, which
     * onCreateViewHolder turns into an ItemViewHolder. An unknown row class throws.
     */
    @Override
    public final int getItemViewType(int i) {
        AppGridSource item = (AppGridSource) this.items.get(i);
        if (item instanceof Divider) {
            return 3;
        }
        if (item instanceof FrequentAppsState) {
            return 4;
        }
        if (item instanceof SuggestedAppsRow) {
            return 9;
        }
        if (Intrinsics.areEqual(item, NoOpHolder.INSTANCE)) {
            return 10;
        }
        if (item instanceof AppGrid) {
            return 8;
        }
        if (item instanceof TopItemRow) {
            return 7;
        }
        if (item instanceof ProviderIconsQuery) {
            return 5;
        }
        if (item instanceof CalculationResult) {
            CalculationBase result = ((CalculationResult) item).getResult();
            if (result instanceof Calculation) {
                return 1;
            }
            return result instanceof CardItem ? 6 : 0;
        }
        CheckUtils.throwInvalidState();
        return 0;
    }

    /**
     * Each branch casts the holder to the class onCreateViewHolder built for that row's view type,
     * so the two methods must agree or the cast throws ClassCastException.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int i) {
        AppGridSource item = (AppGridSource) this.items.get(i);
        if (item instanceof Divider) {
            SearchHeaderHolder searchHeaderHolder = (SearchHeaderHolder) baseHolder;
            TextView textView = (TextView) searchHeaderHolder.binding.label;
            textView.setText(R.string.search_with);
            textView.setTextColor(searchHeaderHolder.adapter.accentColor);
            return;
        }
        if (item instanceof FrequentAppsState) {
            ((FrequentAppsHolder) baseHolder).bind(((FrequentAppsState) item).getApps());
            return;
        }
        if (item instanceof SuggestedAppsRow) {
            ((FlowRowHolder) baseHolder).bind(((SuggestedAppsRow) item).getApps());
            return;
        }
        // Builds the row of provider icons for the current query. The callback carries the
        // adapter, the query and kind 2.
        if (item instanceof ProviderIconsQuery) {
            FrequentAppsRowHolder rowHolder = (FrequentAppsRowHolder) baseHolder;
            String query = ((ProviderIconsQuery) item).query;
            FrequentAppsRowView rowView = rowHolder.rowView;
            Context context = rowView.getContext();
            context.getClass();
            SearchAdapter adapter = rowHolder.host;
            LauncherPrefs launcherPrefs = adapter.prefs;
            Context iconContext = rowView.getContext();
            iconContext.getClass();
            IconRenderer renderer = adapter.iconCache;
            // Created on first use and kept on the adapter.
            if (renderer == null) {
                renderer = new IconRenderer(iconContext);
                adapter.iconCache = renderer;
            }
            rowView.showIconsOnly(ProviderRowFactory.create(context, launcherPrefs, renderer, adapter.maxVisibleApps, new AdapterCallback(adapter, query, (byte) 2)));
            return;
        }
        if (Intrinsics.areEqual(item, NoOpHolder.INSTANCE)) {
            ((NoOpItemHolder) baseHolder).bind();
            return;
        }
        if (item instanceof AppGrid) {
            AppGridAdapter appGridAdapter = (AppGridAdapter) baseHolder;
            AppGrid resultsHeader = (AppGrid) item;
            appGridAdapter.bind(resultsHeader.getApps(), resultsHeader.getFolders());
            return;
        }
        if (item instanceof TopItemRow) {
            ((TopItemHolder) baseHolder).bind(((TopItemRow) item).getItem());
            return;
        }
        if (!(item instanceof CalculationResult)) {
            CheckUtils.throwInvalidState();
            return;
        }
        CalculationBase result = ((CalculationResult) item).getResult();
        if (result instanceof Calculation) {
            ((CalculationHolder) baseHolder).bind((Calculation) result);
            return;
        }
        if (result instanceof Shortcut) {
            ((ItemViewHolder) baseHolder).bindShortcut((Shortcut) result);
            return;
        }
        if (result instanceof Contact) {
            ((ItemViewHolder) baseHolder).bindContact((Contact) result);
            return;
        }
        if (result instanceof FolderResult) {
            ((ItemViewHolder) baseHolder).bindFolder((FolderResult) result);
            return;
        }
        if (result instanceof CardItem) {
            ((CardItemViewHolder) baseHolder).bindCard((CardItem) result);
        } else {
            // These results get view type 0 but are not bound here, so their ItemViewHolder shows
            // whatever content it already has.
            if ((result instanceof AppHighlight) || (result instanceof WebContent) || (result instanceof ChipsContent)) {
                return;
            }
            CheckUtils.throwInvalidState();
        }
    }

    @Override
    public final BaseHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
        // Screen density, used to turn dp paddings into pixels below.
        float f = viewGroup.getResources().getDisplayMetrics().density;
        if (i == 1) {
            return new CalculationHolder(this, VariablePool.inflate(layoutInflaterFrom, viewGroup));
        }
        if (i == 3) {
            View viewInflate = layoutInflaterFrom.inflate(R.layout.item_search_header, viewGroup, false);
            if (viewInflate != null) {
                // The inflated header is a single TextView that serves as both the binding's root
                // and its label.
                return new SearchHeaderHolder(this, new SearchHeaderBinding((TextView) viewInflate, (TextView) viewInflate));
            }
            CheckUtils.throwNullPointer("rootView");
            return null;
        }
        if (i == 4) {
            Context context = viewGroup.getContext();
            context.getClass();
            FrequentAppsRowView frequentAppsRowView = new FrequentAppsRowView(context, null);
            // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT values, so the row spans the list's
            // width and wraps its content in height.
            frequentAppsRowView.setLayoutParams(new RecyclerLayoutParams(-1, -2));
            return new FrequentAppsHolder(this, frequentAppsRowView);
        }
        if (i == 5) {
            Context context2 = viewGroup.getContext();
            context2.getClass();
            FrequentAppsRowView frequentAppsRowView2 = new FrequentAppsRowView(context2, null);
            frequentAppsRowView2.setLayoutParams(new RecyclerLayoutParams(-1, -2));
            return new FrequentAppsRowHolder(this, frequentAppsRowView2);
        }
        if (i == 6) {
            return new CardItemViewHolder(this, FeedCustomCardBinding.inflate(layoutInflaterFrom, viewGroup));
        }
        if (i == 7) {
            return new TopItemHolder(this, TopItemBinding.inflate(layoutInflaterFrom, viewGroup));
        }
        if (i == 8) {
            Context context3 = viewGroup.getContext();
            context3.getClass();
            AppGridView appGrid = new AppGridView(context3);
            // 8dp horizontal padding on each side, for example 24 px at density 3.0.
            int i2 = (int) (8.0f * f);
            appGrid.setPadding(i2, 0, i2, 0);
            appGrid.setLayoutParams(new RecyclerLayoutParams(-1, -2));
            return new AppGridAdapter(this, appGrid);
        }
        if (i == 9) {
            Context context4 = viewGroup.getContext();
            context4.getClass();
            FlowLayout flowLayout = new FlowLayout(context4, null);
            // The suggested-apps row is limited to one line, with 16dp padding on the sides and
            // 4dp at the top.
            flowLayout.setMaxLines(1);
            flowLayout.setPadding((int) (f * 16.0f), (int) (f * 4.0f), (int) (f * 16.0f), 0);
            flowLayout.setLayoutParams(new RecyclerLayoutParams(-1, -2));
            return new FlowRowHolder(this, flowLayout);
        }
        // Any type that isn't handled above, including 0 and 2, gets an ItemViewHolder.
        if (i != 10) {
            return new ItemViewHolder(this, ItemViewBinding.inflate(layoutInflaterFrom, viewGroup));
        }
        SearchDividerBinding binding = SearchDividerBinding.inflate(layoutInflaterFrom, viewGroup);
        return new NoOpItemHolder(this, binding);
    }

    /**
     * Gives every row in items a string key from its type and identity fields. Repeats within one
     * rebuild get a suffix, and each key is mapped to a long id through itemIndexById, after which
     * the whole list is refreshed. Because the map survives between rebuilds, the same entity
     * keeps its id. For example, if keys grid and calc get ids 0 and 1, a later rebuild with calc
     * and top gives calc 1 and top 2.
     */
    public final void rebuildStableIds() {
        String key;
        this.itemIds.clear();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object obj : this.items) {
            AppGridSource item = (AppGridSource) obj;
            if (item instanceof Divider) {
                // Uses the string resource's numeric id in the header key.
                key = "header/" + R.string.search_with;
            } else if (item instanceof FrequentAppsState) {
                key = "frequent";
            } else if (item instanceof SuggestedAppsRow) {
                key = "suggested";
            } else if (Intrinsics.areEqual(item, NoOpHolder.INSTANCE)) {
                key = "divider";
            } else if (item instanceof AppGrid) {
                key = "grid";
            } else if (item instanceof TopItemRow) {
                key = "top";
            } else if (item instanceof ProviderIconsQuery) {
                key = "providers";
            } else if (item instanceof CalculationResult) {
                CalculationBase result = ((CalculationResult) item).getResult();
                if (result instanceof Calculation) {
                    key = "calc";
                } else if (result instanceof CardItem) {
                    // Cards, folders, shortcuts, contacts and apps include identifying fields in
                    // their keys, so different entities of one kind don't collide.
                    key = "card/" + ((CardItem) result).getCard().getCardId();
                } else if (result instanceof FolderResult) {
                    String folderId = ((FolderResult) result).getFolderId();
                    key = "folder/" + folderId + "/" + ((FolderResult) result).getItemId();
                } else if (result instanceof Shortcut) {
                    long userSerial = ((Shortcut) result).getUserSerial();
                    String packageName = ((Shortcut) result).getPackageName();
                    String shortcutId = ((Shortcut) result).getShortcutId();
                    key = new StringBuilder("shortcut/").append(userSerial).append("/").append(packageName).append("/").append(shortcutId).toString();
                } else if (result instanceof Contact) {
                    key = "contact/" + ((Contact) result).getContactId();
                } else if (result instanceof AppHighlight) {
                    long j = ((AppHighlight) result).getApp().userSerial;
                    String str = ((AppHighlight) result).getApp().packageName;
                    String str2 = ((AppHighlight) result).getApp().className;
                    key = new StringBuilder("app/").append(j).append("/").append(str).append("/").append(str2).toString();
                } else if (result instanceof WebContent) {
                    key = "web";
                } else if (result instanceof ChipsContent) {
                    key = "chips";
                } else {
                    // A calculation row with an unknown result type throws before any id is added.
                    CheckUtils.throwInvalidState();
                    return;
                }
            } else {
                CheckUtils.throwInvalidState();
                return;
            }
            Integer num = 1;
            // Read only so that the shared instance's class is initialized.
            CountSum sum = CountSum.INSTANCE;
            // Map.merge stores 1 the first time a key is seen in this rebuild and returns it, so a
            // key's first occurrence keeps its plain form.
            Integer merged = (Integer) linkedHashMap.merge(key, num, new CountMerger());
            int count = merged != null ? merged : 1;
            // Repeated keys get "#n" so that every row has its own stable id.
            if (count != 1) {
                key = new StringBuilder(key).append("#").append(count).toString();
            }
            LinkedHashMap linkedHashMap2 = this.itemIndexById;
            Long l = (Long) linkedHashMap2.get(key);
            if (l == null) {
                // A new key's id is the map's current size. Since entries are never removed here,
                // ids are 0, 1, 2 and so on with no repeats.
                l = Long.valueOf(linkedHashMap2.size());
                linkedHashMap2.put(key, l);
            }
            this.itemIds.add(l);
        }
        // Runs only after every row has an id, so a full refresh always sees itemIds matching
        // items.
        notifyDataSetChanged();
    }
}
