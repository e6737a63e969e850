package unnamed;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Obfuscated name of kotlin.collections.CollectionsKt: s0 first, v0 joinToString (with the
 * default mask), y0 plus, B0 sorted, C0 sortedWith, D0 take, I0 toSet. Each delegates to the real
 * stdlib function.
 */
public final class ej {
    private ej() {
    }

    public static <T> T s0(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> String v0(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return ListUtils.joinToString(iterable, separator, prefix, postfix, transform, mask);
    }

    public static <T> List<T> y0(java.util.Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }

    public static <T extends Comparable<? super T>> List<T> B0(Iterable<? extends T> iterable) {
        return CollectionsKt.sorted(iterable);
    }

    public static <T> List<T> C0(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> List<T> D0(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    public static <T> Set<T> I0(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
