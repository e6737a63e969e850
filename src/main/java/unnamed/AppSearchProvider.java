/*
 * Searches the installed apps for a text query and returns at most ten highlighted matches. search
 * trims the query and lower-cases it with the root locale, then asks matchLabel for a key for each
 * app label. It keeps only apps that produced a key and sorts those pairs with a comparator chain
 * built around the rank map. The first ten are mapped to AppHighlight values that carry each key's
 * highlight. Both sources are read again on every call, so results follow their current contents.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Pair;
import kotlin.text.StringsKt;

public final class AppSearchProvider implements SearchProvider {
    public static final KeyBuilder Companion = new KeyBuilder();

    public final CardSource appsSource;
    public final CardSource rankSource;

    public AppSearchProvider(CardSource appsSource, CardSource rankSource) {
        this.appsSource = appsSource;
        this.rankSource = rankSource;
    }

    @Override
    public final List search(String query) {
        query.getClass();
        String lowerCase = StringsKt.trim((CharSequence) query).toString().toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        // A query that is empty after trimming returns the shared empty list without reading
        // either source.
        if (lowerCase.length() == 0) {
            return EmptyList.INSTANCE;
        }
        Map rankMap = (Map) this.rankSource.get();
        Iterable apps = (Iterable) appsSource.get();
        ArrayList matchedApps = new ArrayList();
        for (Object t : apps) {
            LaunchableApp app = (LaunchableApp) t;
            PriorityKey key = CoroutineLauncher.matchLabel(app.label, lowerCase);
            // A null key means the label did not match, so that app is dropped here and never
            // reaches sorting.
            Pair entry = key != null ? new Pair(app, key) : null;
            if (entry != null) {
                matchedApps.add(entry);
            }
        }
        MultiKeyComparator multiKeyComparator = new MultiKeyComparator((byte) 3);
        LabelComparatorBase rankComparator = new LabelComparatorBase(multiKeyComparator, rankMap);
        LabelOrderComparator priorityComparator = new LabelOrderComparator(rankComparator);
        // Rank comes from the map read for this call, wrapped in the label-order comparator, so
        // apps the map ranks higher come before plain label order.
        List sorted = ListUtils.sortedWith(matchedApps, priorityComparator);
        // Only the first ten sorted matches survive; for example, 25 matches give 10 highlights
        // and 4 matches give 4.
        Iterable limitedResults = ListUtils.take(sorted, 10);
        ArrayList highlights = new ArrayList(CollectionUtils2.collectionSizeOrDefault(limitedResults, 10));
        for (Object item : limitedResults) {
            Pair entry = (Pair) item;
            LaunchableApp app = (LaunchableApp)entry.getFirst();
            PriorityKey key = (PriorityKey)entry.getSecond();

            AppHighlight highlight = new AppHighlight(app, key.toHighlight());
            highlights.add(highlight);
        }
        return highlights;
    }

    @Override
    public final String getId() {
        return "apps";
    }
}
