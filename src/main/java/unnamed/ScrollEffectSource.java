package unnamed;

import java.util.List;

import kotlin.enums.EnumEntriesKt;

/**
 * The choices of the page effect rows (desktop scroll effect, drawer page effect): every
 * CardType transition, in declaration order.
 */
public final class ScrollEffectSource {
    public static final List<CardType> INSTANCE = EnumEntriesKt.enumEntries(CardType.values());

    private ScrollEffectSource() {
    }
}
