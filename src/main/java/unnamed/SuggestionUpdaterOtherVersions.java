/*
 * Turns one input into a side effect and always returns Unit; id picks the body, and the three
 * fields hold whatever that body casts them to. Id 0 takes a list of search results and rebuilds a
 * bottom sheet's rows from it in a fixed order, then writes an inline completion of the query into
 * a TextView. Any other id takes a Throwable, hands it to a function, closes a mailbox with it and
 * passes each element still queued there to a dispatcher along with the same cause.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.LauncherViewModel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

/**
 * Parts of SuggestionUpdater.convert moved here unchanged: id 0 rebuilds a search bottom sheet of
 * another version of the program (UniverseBottomSheet, IntroductionItem, ResultRow and the other row
 * classes exist nowhere in the tree), and the default id is a copy of a datastore internal (the
 * actor's channel drain on completion). No caller builds either id (only id 1, from
 * ResourceHelper.createFromList), so this file stays out of the build.
 */
final class SuggestionUpdaterOtherVersions {
    /**
     * Only 0 is tested; every other value runs the default body.
     */
    public final byte id;
    public final Object owner;
    public final Object query;
    public final Object source;

    /**
     * The first argument becomes owner, the second query and the third source; convert reads them
     * back in that order as obj3, obj2 and obj.
     */
    SuggestionUpdaterOtherVersions(Object obj, Object obj2, Object obj3, byte b) {
        this.id = b;
        this.owner = obj;
        this.query = obj2;
        this.source = obj3;
    }

    /**
     * For id 0, input must be a List of results and the owner, query and source must be an
     * AppSearchItem, a String and a SearchController; for other ids, input is a Throwable.
     */
    public final Object convert(Object input) {
        Object found;
        LaunchableApp app;
        byte b = this.id;
        Unit unit = Unit.INSTANCE;
        Object obj = this.source;
        Object obj2 = this.query;
        Object obj3 = this.owner;
        // The id selects which of the captured bodies runs.
        switch (b) {
            case 0:
                AppSearchItem appSearchItem = (AppSearchItem) obj3;
                String query = (String) obj2;
                SearchController searchController = (SearchController) obj;
                List results = (List) input;
                // Fails fast with a NullPointerException on a null list, before the item's results
                // are replaced.
                results.getClass();
                appSearchItem.results = results;
                UniverseBottomSheet universeBottomSheet = appSearchItem.bottomSheet;
                String normalizedQuery = TextSearchKt.trimText(query).toString();
                String trimToEmpty = TextSearchKt.trimText(query).toString();
                LauncherViewModel launcherViewModel = searchController.launcherUi;
                String label = null;
                IntroductionItem introductionItem = null;
                // A highlight is built only for a trimmed query of at least three characters, and
                // only from the first AppHighlight in the list. For example, "ma" gets none, while
                // "map" gets one if that app's label is "Maps", since the prefix test ignores
                // case.
                if (trimToEmpty.length() >= 3) {
                    Iterator it = results.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            found = null;
                            break;
                        }
                        Object next = it.next();
                        if (((CalculationBase) next) instanceof AppHighlight) {
                            found = next;
                            break;
                        }
                    }
                    AppHighlight appHighlight = found instanceof AppHighlight ? (AppHighlight) found : null;
                    if (appHighlight != null && (app = appHighlight.getApp()) != null && StringUtils.startsWith(app.label, trimToEmpty, true)) {
                        IconCache iconCache = launcherViewModel.launcherRegistry;
                        // At most six of the app's shortcuts are shown in the highlight row.
                        List shortcuts = ListUtils.take(iconCache.getShortcuts(app.packageName, app.userSerial), 6);
                        ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(shortcuts, 10));
                        Iterator it2 = shortcuts.iterator();
                        while (it2.hasNext()) {
                            ShortcutInfo shortcutInfo = (ShortcutInfo) it2.next();
                            String strId = shortcutInfo.getId();
                            String str = app.packageName;
                            strId.getClass();
                            CharSequence shortLabel = shortcutInfo.getShortLabel();
                            // A shortcut's label falls back from its short label to its long label
                            // and then to its id.
                            if (shortLabel == null) {
                                shortLabel = shortcutInfo.getLongLabel();
                            }
                            if (shortLabel == null || (label = shortLabel.toString()) == null) {
                                label = shortcutInfo.getId();
                            }
                            arrayList.add(new Shortcut(app.userSerial, (Drawable) iconCache.getShortcutIcon(shortcutInfo), str, strId, label));
                        }
                        introductionItem = new IntroductionItem(app, arrayList, (byte) 19);
                    }
                }
                // The limit setting is read once from the state at this moment, so a later change
                // only takes effect on the next result list.
                boolean limitApps = ((LauncherState) launcherViewModel.stateHolder.getValue()).settings.limitAppResults;
                universeBottomSheet.getClass();
                ArrayList items = universeBottomSheet.items;
                // The rows are rebuilt from scratch in this order: leading results, highlight, app
                // grid, listed, extra, shortcuts, trailing, separator and query row.
                items.clear();
                ArrayList leadingResults = new ArrayList();
                for (Object item : results) {
                    if (item instanceof LeadingResult) {
                        leadingResults.add(item);
                    }
                }
                for (Object item : leadingResults) {
                    items.add(new ResultRow((LeadingResult) item));
                }
                if (introductionItem != null) {
                    items.add(new HighlightRow(introductionItem));
                }
                ArrayList appResults = new ArrayList();
                for (Object item : results) {
                    if (item instanceof AppHighlight) {
                        appResults.add(item);
                    }
                }
                // Apps already shown in the highlight row are left out of the grid.
                List apps = new ArrayList();
                for (Object item : appResults) {
                    if (!EqualityUtils.areEqual(((AppHighlight) item).getApp(), introductionItem != null ? introductionItem.getApp() : null)) {
                        apps.add(item);
                    }
                }
                // The limit is applied after the highlighted app is removed, so the highlight does
                // not use up one of the appLimit grid slots.
                if (limitApps) {
                    apps = ListUtils.take(apps, universeBottomSheet.appLimit);
                }
                // An empty app list adds no grid row at all.
                if (!apps.isEmpty()) {
                    items.add(new AppGridRow(apps));
                }
                ArrayList listedResults = new ArrayList();
                for (Object item : results) {
                    if (item instanceof ListedResult) {
                        listedResults.add(item);
                    }
                }
                for (Object item : listedResults) {
                    items.add(new ResultRow((ListedResult) item));
                }
                ArrayList extraResults = new ArrayList();
                for (Object item : results) {
                    if (item instanceof ExtraResult) {
                        extraResults.add(item);
                    }
                }
                for (Object item : extraResults) {
                    items.add(new ResultRow((ExtraResult) item));
                }
                ArrayList shortcutResults = new ArrayList();
                for (Object item : results) {
                    if (item instanceof Shortcut) {
                        shortcutResults.add(item);
                    }
                }
                // Shortcuts of the highlighted app are already part of its row.
                ArrayList otherShortcuts = new ArrayList();
                for (Object item : shortcutResults) {
                    Shortcut shortcut = (Shortcut) item;
                    if (introductionItem != null && EqualityUtils.areEqual(shortcut.getPackageName(), introductionItem.getApp().packageName)) {
                        continue;
                    }
                    otherShortcuts.add(item);
                }
                for (Object item : otherShortcuts) {
                    items.add(new ResultRow((Shortcut) item));
                }
                ArrayList trailingResults = new ArrayList();
                for (Object item : results) {
                    if (item instanceof TrailingResult) {
                        trailingResults.add(item);
                    }
                }
                for (Object item : trailingResults) {
                    items.add(new ResultRow((TrailingResult) item));
                }
                // The separator and the query row are added even when there are no results; the
                // query row shows the trimmed text.
                items.add(new SeparatorRow());
                items.add(new QueryRow(normalizedQuery));
                universeBottomSheet.refresh();
                TextView suggestionTextView = appSearchItem.completionView;
                // The completion is based on the first AppHighlight again, but it is matched
                // against the untrimmed query, unlike the rows above.
                Iterator it3 = results.iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        found = null;
                        break;
                    }
                    Object next2 = it3.next();
                    if (((CalculationBase) next2) instanceof AppHighlight) {
                        found = next2;
                        break;
                    }
                }
                AppHighlight appHighlight3 = found instanceof AppHighlight ? (AppHighlight) found : null;
                LaunchableApp app2 = appHighlight3 != null ? appHighlight3.getApp() : null;
                String str2 = app2 != null ? app2.label : null;
                String charSequence = query;
                // With query "ma" and label "Maps", the label is longer and starts with the query,
                // so the text becomes "ma" + "ps" = "maps", keeping the case the user typed. An
                // empty query, a missing label or a label no longer than the query clears the
                // view.
                if (charSequence.length() == 0 || str2 == null || str2.length() <= charSequence.length() || !StringUtils.startsWith(str2, charSequence, true)) {
                    suggestionTextView.setText((CharSequence) null);
                    return unit;
                }
                String strConcat = charSequence.concat(str2.substring(charSequence.length()));
                // This is the space left inside the padding. If that space is zero or negative, as
                // before layout, the width check is skipped and the completion is set anyway.
                int width = suggestionTextView.getWidth() - suggestionTextView.getPaddingLeft();
                int paddingRight = suggestionTextView.getPaddingRight();
                if (width - paddingRight > 0 && suggestionTextView.getPaint().measureText(strConcat) > width - paddingRight) {
                    suggestionTextView.setText((CharSequence) null);
                    return unit;
                }
                // The typed prefix is drawn transparent so only the completion shows.
                SpannableString spannableString = new SpannableString(strConcat);
                // Colour 0 is fully transparent ARGB, and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so
                // the span covers exactly the typed characters.
                spannableString.setSpan(new ForegroundColorSpan(0), 0, charSequence.length(), 33);
                suggestionTextView.setText(spannableString);
                return unit;
            default:
                // In this body, owner, query and source are a SwitchedFunction, a ProcessorConfig
                // holding a Mailbox, and a DispatchFunction.
                SwitchedFunction switchedFunction = (SwitchedFunction) obj3;
                ProcessorConfig processorConfig = (ProcessorConfig) obj2;
                DispatchFunction dispatchFunction = (DispatchFunction) obj;
                Throwable th = (Throwable) input;
                // The cause goes to this function before the mailbox is closed and before any
                // queued element is handed on.
                switchedFunction.convert(th);
                Mailbox mailbox = (Mailbox) processorConfig.channel;
                mailbox.close(th, false);
                // Hand every element still queued to the dispatcher together with the cause.
                while (true) {
                    Object element = mailbox.poll();
                    // A SentinelValue counts as empty, just like null, and both end the loop.
                    if (element instanceof SentinelValue) {
                        element = null;
                    }
                    if (element == null) {
                        return unit;
                    }
                    // Each remaining element is dispatched once, together with the same cause, in
                    // the order poll returns them.
                    dispatchFunction.apply(element, th);
                }
        }
    }
}
