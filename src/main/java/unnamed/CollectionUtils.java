package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CollectionUtils extends CoroutineLauncher {

    /**
     * An empty call returns the shared CollectionsKt.emptyList(); otherwise the fixed-size list is backed by the given
     * array, so writes to either show in both.
     */
    public static List listOf(Object... elements) {
        elements.getClass();
        if (elements.length > 0) {
            List listOf = Arrays.asList(elements);
            listOf.getClass();
            return listOf;
        } else {
            return CollectionsKt.emptyList();
        }
    }

    public static List listOfArray(Object... elements) {
        return ArrayUtils.asList(elements);
    }

    /**
     * Lists of size 0 and 1 are replaced by CollectionsKt.emptyList() and a single-element list; larger lists are
     * returned as they are, not copied.
     */
    public static final List singletonOrList(List list) {
        switch (list.size()) {
            case 0:
                return CollectionsKt.emptyList();
            case 1:
                return CoroutineLauncher.singletonList(list.get(0));
            default:
                return list;
        }
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** Kotlin's listOfNotNull: the non-null elements, in order. */
    public static List listOfNotNull(Object... elements) {
        return kotlin.collections.CollectionsKt.listOfNotNull(elements);
    }
}
