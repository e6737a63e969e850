/*
 * Search provider with id "cards". It normalises the query and scans the cards from
 * cardSource.load() in order. A card is kept when it is enabled, its name is not blank and
 * CoroutineLauncher.matchLabel returns non-null for name and query. The first three matches are
 * wrapped as CardItem results.
 */
package unnamed;

import com.solsavel.launcher.feed.FeedCard;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class CardSearchProvider implements SearchProvider {
    public static final CardSearchCompanion Companion = new CardSearchCompanion();
    public final CardSource cardSource;

    public CardSearchProvider(CardSource cardSource) {
        this.cardSource = cardSource;
    }

    @Override
    public final List search(String query) {
        query.getClass();
        // Locale.ROOT keeps lowercasing the same on every device locale. For example, "  Weather "
        // becomes "weather".
        String lowerCase = StringsKt.trim((CharSequence) query).toString().toLowerCase(Locale.ROOT);
        // A query that is empty or only whitespace returns EmptyList.INSTANCE without loading any
        // cards.
        if (lowerCase.length() == 0) {
            return EmptyList.INSTANCE;
        }
        Iterable iterable = (Iterable) this.cardSource.load();
        ArrayList arrayList = new ArrayList();
        for (Object element : iterable) {
            FeedCard card = (FeedCard) element;
            if (card.isEnabled() && !StringsKt.isBlank(card.getName())) {
                String name = card.getName();
                // Only the query is normalised; the card name goes to matchLabel as stored.
                if (CoroutineLauncher.matchLabel(name, lowerCase) != null) {
                    arrayList.add(element);
                }
            }
        }
        // At most three cards are offered.
        Iterable matches = CollectionsKt.take(arrayList, 3);
        ArrayList arrayList2 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(matches, 10));
        for (FeedCard card : (Iterable<FeedCard>) matches) {
            arrayList2.add(new CardItem(card));
        }
        return arrayList2;
    }

    @Override
    public final String getId() {
        return "cards";
    }

}
