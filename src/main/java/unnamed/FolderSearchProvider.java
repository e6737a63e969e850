/*
 * Matching runs in two passes. A Pair of Hit and PriorityKey is collected for each matching
 * folder, then sorted and cut to four before any icon is loaded, so icons are fetched only for
 * returned results.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Finds the home folders and drawer folders (the Hit list of the controller's thumbnailLoader)
 * whose label matches the query (CoroutineLauncher.matchLabel), best match first, at most four,
 * each with the icon the controller's iconLoader gives for the hit.
 */
public final class FolderSearchProvider implements SearchProvider {
    public final SearchController controller;

    public FolderSearchProvider(SearchController controller) {
        this.controller = controller;
    }

    @Override
    public final List search(String query) {
        String trimmed = StringsKt.trim((CharSequence) query).toString();
        // A blank or all-space query returns nothing without reading the folder list.
        if (trimmed.length() == 0) {
            return CollectionsKt.emptyList();
        }
        ArrayList matches = new ArrayList();
        for (Object element : (Iterable) this.controller.thumbnailLoader.invoke()) {
            Hit folder = (Hit) element;
            PriorityKey key = CoroutineLauncher.matchLabel(folder.label, trimmed);
            // A null key means the label did not match, so the folder is dropped.
            if (key != null) {
                matches.add(new kotlin.Pair(folder, key));
            }
        }
        // Lower priority sorts first; sortedWith is stable, so ties keep the loader's order.
        List sorted = CollectionsKt.sortedWith(matches, (first, second) -> Integer.compare(
                ((PriorityKey) ((kotlin.Pair) first).getSecond()).priority, ((PriorityKey) ((kotlin.Pair) second).getSecond()).priority));
        ArrayList results = new ArrayList();
        Function1 icons = this.controller.iconLoader;
        for (Object element : CollectionsKt.take(sorted, 4)) {
            Hit folder = (Hit) ((kotlin.Pair) element).getFirst();
            // With no iconLoader the icon is null, which FolderResult treats as the default folder
            // icon.
            Drawable icon = icons != null ? (Drawable) icons.invoke(folder) : null;
            // Hit's itemId fills folderId and its groupName fills itemId.
            results.add(new FolderResult(folder.itemId, folder.groupName, folder.label, icon));
        }
        return results;
    }

    @Override
    public final String getId() {
        return "folders";
    }
}
