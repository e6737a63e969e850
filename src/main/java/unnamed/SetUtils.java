package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetUtils extends UiUtils {

    /**
     * Returns a set containing all elements of the original set except the first one equal to [element].
     *
     * The returned set preserves the element iteration order of the original set.
     */
    public static LinkedHashSet minus(Set set, Object element) {
        // Sized for the whole source set, because at most one element is dropped.
        LinkedHashSet result = new LinkedHashSet<>(MapUtils.mapCapacity(set.size()));
        Iterator iterator = set.iterator();
        boolean removed = false;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            boolean keep = true;
            // Only the first match is skipped. Later equal items, if any, are kept.
            if (!removed && LangUtils.areEqual(item, element)) {
                removed = true;
                keep = false;
            }
            if (keep) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Returns a set containing all elements of the original set and all elements of the given [elements].
     *
     * The returned set preserves the element iteration order of the original set.
     */
    public static LinkedHashSet plusAll(Set set, Iterable elements) {
        Integer count;
        if (elements instanceof Collection) {
            count = ((Collection) elements).size();
        } else {
            count = null;
        }
        int capacity;
        if (count != null) {
            capacity = set.size() + count.intValue();
        } else {
            // When elements is not a Collection, its size is unknown, so twice the source size is
            // used. For example, 10 source items give capacity for 20.
            capacity = set.size() * 2;
        }
        LinkedHashSet result = new LinkedHashSet<>(MapUtils.mapCapacity(capacity));
        // Source elements go in first, so they keep their order and an equal item in elements does
        // not move them.
        result.addAll(set);
        CollectionUtils.addAll(result, elements);
        return result;
    }

    /**
     * Returns a set containing all elements of the original set and then the given [element].
     *
     * The returned set preserves the element iteration order of the original set.
     */
    public static LinkedHashSet plusElement(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet<>(MapUtils.mapCapacity(set.size() + 1));
        result.addAll(set);
        // If the element is already present, it stays at its original position and the result is
        // just a copy.
        result.add(element);
        return result;
    }
}
