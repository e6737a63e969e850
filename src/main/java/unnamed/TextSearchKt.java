/*
 * Text helpers for searching, splitting, trimming and substring extraction. Several of them take
 * an int mask: bit 2 forces the start index to 0, and bit 4 clears ignoreCase or the split limit.
 * The substring helpers call the masked finders with 6, so they always search from the start and
 * case-sensitively. Finder results of -1 mean not found, and each substring helper turns that into
 * its own fallback.
 */
package unnamed;

import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class TextSearchKt {
    public static boolean containsCharSequence(CharSequence charSequence, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(charSequence, other, ignoreCase);
    }

    public static boolean containsChar(CharSequence charSequence, char c) {
        charSequence.getClass();
        // Mask 2 makes the search cover the whole sequence.
        return indexOfCharMasked(charSequence, c, 0, 2) >= 0;
    }

    public static final int indexOfString(CharSequence charSequence, String string, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOf(charSequence, string, startIndex, ignoreCase);
    }

    // Bit 2 of mask resets the start index to 0.
    public static int indexOfCharMasked(CharSequence charSequence, char c, int startIndex, int mask) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        charSequence.getClass();
        if (!(charSequence instanceof String)) {
            // Sequences that are not Strings go through indexOfAnyChar with a one-character array,
            // case-sensitively.
            return indexOfAnyChar(charSequence, new char[]{c}, startIndex, false);
        }
        return ((String) charSequence).indexOf(c, startIndex);
    }

    // Bit 2 of mask resets the start index to 0, bit 4 turns off ignoreCase.
    public static int indexOfStringMasked(CharSequence charSequence, String str, int startIndex, boolean ignoreCase, int mask) {
        return indexOfString(charSequence, str, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static final int indexOfAnyChar(CharSequence charSequence, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(charSequence, chars, startIndex, ignoreCase);
    }

    public static boolean isBlankText(CharSequence charSequence) {
        charSequence.getClass();
        // An empty sequence returns true. Checking isSpaceChar too makes characters such as a
        // no-break space count as blank, though isWhitespace rejects them.
        for (int i = 0; i < charSequence.length(); i++) {
            char character = charSequence.charAt(i);
            if (!Character.isWhitespace(character) && !Character.isSpaceChar(character)) {
                return false;
            }
        }
        return true;
    }

    public static int lastIndexOfChar(String str, char c) {
        // On an empty string the start index is -1, so lastIndexOf returns -1.
        return str.lastIndexOf(c, str.length() - 1);
    }

    public static final boolean regionMatchesImpl(CharSequence charSequence, int thisOffset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        charSequence.getClass();
        other.getClass();
        // An out-of-range region returns false rather than throwing. For "hello" with thisOffset 3
        // and length 3, 3 > 5 - 3, so the result is false.
        if (otherOffset < 0 || thisOffset < 0 || thisOffset > charSequence.length() - length || otherOffset > other.length() - length) {
            return false;
        }
        for (int index = 0; index < length; index++) {
            if (!CharsKt.equals(charSequence.charAt(thisOffset + index), other.charAt(otherOffset + index), ignoreCase)) {
                return false;
            }
        }
        return true;
    }

    public static String stripPrefix(String str, String prefix) {
        str.getClass();
        // The match is case-sensitive, so "abc" with prefix "ab" gives "c", but "ABc" is returned
        // unchanged.
        return StringsKt.startsWith(str, prefix, false) ? str.substring(prefix.length()) : str;
    }

    // Bit 4 of mask drops the limit of 4 parts.
    public static List split(CharSequence charSequence, char[] delimiters, int mask) {
        // With the limit of 4, "a,b,c,d,e" split on ',' gives "a", "b", "c", "d,e".
        return StringsKt.split(charSequence, delimiters, false, (mask & 4) != 0 ? 0 : 4);
    }

    public static String substringAfterChar(String substringAfter, char delimiter, String missingDelimiterValue) {
        substringAfter.getClass();
        missingDelimiterValue.getClass();
        // The first occurrence counts, so "key=a=b" with '=' gives "a=b". No delimiter returns
        // missingDelimiterValue.
        int index = indexOfCharMasked(substringAfter, delimiter, 0, 6);
        if (index == -1) {
            return missingDelimiterValue;
        }
        int index2 = index + 1;
        return substringAfter.substring(index2, substringAfter.length());
    }

    public static String substringAfterString(String substringAfter, String delimiter, String missingDelimiterValue) {
        int index = indexOfStringMasked(substringAfter, delimiter, 0, false, 6);
        if (index == -1) {
            return missingDelimiterValue;
        }
        // The cut skips the whole delimiter, so "a::b" with "::" gives "b".
        int index2 = index + delimiter.length();
        return substringAfter.substring(index2, substringAfter.length());
    }

    public static String substringAfterLastChar(String substringAfterLast, char delimiter) {
        substringAfterLast.getClass();
        int index = lastIndexOfChar(substringAfterLast, delimiter);
        if (index == -1) {
            // Unlike substringAfterChar, a missing delimiter returns the whole input. "a/b/c" with
            // '/' gives "c".
            return substringAfterLast;
        }
        int index2 = index + 1;
        return substringAfterLast.substring(index2, substringAfterLast.length());
    }

    public static String substringBeforeChar(String substringBefore, char delimiter) {
        substringBefore.getClass();
        int index = indexOfCharMasked(substringBefore, delimiter, 0, 6);
        if (index == -1) {
            return substringBefore;
        }
        // The text before the first occurrence is returned, so "key=a=b" with '=' gives "key".
        return substringBefore.substring(0, index);
    }

    public static String substringBeforeString(String substringBefore, String delimiter) {
        int index = indexOfStringMasked(substringBefore, delimiter, 0, false, 6);
        if (index == -1) {
            return substringBefore;
        }
        return substringBefore.substring(0, index);
    }

    public static String substringBeforeLastChar(String substringBeforeLast, char delimiter) {
        substringBeforeLast.getClass();
        int index = lastIndexOfChar(substringBeforeLast, delimiter);
        if (index == -1) {
            return substringBeforeLast;
        }
        // The text before the last occurrence is returned, so "a/b/c" with '/' gives "a/b".
        return substringBeforeLast.substring(0, index);
    }

    public static String firstCharText(String firstChar) {
        firstChar.getClass();
        int length = firstChar.length();
        // An empty string gives ""; otherwise the first UTF-16 char is returned.
        return firstChar.substring(0, 1 <= length ? 1 : length);
    }

    public static CharSequence trimText(CharSequence trim) {
        trim.getClass();
        int startIndex = 0;
        int endIndex = trim.length() - 1;
        boolean startFound = false;
        // The scan first walks startIndex forward to the first non-space, then walks endIndex
        // back. "  ab  " ends with start 2 and end 3, giving "ab". "   " ends with start 3 and end
        // 2, giving "".
        while (startIndex <= endIndex) {
            int it = trim.charAt(!startFound ? startIndex : endIndex);
            boolean isSpace = Character.isWhitespace(it) || Character.isSpaceChar(it);
            if (!startFound) {
                if (!isSpace) {
                    startFound = true;
                } else {
                    startIndex++;
                }
            } else if (!isSpace) {
                break;
            } else {
                endIndex--;
            }
        }
        return trim.subSequence(startIndex, endIndex + 1);
    }

    public static String trimEndChars(String trimEnd, char... chars) {
        trimEnd.getClass();
        int index = trimEnd.length() - 1;
        // Walks back past each trailing char found in chars. "path///" with '/' gives "path"; an
        // input made only of those chars gives "", and an empty chars array leaves the input
        // whole.
        while (index >= 0) {
            char charAt = trimEnd.charAt(index);
            boolean trimmed = false;
            for (char c : chars) {
                if (charAt == c) {
                    trimmed = true;
                    break;
                }
            }
            if (!trimmed) {
                return trimEnd.subSequence(0, index + 1).toString();
            }
            index--;
        }
        return "";
    }

    /**
     * Kotlin's CharSequence.isBlank(): true when empty or only whitespace.
     */
    public static boolean isBlank(CharSequence charSequence) {
        return kotlin.text.StringsKt.isBlank(charSequence);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
