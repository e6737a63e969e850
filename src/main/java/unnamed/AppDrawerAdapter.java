/*
 * Backs the app drawer list. It turns a full item list, pinned items and a search query into
 * visibleItems, gives each entry a stable ID from its key, maps it to one of seven view types (0
 * to 6) and binds it. updateItems rebuilds visibleItems from the current query and pinning
 * settings. It then runs a Myers diff against the previous list and sends batched insert, remove,
 * move and change events, or does a full refresh when the empty search state is entered or left.
 * applyPrefs and sizeIcon feed display settings (icon scale, labels, label and icon style,
 * available width) into binding.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.BatchingListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.launcher.R;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.FrequentAppsRowView;
import com.solsavel.launcher.ui.LabelStyler;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.text.StringsKt;

public final class AppDrawerAdapter extends PageAdapter {
   public static final SortHelper Companion = new SortHelper();
   /**
    * View placed into the spacer row at the top of the list; while it is null no spacer row is
    * added.
    */
   public View headerView;
   public LauncherPrefs prefs;
   /**
    * Width in pixels that sizeIcon clamps icons to; zero or less turns clamping off.
    */
   public int availableWidth;
   public IconRenderer iconRenderer;
   public final IconCache iconKeyMapper;
   public final AppCallback iconCache;
   public final AdapterCallback appRowListener;
   public final AdapterCallback appItemListener;
   public final SectionProvider drawableFactory;
   public final AdapterCallback filterMatcher;
   public final AdapterCallback sectionComparator;
   public final AdapterCallback sortComparator;
   /**
    * Maps each item key to the long ID handed out by getItemId; this class only adds entries and
    * never removes them, so a key keeps its ID across updates.
    */
   public final LinkedHashMap stableIds;
   /**
    * Source list; while a query is set, every entry must be a ResourceKey because filtering casts
    * to it.
    */
   public final ArrayList allItems;
   public final ArrayList pinnedItems;
   public boolean pinnedFirst;
   public SortOrder sortOrder;
   /**
    * Rows the RecyclerView shows: the optional spacer item followed by the filtered or merged
    * entries; the count and view-type methods ignore it while the empty state is shown.
    */
   public final ArrayList visibleItems;
   /**
    * Trimmed, root-locale lower-cased search text from setQuery; a blank value means no filtering.
    */
   public String query;
   public float iconScale;
   public boolean showLabels;
   public LayoutMode layoutMode;
   /**
    * Empty-state flag from the last updateItems run, used to decide whether the old and new lists
    * can be diffed.
    */
   private boolean shownEmptyState;

   public AppDrawerAdapter(IconCache iconKeyMapper, AppCallback iconCache, AdapterCallback appRowListener, AdapterCallback appItemListener, SectionProvider drawableFactory, ControllerCallback uiTask, AdapterCallback filterMatcher, AdapterCallback sectionComparator, AdapterCallback sortComparator) {
      super();
      // Fails fast with a NullPointerException when iconKeyMapper is null.
      iconKeyMapper.getClass();
      this.iconKeyMapper = iconKeyMapper;
      this.iconCache = iconCache;
      this.appRowListener = appRowListener;
      this.appItemListener = appItemListener;
      this.drawableFactory = drawableFactory;
      this.filterMatcher = filterMatcher;
      this.sectionComparator = sectionComparator;
      this.sortComparator = sortComparator;
      // RecyclerView.Adapter forbids changing stable-ID mode once observers are registered, so the
      // same check is made before setHasStableIds.
      if (this.hasObservers()) {
         CheckUtils.throwIllegalState("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
         throw null;
      }
      // Stable IDs let RecyclerView tie holders and animations to items rather than positions;
      // getItemId supplies them.
      this.setHasStableIds(true);
      this.stableIds = new LinkedHashMap<>();
      this.allItems = new ArrayList<>();
      this.pinnedItems = new ArrayList<>();
      this.pinnedFirst = true;
      this.sortOrder = SortOrder.A_Z;
      this.visibleItems = new ArrayList<>();
      this.query = "";
      this.iconScale = 1.0F;
      this.showLabels = true;
      this.layoutMode = LayoutMode.TILE;
   }

   /**
    * Returns the same key that getItemId uses, except that unknown items get an empty key here
    * instead of their position.
    */
   public static String keyFor(Object item) {
      if (item instanceof ResourceKey) {
         return ((ResourceKey) item).key;
      }
      if (item instanceof FolderItem) {
         return ((FolderItem) item).getPath();
      }
      if (Intrinsics.areEqual(item, SpacerItem.INSTANCE)) {
         return "list-header";
      }
      return "";
   }

   @Override
   public final int getItemCount() {
      // The empty state always shows two rows: the search header (type 5) and the frequent-apps
      // row (type 2).
      if (this.isShowingEmptyState()) {
         return 2;
      }
      return this.visibleItems.size();
   }

   @Override
   public final long getItemId(int position) {
      if (this.isShowingEmptyState()) {
         // The two empty-state rows get IDs -2 and -3, which cannot clash with the non-negative
         // IDs handed out from stableIds.
         return -2L - position;
      }
      Object item = this.visibleItems.get(position);
      String key;
      if (item instanceof ResourceKey) {
         key = ((ResourceKey) item).key;
      } else if (item instanceof FolderItem) {
         key = ((FolderItem) item).getPath();
      } else if (Intrinsics.areEqual(item, SpacerItem.INSTANCE)) {
         key = "list-header";
      } else {
         // Items of any other type fall back to their position, so their ID follows the slot
         // rather than the item.
         key = String.valueOf(position);
      }
      LinkedHashMap stableIds = this.stableIds;
      Object id = stableIds.get(key);
      // An unseen key gets the current map size as its ID, so IDs run 0, 1, 2 in first-seen order;
      // with three keys stored, a new key gets 3.
      if (id == null) {
         id = (long) stableIds.size();
         stableIds.put(key, id);
      }
      return ((Number) id).longValue();
   }

   @Override
   public final int getItemViewType(int position) {
      // View types: 6 is the spacer, 3 or 4 a folder as tile or row, 0 or 1 an app as tile or row;
      // 5 and 2 are the empty-state header and frequent-apps row.
      if (this.isShowingEmptyState()) {
         if (position == 0) {
            return 5;
         }
         return 2;
      }
      ArrayList visibleItems = this.visibleItems;
      if (visibleItems.get(position) == SpacerItem.INSTANCE) {
         return 6;
      }
      boolean isFolder = visibleItems.get(position) instanceof FolderItem;
      LayoutMode layoutMode = this.layoutMode;
      LayoutMode row = LayoutMode.ROW;
      if (isFolder) {
         if (layoutMode == row) {
            return 4;
         }
         return 3;
      }
      if (layoutMode == row) {
         return 1;
      }
      return 0;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ArrayList visibleItems = this.visibleItems;
      // Tile cells for apps; each item bound here must be a ResourceKey carrying its
      // LaunchableApp.
      if (holder instanceof SizedCellHolder) {
         SizedCellHolder cell = (SizedCellHolder) holder;
         Object item = visibleItems.get(position);
         item.getClass();
         LaunchableApp app = ((ResourceKey) item).source;
         app.getClass();
         AppDrawerAdapter adapter = cell.parent;
         CellSpec binding = cell.spec;
         View root = binding.root;
         ImageView iconView = binding.icon;
         TextView labelView = binding.label;
         root.getClass();
         // Sets MATCH_PARENT width (-1) only when it differs, so a bind does not request layout
         // needlessly.
         if (root.getLayoutParams().width != -1) {
            ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
            layoutParams.width = -1;
            root.setLayoutParams(layoutParams);
         }
         String title = app.label;
         labelView.setText(title);
         LauncherPrefs prefs = adapter.prefs;
         // Label styling is skipped until applyPrefs has supplied preferences.
         if (prefs != null) {
            EnumMap styles = LabelStyler.typefaceCache;
            LabelStyler.applyLabelStyle(labelView, prefs, false, ContainerType2.DRAWER);
         }
         // The label is hidden when labels are off globally or this app hides its own label.
         labelView.setVisibility(adapter.showLabels && !app.hideLabel ? View.VISIBLE : View.GONE);
         root.setContentDescription(title);
         // The root carries the title as its content description, so the icon is kept out of
         // accessibility to avoid reading the title twice.
         iconView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
         // Scales cell.width by iconScale and clamps it to the available width.
         adapter.sizeIcon(root, iconView, cell.width, true);
         // The drawable comes from iconCache, looked up by a key built from the app.
         iconView.setImageDrawable((Drawable) adapter.iconCache.resolve(KeyBuilder.buildKey(app), app));
         root.setOnClickListener(new AppClickListener(adapter, app, (byte) 0));
         root.setOnLongClickListener(new AppLongClickListener(adapter, app, (byte) 0));
      } else if (holder instanceof AppViewHolder) {
         Object item = visibleItems.get(position);
         item.getClass();
         ((AppViewHolder) holder).bind(((ResourceKey) item).source);
      } else if (holder instanceof FolderViewHolder) {
         Object item = visibleItems.get(position);
         item.getClass();
         ((FolderViewHolder) holder).bind((FolderItem) item);
      } else if (holder instanceof AppItemViewHolder) {
         AppItemViewHolder itemHolder = (AppItemViewHolder) holder;
         Object item = visibleItems.get(position);
         item.getClass();
         itemHolder.bind((FolderItem) item);
      } else if (holder instanceof RowViewHolder) {
         ((RowViewHolder) holder).bind();
      } else if (!(holder instanceof SearchHeaderViewHolder) && holder instanceof ContainerViewHolder) {
         ContainerViewHolder containerHolder = (ContainerViewHolder) holder;
         View header = this.headerView;
         ViewGroup container = containerHolder.container;
         // A View can have only one parent, so the header is detached from its old one before
         // addView; nothing happens when it already sits in this container.
         if (header != null && header.getParent() != container) {
            ViewParent parent = header.getParent();
            ViewGroup currentParent;
            if (parent instanceof ViewGroup) {
               currentParent = (ViewGroup) parent;
            } else {
               currentParent = null;
            }

            if (currentParent != null) {
               currentParent.removeView(header);
            }

            // Clears the container so the header is its only child.
            container.removeAllViews();
            container.addView(header);
         }
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // Types 1 and 4 use a row binding, 3 and the default a tile layout, 2 a frequent-apps row, 5
      // the search header text and 6 a frame for headerView.
      if (viewType == 1) {
         return new AppViewHolder(this, ItemViewBinding.create(inflater, parent));
      } else if (viewType == 2) {
         FrequentAppsRowView rowView = new FrequentAppsRowView(Objects.requireNonNull(parent.getContext()), null);
         rowView.setLayoutParams(new RecyclerLayoutParams(-1, -2));
         return new RowViewHolder(this, rowView);
      } else if (viewType == 3) {
         return new FolderViewHolder(this, CellSpec.create(inflater.inflate(R.layout.item_drawer_app, parent, false)));
      } else if (viewType == 4) {
         return new AppItemViewHolder(this, ItemViewBinding.create(inflater, parent));
      } else if (viewType == 5) {
         TextView headerText = new TextView(parent.getContext());
         headerText.setText(R.string.search_with);
         headerText.setTextColor(parent.getContext().getColor(R.color.textSecondary));
         // Converts 16 dp to pixels; at density 2.0 this is 32 px on three sides and 16 px at the
         // bottom.
         int padding = (int) (16.0F * headerText.getResources().getDisplayMetrics().density);
         headerText.setPadding(padding, padding, padding, padding / 2);
         headerText.setLayoutParams(new RecyclerLayoutParams(-1, -2));
         return new SearchHeaderViewHolder(headerText);
      } else if (viewType == 6) {
         FrameLayout frame = new FrameLayout(parent.getContext());
         frame.setLayoutParams(new RecyclerLayoutParams(-1, -2));
         return new ContainerViewHolder(frame);
      } else {
         // Type 0 and any unknown type get a tile cell.
         return new SizedCellHolder(this, CellSpec.create(inflater.inflate(R.layout.item_drawer_app, parent, false)));
      }
   }

   public final void updateItems() {
      ArrayList visibleItems = this.visibleItems;
      // Snapshot of the old list, taken for the diff before visibleItems is rebuilt in place.
      List previous = ListUtils.copyOf(visibleItems);
      // Empty-state flag of what is displayed now, compared with the new one after the rebuild.
      boolean wasEmptyState = this.shownEmptyState;
      visibleItems.clear();
      ArrayList allItems = this.allItems;
      // When the query is blank, every item is shown with pinned items placed according to
      // pinnedFirst and sortOrder. Otherwise only items whose normalizedName matches the query are
      // kept, and pinned items are left out.
      if (StringsKt.isBlank(this.query)) {
         ArrayList pinnedItems = this.pinnedItems;
         if (pinnedItems.isEmpty()) {
            visibleItems.addAll(allItems);
         } else if (this.pinnedFirst) {
            visibleItems.addAll(pinnedItems);
            visibleItems.addAll(allItems);
         } else {
            SortOrder order = this.sortOrder;
            // With no sort order, pinned items simply follow all items.
            if (order == SortOrder.UNSORTED) {
               visibleItems.addAll(allItems);
               visibleItems.addAll(pinnedItems);
            } else {
               SortHelper helper = Companion;
               boolean descending = order == SortOrder.Z_A;
               KeyExtractor extractor = new KeyExtractor(this);
               helper.getClass();
               allItems.getClass();
               pinnedItems.getClass();
               List sortedPinned;
               if (descending) {
                  // Pinned items are sorted by the same key and direction the merge below compares
                  // with, so the two lists interleave correctly.
                  sortedPinned = ListUtils.sortedWith(pinnedItems, new KeyComparator(extractor, (byte) 1));
               } else {
                  sortedPinned = ListUtils.sortedWith(pinnedItems, new KeyComparator(extractor, (byte) 0));
               }
               ArrayList merged = new ArrayList<>(pinnedItems.size() + allItems.size());
               // Merge the sorted pinned items into the already ordered list of all items.
               int allCount = allItems.size();
               int pinnedIndex = 0;
               int allIndex = 0;
               while (allIndex < allCount) {
                  Object item = allItems.get(allIndex);
                  allIndex++;
                  String key = (String) extractor.convert(item);
                  // Emits each pinned item whose key does not come after the current item's key,
                  // so on equal keys the pinned item goes first; pinned a, c and all b, d in
                  // ascending order give a, b, c, d.
                  while (pinnedIndex < sortedPinned.size()) {
                     int compareTo = ((String) extractor.convert(sortedPinned.get(pinnedIndex))).compareTo(key);
                     if (descending ? compareTo < 0 : compareTo > 0) {
                        break;
                     }
                     merged.add(sortedPinned.get(pinnedIndex));
                     pinnedIndex++;
                  }
                  merged.add(item);
               }
               // Pinned items that sort after the last entry of allItems are appended.
               while (pinnedIndex < sortedPinned.size()) {
                  merged.add(sortedPinned.get(pinnedIndex));
                  pinnedIndex++;
               }
               visibleItems.addAll(merged);
            }
         }
      } else {
         ArrayList matches = new ArrayList<>();
         int count = allItems.size();
         int index = 0;
         while (index < count) {
            Object item = allItems.get(index);
            index++;
            // Each item is cast to ResourceKey here, so any other type in allItems fails while a
            // query is set.
            String name = ((ResourceKey) item).normalizedName;
            String query = this.query;
            query.getClass();
            // An item is kept when matchLabel returns a non-null result for its normalized name
            // and the query.
            if (CoroutineLauncher.matchLabel(name, query) != null) {
               matches.add(item);
            }
         }
         visibleItems.addAll(matches);
      }

      // The spacer row is prepended only to an unfiltered, non-empty list while a header view is
      // set.
      if (StringsKt.isBlank(this.query) && this.headerView != null && !visibleItems.isEmpty()) {
         visibleItems.add(0, SpacerItem.INSTANCE);
      }

      this.shownEmptyState = this.isShowingEmptyState();
      // Diffing needs both lists to map positions to visibleItems; entering or leaving the empty
      // state changes the row set, so those cases fall through to notifyDataSetChanged.
      if (!wasEmptyState && !this.shownEmptyState) {
         // Myers diff between the previous and the new list, dispatched as batched adapter updates.
         DrawerDiffCallback callback = new DrawerDiffCallback(previous, visibleItems, this);
         int oldSize = previous.size();
         int newSize = visibleItems.size();
         ArrayList runs = new ArrayList<>();
         ArrayList ranges = new ArrayList<>();
         // Starts with one range spanning both whole lists; each snake found splits a range into
         // the parts before and after it.
         DiffRange fullRange = new DiffRange();
         fullRange.oldStart = 0;
         fullRange.oldEnd = oldSize;
         fullRange.newStart = 0;
         fullRange.newEnd = newSize;
         ranges.add(fullRange);
         // Both diagonal arrays hold one slot per diagonal k, indexed k + center; sizes 3 and 4
         // give (3+4+1)/2*2+1 = 9 slots and center 4.
         int arraySize = (oldSize + newSize + 1) / 2 * 2 + 1;
         int[] forward = new int[arraySize];
         int center = arraySize / 2;
         int[] backward = new int[arraySize];
         ArrayList spareRanges = new ArrayList<>();
         while (!ranges.isEmpty()) {
            DiffRange range = (DiffRange) ranges.remove(ranges.size() - 1);
            SnakePath snake;
            search: {
               if (range.oldSize() >= 1 && range.newSize() >= 1) {
                  int rangeOldSize = range.oldSize();
                  // The forward and backward searches each need at most half the combined size
                  // before their paths meet.
                  int maxSteps = (range.newSize() + rangeOldSize + 1) / 2;
                  int oldStart = range.oldStart;
                  int first = 1 + center;
                  forward[first] = oldStart;
                  backward[first] = range.oldEnd;
                  for (int step = 0; step < maxSteps; step++) {
                     // When the size difference is odd, the paths can only overlap after a forward
                     // step; when it is even, only after a backward step.
                     boolean checkForward = Math.abs(range.oldSize() - range.newSize()) % 2 == 1;
                     int delta = range.oldSize() - range.newSize();
                     int lowest = -step;
                     int k = lowest;
                     while (true) {
                        if (k > step) {
                           snake = null;
                           break;
                        }
                        int startX;
                        int x;
                        // Takes the neighbouring diagonal that reached furthest: coming from k-1
                        // advances x (a deletion), coming from k+1 keeps x (an insertion).
                        if (k != lowest && (k == step || forward[k + 1 + center] <= forward[k - 1 + center])) {
                           startX = forward[k - 1 + center];
                           x = startX + 1;
                        } else {
                           startX = forward[k + 1 + center];
                           x = startX;
                        }
                        int newStart = range.newStart;
                        // y follows from x and the diagonal, since k = (x - oldStart) - (y -
                        // newStart).
                        int y = x - range.oldStart + newStart - k;
                        int startY;
                        if (step != 0 && x == startX) {
                           startY = y - 1;
                        } else {
                           startY = y;
                        }
                        // Follows matching items along the diagonal as far as they go.
                        for (; x < range.oldEnd && y < range.newEnd && callback.itemsMatch(x, y); x++, y++) {}
                        forward[k + center] = x;
                        if (checkForward) {
                           int backwardK = delta - k;
                           // Overlap with the backward path on the same diagonal means the middle
                           // snake is found.
                           if (backwardK >= lowest + 1 && backwardK <= step - 1 && backward[backwardK + center] <= x) {
                              snake = new SnakePath();
                              snake.startX = startX;
                              snake.startY = startY;
                              snake.endX = x;
                              snake.endY = y;
                              snake.reverse = false;
                              break;
                           }
                        }
                        k += 2;
                     }
                     if (snake != null) {
                        break search;
                     }
                     boolean checkBackward = (range.oldSize() - range.newSize()) % 2 == 0;
                     int backDelta = range.oldSize() - range.newSize();
                     int backK = lowest;
                     while (true) {
                        if (backK > step) {
                           snake = null;
                           break;
                        }
                        int endX;
                        int x;
                        // Mirror of the forward step, working from the range ends toward the
                        // starts.
                        if (backK != lowest && (backK == step || backward[backK + 1 + center] >= backward[backK - 1 + center])) {
                           endX = backward[backK - 1 + center];
                           x = endX - 1;
                        } else {
                           endX = backward[backK + 1 + center];
                           x = endX;
                        }
                        int y = range.newEnd - (range.oldEnd - x - backK);
                        int endY = step != 0 && x == endX ? y + 1 : y;
                        // Extends backwards over matching items.
                        for (; x > range.oldStart && y > range.newStart && callback.itemsMatch(x - 1, y - 1); x--, y--) {}
                        backward[backK + center] = x;
                        if (checkBackward) {
                           int forwardK = backDelta - backK;
                           // Overlap check used when the size difference is even.
                           if (forwardK >= lowest && forwardK <= step && forward[forwardK + center] >= x) {
                              snake = new SnakePath();
                              snake.startX = x;
                              snake.startY = y;
                              snake.endX = endX;
                              snake.endY = endY;
                              snake.reverse = true;
                              break;
                           }
                        }
                        backK += 2;
                     }
                     if (snake != null) {
                        break search;
                     }
                  }
               }
               // A range with an empty side yields no snake.
               snake = null;
            }
            if (snake != null) {
               // Only the diagonal part of a snake is recorded as a run of matching items.
               if (snake.diagonalSize() > 0) {
                  int endY = snake.endY;
                  int startY = snake.startY;
                  int yLength = endY - startY;
                  int endX = snake.endX;
                  int startX = snake.startX;
                  int xLength = endX - startX;
                  MatchRun run;
                  // When a forward snake includes one insert or delete step, its start is moved
                  // past that step so the run covers only matching pairs; backward snakes already
                  // start on the diagonal.
                  if (yLength != xLength) {
                     if (snake.reverse) {
                        run = new MatchRun(startX, startY, snake.diagonalSize());
                     } else if (yLength > xLength) {
                        startY++;
                        run = new MatchRun(startX, startY, snake.diagonalSize());
                     } else {
                        startX++;
                        run = new MatchRun(startX, startY, snake.diagonalSize());
                     }
                  } else {
                     run = new MatchRun(startX, startY, xLength);
                  }
                  runs.add(run);
               }
               // Range objects are reused from spareRanges to cut allocation.
               DiffRange before;
               if (spareRanges.isEmpty()) {
                  before = new DiffRange();
               } else {
                  before = (DiffRange) spareRanges.remove(spareRanges.size() - 1);
               }
               before.oldStart = range.oldStart;
               before.newStart = range.newStart;
               before.oldEnd = snake.startX;
               before.newEnd = snake.startY;
               ranges.add(before);
               range.oldEnd = range.oldEnd;
               range.newEnd = range.newEnd;
               // The current range object is reused for the part after the snake.
               range.oldStart = snake.endX;
               range.newStart = snake.endY;
               ranges.add(range);
            } else {
               // A range without a snake needs no more splitting; its object is kept for reuse.
               spareRanges.add(range);
            }
         }
         // Runs are ordered by start so dispatch can walk them from the end.
         Collections.sort(runs, RunComparators.BY_START);
         DiffOutcome result = new DiffOutcome(callback, runs, forward, backward);
         // Events pass through a batching callback that merges adjacent ones before they reach
         // this adapter.
         AdapterListUpdateCallback updateCallback = new AdapterListUpdateCallback(this);
         BatchingListUpdateCallback batching = new BatchingListUpdateCallback(updateCallback);
         ArrayDeque postponed = new ArrayDeque<>();
         // Walks runs from last to first, so edits after the current point never shift positions
         // still to be processed.
         int runIndex = runs.size() - 1;
         // currentSize tracks the displayed list size as events are emitted.
         int currentSize = result.oldListSize;
         int newPos = result.newListSize;
         int oldPos = currentSize;
         while (runIndex >= 0) {
            MatchRun run = (MatchRun) runs.get(runIndex);
            int runX = run.x;
            int runY = run.y;
            int runSize = run.size;
            int runEndX = runX + runSize;
            int runEndY = runY + runSize;
            while (oldPos > runEndX) {
               oldPos--;
               int status = forward[oldPos];
               // An old item whose status has bit 0x4 or 0x8 set is handled as a move; status >> 4
               // goes to findPostponedUpdate to look for a matching postponed entry, and bit 0x4
               // also triggers a change event.
               if ((status & 0xc) != 0) {
                  PendingUpdate update = DiffOutcome.findPostponedUpdate(postponed, status >> 4, false);
                  if (update != null) {
                     // Postponed positions are stored as a distance from the list end, which
                     // earlier edits do not shift; currentSize - distance - 1 turns that back into
                     // an index.
                     int target = currentSize - update.currentPosition - 1;
                     batching.onMoved(oldPos, target);
                     if ((status & 4) != 0) {
                        batching.onChanged(target, 1, null);
                     }
                  } else {
                     // When no partner has been seen yet, the move is postponed until the matching
                     // new item is reached.
                     postponed.add(new PendingUpdate(oldPos, currentSize - oldPos - 1, true));
                  }
               } else {
                  // Any other old item between runs is removed.
                  batching.onRemoved(oldPos, 1);
                  currentSize--;
               }
            }
            while (newPos > runEndY) {
               newPos--;
               int status = result.newItemStatuses[newPos];
               if ((status & 0xc) != 0) {
                  // New-side counterpart: completes a postponed move or postpones this one.
                  PendingUpdate update = DiffOutcome.findPostponedUpdate(postponed, status >> 4, true);
                  if (update == null) {
                     postponed.add(new PendingUpdate(newPos, currentSize - oldPos, false));
                     continue;
                  }
                  batching.onMoved(currentSize - update.currentPosition - 1, oldPos);
                  if ((status & 4) != 0) {
                     batching.onChanged(oldPos, 1, null);
                  }
                  continue;
               }
               // Other new items are inserted at oldPos, the current index in the partly updated
               // list.
               batching.onInserted(oldPos, 1);
               currentSize++;
            }
            int runPosition = runX;
            for (int offset = 0; offset < runSize; offset++) {
               // An item inside a run whose low four status bits equal 2 gets a change event.
               if ((forward[runPosition] & 0xf) == 2) {
                  batching.onChanged(runPosition, 1, null);
               }
               runPosition++;
            }
            runIndex--;
            // The next, earlier gap ends where this run starts.
            oldPos = runX;
            newPos = runY;
         }
         // Flushes the last event held back by the batching callback; without it the final update
         // would be lost.
         batching.dispatchLastEvent();
         return;
      }
      this.notifyDataSetChanged();
   }

   public final void setQuery(String text) {
      // Lower-casing with Locale.ROOT keeps the result the same whatever the device language.
      String normalized = TextSearchKt.trimText(text).toString().toLowerCase(Locale.ROOT);
      this.query = normalized;
      this.updateItems();
   }

   public final void applyPrefs(float iconScale, boolean showLabels, LauncherPrefs prefs) {
      boolean labelStyleChanged;
      // labelStyleChanged is true when no prefs are stored yet or any label field differs; with
      // null prefs it stays false.
      if (prefs != null) {
         LauncherPrefs current = this.prefs;
         labelStyleChanged = !(current != null && current.labelSize == prefs.labelSize && Intrinsics.areEqual(current.labelColor, prefs.labelColor)
               && current.labelShadow == prefs.labelShadow && Intrinsics.areEqual(current.labelShadowColor, prefs.labelShadowColor)
               && current.labelBold == prefs.labelBold && Intrinsics.areEqual(current.labelFont, prefs.labelFont)
               && Intrinsics.areEqual(current.labelTypeface, prefs.labelTypeface)
               && Intrinsics.areEqual(current.labelBackground, prefs.labelBackground)
               && Intrinsics.areEqual(current.labelOutline, prefs.labelOutline)
               && Intrinsics.areEqual(current.labelAlignment, prefs.labelAlignment));
      } else {
         labelStyleChanged = false;
      }

      boolean iconStyleChanged = false;
      // The same test is applied to the icon fields.
      if (prefs != null) {
         LauncherPrefs current = this.prefs;
         if (!(current != null && current.iconShapeEnabled == prefs.iconShapeEnabled && Intrinsics.areEqual(current.iconShape, prefs.iconShape)
               && current.iconBackgroundEnabled == prefs.iconBackgroundEnabled && Intrinsics.areEqual(current.iconBackground, prefs.iconBackground)
               && Intrinsics.areEqual(current.iconPack, prefs.iconPack)
               && Intrinsics.areEqual(current.iconMask, prefs.iconMask)
               && current.iconCornerRadius == prefs.iconCornerRadius
               && Intrinsics.areEqual(current.iconTint, prefs.iconTint)
               && current.iconShadow == prefs.iconShadow
               && current.iconOutline == prefs.iconOutline
               && current.iconPadding == prefs.iconPadding)) {
            iconStyleChanged = true;
         }
      }

      // Nothing is stored or redrawn when every value matches, and null prefs never replace the
      // stored ones.
      if (this.iconScale != iconScale || this.showLabels != showLabels || labelStyleChanged || iconStyleChanged) {
         this.iconScale = iconScale;
         this.showLabels = showLabels;
         if (prefs != null) {
            this.prefs = prefs;
         }

         // A full refresh rebinds every row with the new scale and styles; it is skipped when
         // nothing is shown.
         if (!this.visibleItems.isEmpty()) {
            this.notifyDataSetChanged();
         }
      }
   }

   public final boolean isShowingEmptyState() {
      // True only while a search is active and nothing matched; a blank query never shows the
      // empty state, even with no items.
      return !StringsKt.isBlank(this.query) && this.visibleItems.isEmpty();
   }

   public final void sizeIcon(View container, View icon, int baseSize, boolean clampToWidth) {
      // Example: baseSize 48 and iconScale 1.5 give 72; with availableWidth 80 and 8 px padding on
      // each side, innerWidth is 64, so 72 is clamped to 64 when clampToWidth is set.
      int size = (int) ((float) baseSize * this.iconScale);
      int innerWidth = this.availableWidth - container.getPaddingLeft() - container.getPaddingRight();
      if (clampToWidth && this.availableWidth > 0 && innerWidth > 0 && size > innerWidth) {
         size = innerWidth;
      }

      ViewGroup.LayoutParams layoutParams = icon.getLayoutParams();
      // Layout params are reassigned only on change, which avoids needless layout passes.
      if (layoutParams.width != size || layoutParams.height != size) {
         layoutParams.width = size;
         layoutParams.height = size;
         icon.setLayoutParams(layoutParams);
      }
   }
}
