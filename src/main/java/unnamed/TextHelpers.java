package unnamed;

import java.util.Locale;

/**
 * Short text taken from a label for letter icons: the initials of an app label (the settings
 * preview's dynamic badge) and the first letter of a chip label (search chips without an app icon).
 */
public final class TextHelpers {
    private TextHelpers() {
    }

    /**
     * The uppercase first letters of the first two words of label, e.g. "Google Maps" gives "GM"
     * and "Chrome" gives "C". A word counts from its first letter or digit; blank text gives "".
     */
    public static String initials(String label) {
        StringBuilder out = new StringBuilder(2);
        if (label != null) {
            for (String word : label.trim().split("\\s+")) {
                String letter = firstLetter(word);
                if (!letter.isEmpty()) {
                    out.append(letter);
                    if (out.length() == 2) {
                        break;
                    }
                }
            }
        }
        return out.toString().toUpperCase(Locale.ROOT);
    }

    /**
     * The first letter or digit of text as a one-character string, as written (callers change the
     * case); "" when text holds none.
     */
    public static String firstLetter(String text) {
        if (text != null) {
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                if (Character.isLetterOrDigit(c)) {
                    return String.valueOf(c);
                }
            }
        }
        return "";
    }
}
