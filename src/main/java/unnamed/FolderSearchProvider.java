package unnamed;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Finds the drawer folders whose name matches the query (CoroutineLauncher.matchLabel), best
 * match first, at most four, each with the icon the launcher's folder-icon callback gives.
 */
public final class FolderSearchProvider implements SearchProvider {
    public final SearchController controller;

    public FolderSearchProvider(SearchController controller) {
        this.controller = controller;
    }

    @Override
    public final List search(String query) {
        String trimmed = StringsKt.trim((CharSequence) query).toString();
        if (trimmed.length() == 0) {
            return CollectionsKt.emptyList();
        }
        ArrayList matches = new ArrayList();
        for (Object element : this.controller.launcherUi.getFolders()) {
            GroupEntry folder = (GroupEntry) element;
            PriorityKey key = CoroutineLauncher.matchLabel(folder.name, trimmed);
            if (key != null) {
                matches.add(new kotlin.Pair(folder, key));
            }
        }
        List sorted = CollectionsKt.sortedWith(matches, (first, second) -> Integer.compare(
                ((PriorityKey) ((kotlin.Pair) first).getSecond()).priority, ((PriorityKey) ((kotlin.Pair) second).getSecond()).priority));
        ArrayList results = new ArrayList();
        Function1 icons = this.controller.iconCache;
        for (Object element : CollectionsKt.take(sorted, 4)) {
            GroupEntry folder = (GroupEntry) ((kotlin.Pair) element).getFirst();
            Drawable icon = icons != null ? (Drawable) icons.invoke(new IconKey(null, folder.name, folder.name)) : null;
            results.add(new FolderResult(null, folder.name, folder.name, icon));
        }
        return results;
    }

    @Override
    public final String getId() {
        return "folders";
    }
}
