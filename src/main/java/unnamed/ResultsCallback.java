package unnamed;

import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Shows the results of one search (kind 0) in the item's list, in this order: the calculation;
 * the highlighted app (the first app, when the trimmed query has three or more characters and
 * starts its label) with up to six of its shortcuts; the other apps and the folders as a grid;
 * the feed cards, the shortcuts (those of the highlighted app left out) and the contacts; then a
 * divider, the "Search with" heading and the search chips for the query. Then the inline
 * completion: the first app's label when it starts with the typed query and fits the field, the
 * typed part drawn transparent.
 */
public final class ResultsCallback implements Function1 {
    public final byte kind;
    public final AppSearchItem item;
    public final String query;
    public final SearchController controller;

    public ResultsCallback(AppSearchItem item, String query, SearchController controller, byte kind) {
        this.kind = kind;
        this.item = item;
        this.query = query;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object input) {
        List results = (List) input;
        AppSearchItem item = this.item;
        item.results = results;
        String query = this.query;
        String trimmed = StringsKt.trim((CharSequence) query).toString();
        AppHighlight firstApp = null;
        for (Object result : results) {
            if (result instanceof AppHighlight) {
                firstApp = (AppHighlight) result;
                break;
            }
        }
        TopItemRow top = null;
        if (trimmed.length() >= 3 && firstApp != null && StringsKt.startsWith(firstApp.app.label, trimmed, true)) {
            LaunchableApp app = firstApp.app;
            IconCache icons = this.controller.launcherUi.getLauncherRegistry();
            ArrayList shortcuts = new ArrayList();
            try {
                for (Object element : CollectionsKt.take(icons.getShortcuts(app.packageName, app.userSerial), 6)) {
                    ShortcutInfo info = (ShortcutInfo) element;
                    CharSequence label = info.getShortLabel();
                    if (label == null) {
                        label = info.getLongLabel();
                    }
                    shortcuts.add(new Shortcut(app.userSerial, (Drawable) icons.getShortcutIcon(info), app.packageName,
                            info.getId(), label != null ? label.toString() : info.getId()));
                }
            } catch (Throwable noShortcuts) {
                // Without shortcut access the app is highlighted alone.
            }
            top = new TopItemRow(app, shortcuts);
        }
        SearchAdapter adapter = item.drawer;
        ArrayList rows = adapter.items;
        rows.clear();
        for (Object result : results) {
            if (result instanceof Calculation) {
                rows.add(new CalculationResult((CalculationBase) result));
            }
        }
        if (top != null) {
            rows.add(top);
        }
        ArrayList apps = new ArrayList();
        ArrayList folders = new ArrayList();
        // Apps in one row: no more apps than the grid has columns.
        boolean oneRow = ((LauncherState) this.controller.launcherUi.getStateHolder().getValue()).prefs.searchAppsOneRow;
        for (Object result : results) {
            if (result instanceof AppHighlight && (top == null || !((AppHighlight) result).app.equals(top.app)) && (!oneRow || apps.size() < adapter.columns)) {
                apps.add(result);
            } else if (result instanceof FolderResult) {
                folders.add(result);
            }
        }
        if (!apps.isEmpty() || !folders.isEmpty()) {
            rows.add(new AppGrid(apps, folders));
        }
        for (Object result : results) {
            if (result instanceof CardItem) {
                rows.add(new CalculationResult((CalculationBase) result));
            }
        }
        for (Object result : results) {
            if (result instanceof Shortcut && (top == null || !((Shortcut) result).packageName.equals(top.app.packageName))) {
                rows.add(new CalculationResult((CalculationBase) result));
            }
        }
        for (Object result : results) {
            if (result instanceof Contact) {
                rows.add(new CalculationResult((CalculationBase) result));
            }
        }
        if (trimmed.length() != 0) {
            rows.add(NoOpHolder.INSTANCE);
            rows.add(Divider.INSTANCE);
            rows.add(new ProviderIconsQuery(trimmed));
        }
        adapter.rebuildStableIds();
        showCompletion(item.completionText, query, firstApp != null ? firstApp.app.label : null);
        return Unit.INSTANCE;
    }

    private static void showCompletion(TextView view, String query, String label) {
        if (query.length() == 0 || label == null || label.length() <= query.length() || !StringsKt.startsWith(label, query, true)) {
            view.setText(null);
            return;
        }
        // The typed casing is kept: "cAl" and "Calendar" give "cAlendar".
        String text = query.concat(label.substring(query.length()));
        int width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        if (width > 0 && view.getPaint().measureText(text) > width) {
            view.setText(null);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(0), 0, query.length(), 33);
        view.setText(spannable);
    }
}
