/*
 * Wraps one FeedCard as a search result. equals and hashCode both delegate to the card, so they
 * stay consistent with each other.
 */
package unnamed;

import com.solsavel.launcher.feed.FeedCard;

/**
 * A feed card offered as a universal-search result. Equality follows the card.
 */
public final class CardItem extends CalculationBase {
    public final FeedCard card;

    public CardItem(FeedCard card) {
        // Throws NullPointerException on a null card, so construction fails early.
        card.getClass();
        this.card = card;
    }

    public final FeedCard getCard() {
        return this.card;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof CardItem && this.card.equals(((CardItem) other).card);
    }

    @Override
    public final int hashCode() {
        return this.card.hashCode();
    }

    @Override
    public final String toString() {
        return "Card(card=" + this.card + ")";
    }
}
