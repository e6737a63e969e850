package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Companion of SearchChip: reads the searchChips pref.
 */
public final class SearchChipCompanion {
    /**
     * The chips named in stored, comma-separated ("PLAY_STORE,MAPS"), in stored order; unknown names
     * and repeats are dropped, and a null or blank value gives no chips.
     */
    public static List<SearchChip> parseList(String stored) {
        ArrayList<SearchChip> chips = new ArrayList<>();
        if (stored == null) {
            return chips;
        }
        for (String part : stored.split(",")) {
            String name = part.trim().toUpperCase(Locale.ROOT);
            for (SearchChip chip : SearchChip.values()) {
                if (chip.name().equals(name) && !chips.contains(chip)) {
                    chips.add(chip);
                }
            }
        }
        return chips;
    }
}
