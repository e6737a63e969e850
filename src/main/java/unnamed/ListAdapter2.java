/*
 * Turns the sheet's groups into one flat row list for RecyclerView. refresh walks the groups,
 * filters widgets and shortcuts by the lowercased query, and appends an AppHeader for each app
 * that still has entries. For an expanded app it then appends sublists of one or two WidgetItem
 * and the NamedRecord entries. A row's Java class is the only record of its kind, so
 * getItemViewType, onCreateViewHolder and onBindViewHolder all dispatch on it and must agree.
 * populate, setQuery and a header tap each change groups, query or expandedPackages and then call
 * refresh, which rebuilds every row from scratch.
 */
package unnamed;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.launcher.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The list of the widget sheets (the home screen's edit sheet and the widget picker), built from
 * WidgetPickerGroups: one header per app (AppHeader) and, while the app is expanded, its widgets
 * two to a row and its shortcut entries (NamedRecord). A tap on a header expands or collapses the
 * app; a tap on a widget hands its provider to onWidgetClick, a long press to longClickListener
 * (with the preview, to start a drag); a tap on a shortcut entry hands its target to onRecordClick.
 * A query keeps the apps, widgets and shortcuts whose label contains it, all expanded.
 */
public final class ListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final ListAdapterCompanion Companion = new ListAdapterCompanion();

    /**
     * View type codes from getItemViewType; onCreateViewHolder builds a header for any code other
     * than TYPE_WIDGETS and TYPE_RECORD.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_WIDGETS = 1;
    private static final int TYPE_RECORD = 2;

    /**
     * The three callbacks may be null; every handler checks first, so a null one makes the tap do
     * nothing, and a long press then reports not handled.
     */
    public final Transformer onWidgetClick;
    public final Transformer onRecordClick;
    public final BinaryFunction longClickListener;
    /**
     * Packages the user has opened by tapping their header. populate does not clear it, so an app
     * stays expanded across new group lists. It is ignored while filtering or compact, when every
     * app shows expanded.
     */
    public final Set expandedPackages = new LinkedHashSet();
    /**
     * Starts empty, so a refresh before populate yields no rows.
     */
    public List groups = Collections.emptyList();
    /**
     * The trimmed query, empty meaning no filter; refresh compares it case-insensitively.
     */
    public String query = "";
    public boolean compact;
    /**
     * Mixes AppHeader, List of WidgetItem and NamedRecord objects; an index here is the adapter
     * position.
     */
    private final ArrayList rows = new ArrayList();

    public ListAdapter2(Transformer onWidgetClick, Transformer onRecordClick, BinaryFunction longClickListener) {
        this.onWidgetClick = onWidgetClick;
        this.onRecordClick = onRecordClick;
        this.longClickListener = longClickListener;
    }

    /**
     * Shows the groups. A compact list (the groups of one app) shows every app expanded.
     */
    public final void populate(List groups, boolean compact) {
        // Copied so changes to the caller's list don't reach the rows before the next populate.
        this.groups = new ArrayList(groups);
        this.compact = compact;
        refresh();
    }

    public final void setQuery(String query) {
        // A null query counts as empty, and trimming makes "clock " equal "clock", so the early
        // return skips a rebuild when only surrounding spaces change.
        String trimmed = query == null ? "" : query.trim();
        if (trimmed.equals(this.query)) {
            return;
        }
        this.query = trimmed;
        refresh();
    }

    /**
     * Rebuilds the rows from the groups, the query and the expanded apps.
     */
    public final void refresh() {
        this.rows.clear();
        // Both needle and labels (see contains) are lowercased with Locale.ROOT, so matching
        // doesn't follow the device locale's case rules.
        String needle = this.query.toLowerCase(Locale.ROOT);
        boolean filtering = needle.length() > 0;
        for (Object obj : this.groups) {
            WidgetPickerGroup group = (WidgetPickerGroup) obj;
            // When the app label matches, all its widgets and shortcuts are kept; otherwise each
            // is kept only if its own label matches. Query "clock" on an app "Tools" keeps just
            // its widgets whose labels contain "clock".
            boolean appMatches = !filtering || contains(group.label, needle);
            ArrayList widgets = new ArrayList();
            for (Object widget : group.widgets) {
                if (appMatches || contains(((WidgetItem) widget).label, needle)) {
                    widgets.add(widget);
                }
            }
            ArrayList shortcuts = new ArrayList();
            for (Object shortcut : group.shortcuts) {
                if (appMatches || contains(((NamedRecord) shortcut).name, needle)) {
                    shortcuts.add(shortcut);
                }
            }
            // An app with nothing left gets no header at all, so a non-matching app vanishes
            // instead of showing a zero count.
            if (widgets.isEmpty() && shortcuts.isEmpty()) {
                continue;
            }
            boolean expanded = filtering || this.compact || this.expandedPackages.contains(group.packageName);
            // The counts are of the filtered entries, so the header number shrinks as the query
            // narrows.
            this.rows.add(new AppHeader(group.packageName, group.label, group.icon, widgets.size(), shortcuts.size(), expanded));
            if (!expanded) {
                continue;
            }
            // Pairs widgets into rows: five widgets give [0,1], [2,3] and [4]. The last row holds
            // one, and bindCell hides its second cell. Each subList view is copied into its own
            // ArrayList.
            for (int i = 0; i < widgets.size(); i += 2) {
                this.rows.add(new ArrayList(widgets.subList(i, Math.min(widgets.size(), i + 2))));
            }
            this.rows.addAll(shortcuts);
        }
        // No diff is computed, so every visible row is rebound after any change.
        notifyDataSetChanged();
    }

    private static boolean contains(String text, String needle) {
        // A null label never matches.
        return text != null && text.toLowerCase(Locale.ROOT).contains(needle);
    }

    @Override
    public final int getItemCount() {
        return this.rows.size();
    }

    @Override
    public final int getItemViewType(int position) {
        Object row = this.rows.get(position);
        if (row instanceof AppHeader) {
            return TYPE_HEADER;
        }
        // Anything neither a header nor a record is taken to be a widget row list.
        return row instanceof NamedRecord ? TYPE_RECORD : TYPE_WIDGETS;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_WIDGETS) {
            return new WidgetRowHolder(WidgetPickerRowBinding.inflate(inflater, parent));
        }
        if (viewType == TYPE_RECORD) {
            return new RecordHolder(WidgetPickerShortcutBinding.inflate(inflater, parent));
        }
        // Headers are built in code. At density 2.0 the side padding and icon gap are 32 px and
        // the vertical padding is 24 px.
        Context context = parent.getContext();
        TextView header = new TextView(context);
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        header.setPadding(padding, (int) (12 * density), padding, (int) (12 * density));
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setCompoundDrawablePadding(padding);
        header.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
        header.setTextColor(context.getColor(R.color.textPrimary));
        header.setBackgroundResource(R.drawable.ripple_icon);
        // The TextView is the item view itself, so it needs RecyclerView layout params to fill the
        // row width.
        header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new HeaderHolder(header);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object row = this.rows.get(position);
        if (holder instanceof HeaderHolder) {
            AppHeader header = (AppHeader) row;
            TextView view = ((HeaderHolder) holder).label;
            // Label plus the filtered total: 3 widgets and 1 shortcut show "Clock (4)".
            view.setText(header.label + " (" + (header.widgetCount + header.shortcutCount) + ")");
            Drawable icon = header.icon;
            if (icon != null) {
                int size = (int) (32 * view.getResources().getDisplayMetrics().density);
                // Copied through its ConstantState and mutated before setBounds, so sizing it here
                // leaves the drawable held by the AppHeader unchanged. A drawable without constant
                // state is used as it is.
                icon = icon.getConstantState() != null ? icon.getConstantState().newDrawable().mutate() : icon;
                icon.setBounds(0, 0, size, size);
            }
            view.setCompoundDrawablesRelative(icon, null, null, null);
            // remove returns false when the package wasn't expanded, and then it is added, so each
            // tap flips the state. The refresh inserts or drops the app's rows. While filtering or
            // compact, the set changes but the app stays expanded.
            view.setOnClickListener(v -> {
                if (!this.expandedPackages.remove(header.packageName)) {
                    this.expandedPackages.add(header.packageName);
                }
                refresh();
            });
        } else if (holder instanceof WidgetRowHolder) {
            List widgets = (List) row;
            WidgetPickerRowBinding binding = ((WidgetRowHolder) holder).binding;
            // A widget row always has a first widget; the second cell gets null when the row holds
            // one.
            bindCell(binding.cellA, binding.previewA, binding.labelA, binding.spanA, binding.providerA, (WidgetItem) widgets.get(0));
            bindCell(binding.cellB, binding.previewB, binding.labelB, binding.spanB, binding.providerB, widgets.size() > 1 ? (WidgetItem) widgets.get(1) : null);
        } else {
            NamedRecord record = (NamedRecord) row;
            WidgetPickerShortcutBinding binding = ((RecordHolder) holder).binding;
            binding.shortcutIcon.setImageDrawable(record.icon);
            binding.shortcutLabel.setText(record.name);
            binding.shortcutSubtitle.setText(record.packageName);
            // Set on every bind so a recycled holder never keeps the listener of the record it
            // showed before.
            binding.rootView.setOnClickListener(v -> {
                if (this.onRecordClick != null) {
                    this.onRecordClick.convert(record.data);
                }
            });
        }
    }

    /**
     * One widget cell: its preview (the provider's preview image, else its icon), label, size in
     * cells and app. A null widget leaves the cell empty.
     */
    private void bindCell(LinearLayout cell, ImageView preview, TextView label, TextView span, TextView provider, WidgetItem widget) {
        // Listeners are cleared as well as the cell hidden, because a recycled holder may still
        // carry another widget's listeners. INVISIBLE keeps the cell's space, so a lone widget
        // keeps its half-row width.
        if (widget == null) {
            cell.setVisibility(View.INVISIBLE);
            cell.setOnClickListener(null);
            cell.setOnLongClickListener(null);
            return;
        }
        cell.setVisibility(View.VISIBLE);
        Context context = cell.getContext();
        AppWidgetProviderInfo info = widget.info;
        Drawable image = null;
        // A RuntimeException while loading leaves image null, so the cell shows no picture instead
        // of failing the bind. A null preview falls back to the icon.
        try {
            int density = context.getResources().getDisplayMetrics().densityDpi;
            image = info.loadPreviewImage(context, density);
            if (image == null) {
                image = info.loadIcon(context, density);
            }
        } catch (RuntimeException ignored) {
        }
        preview.setImageDrawable(image);
        label.setText(widget.label);
        // The widget's size in grid cells, spanX then spanY, formatted by the grid_size_value
        // string.
        span.setText(context.getString(R.string.grid_size_value, widget.spanX, widget.spanY));
        provider.setText(widget.appLabel);
        cell.setOnClickListener(v -> {
            if (this.onWidgetClick != null) {
                this.onWidgetClick.convert(info);
            }
        });
        // The press is consumed only when longClickListener returns Boolean.TRUE. The preview view
        // is passed with the provider so the drag can show it.
        cell.setOnLongClickListener(v -> this.longClickListener != null
                && Boolean.TRUE.equals(this.longClickListener.apply(info, preview)));
    }

    /** The holder of an app's header row. */
    public static final class HeaderHolder extends RecyclerView.ViewHolder {
        public final TextView label;

        public HeaderHolder(TextView label) {
            super(label);
            this.label = label;
        }
    }

    /** The holder of a row of up to two widgets. */
    public static final class WidgetRowHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so onBindViewHolder reaches both cells' views directly.
         */
        public final WidgetPickerRowBinding binding;

        public WidgetRowHolder(WidgetPickerRowBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    /** The holder of a shortcut entry. */
    public static final class RecordHolder extends RecyclerView.ViewHolder {
        public final WidgetPickerShortcutBinding binding;

        public RecordHolder(WidgetPickerShortcutBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
