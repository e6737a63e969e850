/*
 * Gives Java callers static entry points to Kotlin stdlib collection functions. Several names
 * reach the same function (plus, minus, sortedWith, toList), so the name chosen only decides
 * whether the result is copied into an ArrayList. No method keeps state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Renamed kotlin.collections.CollectionsKt helpers (plus ArraysKt.asList): each method delegates to
 * the real stdlib function. Where a caller keeps the result as an ArrayList, the list is copied
 * into one.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> List<T> asList(T[] array) {
        // The list is backed by the array, so writes through it reach the array.
        return ArraysKt.asList(array);
    }

    /** Adds every element of source to destination and returns destination (toCollection). */
    public static <T, C extends Collection<? super T>> C addAllTo(Iterable<? extends T> source, C destination) {
        // Returns the very destination passed in, so a caller can fill and keep it in one
        // expression.
        return CollectionsKt.toCollection(source, destination);
    }

    public static <T> T getOrNull(int index, List<? extends T> list) {
        // Null for any index outside the list, negative ones included. Here the index comes before
        // the list.
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> T first(List<? extends T> list) {
        // Throws NoSuchElementException on an empty list.
        return CollectionsKt.first(list);
    }

    public static <T> T firstOrNull(Iterable<? extends T> iterable) {
        // Null both for an empty iterable and for a null first element.
        return CollectionsKt.firstOrNull(iterable);
    }

    public static <T> T lastOrNull(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** last(): throws NoSuchElementException on an empty list. */
    public static <T> T lastElement(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> T singleOrNull(Iterable<? extends T> iterable) {
        // Null when the iterable is empty and also when it has more than one element.
        return CollectionsKt.singleOrNull(iterable);
    }

    public static <T> List<T> take(Iterable<? extends T> iterable, int n) {
        // n must not be negative, or the stdlib throws IllegalArgumentException; the same holds
        // for drop.
        return CollectionsKt.take(iterable, n);
    }

    public static <T> List<T> drop(int n, Iterable<? extends T> iterable) {
        return CollectionsKt.drop(iterable, n);
    }

    public static <T extends Comparable<? super T>> List<T> sorted(Iterable<? extends T> iterable) {
        // The sort is stable: equal elements keep their order.
        return CollectionsKt.sorted(iterable);
    }

    /** sortedWith under a second name. */
    public static <T> List<T> sorted(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> ArrayList<T> plus(Collection<? extends T> collection, Iterable<? extends T> elements) {
        // A fresh ArrayList, as with concat and plusAll below; appendAll returns the stdlib list
        // uncopied.
        return new ArrayList<>(CollectionsKt.plus(collection, elements));
    }

    public static <T> List<T> plus(Collection<? extends T> collection, T element) {
        return CollectionsKt.plus(collection, element);
    }

    public static <T> ArrayList<T> concat(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return new ArrayList<>(CollectionsKt.plus(collection, elements));
    }

    public static <T> ArrayList<T> plusAll(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return new ArrayList<>(CollectionsKt.plus(collection, elements));
    }

    public static <T> List<T> appendAll(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }

    public static <T> List<T> plusElement(Collection<? extends T> collection, T element) {
        return CollectionsKt.plus(collection, element);
    }

    public static <T> List<T> withElement(Collection<? extends T> collection, T element) {
        return CollectionsKt.plus(collection, element);
    }

    /** minus(element): drops the first occurrence of element. */
    public static <T> List<T> without(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.minus(iterable, element);
    }

    public static <T> List<T> excluding(Iterable<? extends T> iterable, T element) {
        // Same as without: only the first equal element goes.
        return CollectionsKt.minus(iterable, element);
    }

    /** chunked(size): consecutive lists of size elements, the last one holding the rest. */
    public static <T> ArrayList<List<T>> partition(Iterable<? extends T> iterable, int size) {
        // size must be positive. Five elements with size 2 give [a,b], [c,d], [e].
        return new ArrayList<>(CollectionsKt.chunked(iterable, size));
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toList() as a snapshot copy. */
    public static <T> List<T> copyOf(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        // The set keeps the first-seen order of the elements.
        return CollectionsKt.toSet(iterable);
    }

    public static boolean[] toBooleanArray(Collection<Boolean> collection) {
        return CollectionsKt.toBooleanArray(collection);
    }

    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /**
     * joinToString with Kotlin's default mask: bit 1 separator (", "), 2 prefix (""), 4 postfix
     * (""), 8 limit (-1), 16 truncated ("..."), 32 transform (null). A set bit takes the default.
     */
    public static <T> String joinToString(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        // Bits 8 and 16 are not read: limit is always -1 and truncated "...", so the text is never
        // cut. Mask 33 uses ", " and no transform but keeps the given prefix and postfix.
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1,
                "...",
                (mask & 32) != 0 ? null : transform);
    }
}
