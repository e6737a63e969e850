/*
 * Fills a grid view with one cell per folder and per app, reusing the cells it already has. bind
 * first makes the grid's child count match folders plus apps: it drops cells from the end or
 * inflates new ones. It then fills indexes 0 up to the folder count with folders, and the rest
 * with apps. Every cell takes its label style, text color and column count from the shared
 * SearchAdapter, whose fields SearchController.applyStyle sets, and its click handlers call back
 * into that adapter.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsavel.launcher.R;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.LabelStyler;

import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;

import kotlin.ranges.IntRange;

/** Binds folder and app entries into an AppGrid. */
public final class AppGridAdapter extends GridViewHolder {
    public final SearchAdapter drawer;
    public final AppGridView grid;

    public AppGridAdapter(SearchAdapter drawer, AppGridView grid) {
        super(grid);
        this.drawer = drawer;
        this.grid = grid;
    }

    public final void bind(List apps, List folders) {
        SearchAdapter drawer = this.drawer;
        // The column count comes from the drawer; SearchController.applyStyle keeps it at 1 or
        // more through columnCount().
        int columns = drawer.columns;
        AppGridView grid = this.grid;
        grid.setColumns(columns);
        int folderCount = folders.size();
        int total = apps.size() + folderCount;
        // Extra cells are removed from the tail, so the cells at lower indexes are kept and later
        // rebound in place. For example, 12 children and 9 entries removes the 3 cells at indexes
        // 9 to 11.
        if (grid.getChildCount() > total) {
            grid.removeViews(total, grid.getChildCount() - total);
        }
        LayoutInflater inflater = LayoutInflater.from(grid.getContext());
        // Each new cell is inflated without attaching it to the grid and then added at the end,
        // until there is one child per entry.
        while (grid.getChildCount() < total) {
            grid.addView(CellSpec.create(inflater.inflate(R.layout.item_drawer_app, grid, false)).root);
        }
        // Folders come first, followed by apps.
        Iterator folderIterator = folders.iterator();
        int index = 0;
        ContainerType2 placement;
        while (true) {
            boolean hasNext = folderIterator.hasNext();
            // This is assigned on every pass, including the last pass that breaks out, so the app
            // loop below can use it even when there are no folders.
            placement = ContainerType2.DRAWER;
            if (!hasNext) {
                break;
            }
            Object next = folderIterator.next();
            int nextIndex = index + 1;
            // The index only goes negative if the int counter wraps past its maximum, which would
            // take more than two billion entries.
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            FolderResult folder = (FolderResult) next;
            CellSpec item = CellSpec.create(grid.getChildAt(index));
            TextView label = item.label;
            View root = item.root;
            // Cells are reused from earlier binds, so alpha is set back to fully opaque in case
            // something else changed it.
            root.setAlpha(1.0F);
            Drawable icon = folder.icon;
            String name = folder.label;
            ImageView iconView = item.icon;
            // A folder with no drawable gets the generic folder icon, so a reused cell never keeps
            // an earlier entry's image.
            if (icon != null) {
                iconView.setImageDrawable(icon);
            } else {
                iconView.setImageResource(R.drawable.ic_folder);
            }
            LauncherPrefs prefs = drawer.prefs;
            // The label is styled only once the drawer has prefs; until then the cell keeps its
            // inflated text style.
            if (prefs != null) {
                EnumMap styleCache = LabelStyler.typefaceCache;
                LabelStyler.applyLabelStyle(label, prefs, false, placement);
            }
            label.setText(name);
            label.setTextColor(drawer.labelColor);
            // The accessibility description puts the folder name into a formatted string resource,
            // so screen readers can tell folders apart from apps.
            root.setContentDescription(grid.getContext().getString(R.string.folder_desc, name));
            root.setOnClickListener(new AppClickHandler(drawer, folder, (byte) 0));
            root.setOnLongClickListener(new AppLongClickHandler(drawer, folder, (byte) 0));
            index = nextIndex;
        }
        Iterator appIterator = apps.iterator();
        int appIndex = 0;
        while (appIterator.hasNext()) {
            Object next = appIterator.next();
            int nextIndex = appIndex + 1;
            if (appIndex < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            AppHighlight result = (AppHighlight) next;
            LaunchableApp app = result.app;
            // App cells come after every folder cell, so the child index is offset by the folder
            // count. With 3 folders, the first app goes into child 3.
            CellSpec item = CellSpec.create(grid.getChildAt(folders.size() + appIndex));
            TextView label = item.label;
            View root = item.root;
            root.setAlpha(1.0F);
            ImageView iconView = item.icon;
            // App icons are loaded through the drawer's host on every bind. Folder icons are
            // instead already held in the FolderResult.
            Drawable drawable = drawer.host.loadIcon(app);
            String name = app.label;
            iconView.setImageDrawable(drawable);
            LauncherPrefs prefs = drawer.prefs;
            if (prefs != null) {
                EnumMap styleCache = LabelStyler.typefaceCache;
                LabelStyler.applyLabelStyle(label, prefs, false, placement);
            }
            // Matched parts of the label are shown in bold.
            List highlights = result.highlight;
            CharSequence text;
            if (highlights.isEmpty()) {
                text = name;
            } else {
                SpannableString spannable = new SpannableString(name);
                text = spannable;
                Iterator highlightIterator = highlights.iterator();
                while (highlightIterator.hasNext()) {
                    IntRange range = (IntRange) highlightIterator.next();
                    // Each range is inclusive, so its end is last plus 1, and both ends are
                    // clamped to the label. For "Camera" (length 6) and range 2..4: start 2, end
                    // 5, so "mer" is bold. A range of 10..12 gives start 6 and end 6, and is
                    // skipped.
                    int start = RangeUtils.clampInt(range.getFirst(), 0, name.length());
                    int end = RangeUtils.clampInt(range.getLast() + 1, start, name.length());
                    if (end > start) {
                        spannable.setSpan(new StyleSpan(1), start, end, 33);
                    }
                }
            }
            // The plain String is used when there are no highlights, which avoids creating a span
            // object for every cell.
            label.setText(text);
            label.setTextColor(drawer.labelColor);
            root.setContentDescription(name);
            root.setOnClickListener(new AppClickHandler(drawer, app, (byte) 11));
            root.setOnLongClickListener(new AppLongClickHandler(drawer, app, (byte) 2));
            appIndex = nextIndex;
        }
    }
}
