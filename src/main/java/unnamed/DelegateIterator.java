package unnamed;

import androidx.collection.IndexBasedArrayIterator;
import kotlin.collections.ArraysKt;

/**
 * androidx.collection.IndexBasedArrayIterator under the name the code uses (subclasses give
 * elementAt and removeAt), plus the Kotlin copyInto / copyOfRange array helpers the array-backed
 * collections call, delegating to kotlin.collections.ArraysKt.
 */
public abstract class DelegateIterator<T> extends IndexBasedArrayIterator<T> {

    public DelegateIterator(int startingSize) {
        super(startingSize);
    }

    /** source.copyInto(destination, destinationOffset, startIndex, endIndex). */
    public static int[] copyIntRange(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** source.copyInto(destination, destinationOffset, startIndex, endIndex). */
    public static Object[] copyObjectRange(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /**
     * source.copyInto(destination, endIndex = endIndex): mask 6 marks destinationOffset and
     * startIndex as left at their default, 0.
     */
    public static int[] copyInts(int endIndex, int mask, int[] source, int[] destination) {
        return ArraysKt.copyInto(source, destination, 0, 0, endIndex);
    }

    /**
     * source.copyInto(destination, endIndex = endIndex): mask 6 marks destinationOffset and
     * startIndex (the unused slot) as left at their default, 0.
     */
    public static Object[] copyObjects(Object[] source, Object[] destination, int unused, int endIndex, int mask) {
        return ArraysKt.copyInto(source, destination, 0, 0, endIndex);
    }

    public static Object[] copyOfRange(Object[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }
}
