/*
 * Iterates read-only over the elements of an object array or over the element names of a serial
 * descriptor. The constructor picks the mode and records it in the variant byte, and both hasNext
 * and next switch on that byte. In array mode the index counts up from zero to the array length.
 * In descriptor mode it starts at the element count and counts down to zero. remove always throws.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArrayIterator implements Iterator, KMappedMarker {
    /**
     * Set to 0 by the array constructor and 1 by the descriptor constructor; every switch treats
     * any value other than 0 as descriptor mode.
     */
    public final byte variant;
    /**
     * In array mode this is the next position to read. In descriptor mode it is the number of
     * names still to return.
     */
    public int index;
    public final Object source;

    public ArrayIterator(Object[] source) {
        this.variant = (byte) 0;
        this.source = source;
    }

    public ArrayIterator(SerialDescriptor descriptorSource) {
        this.variant = (byte) 1;
        this.source = descriptorSource;
        // Starting the counter at the element count makes hasNext true while names remain, so a
        // descriptor with no elements yields nothing.
        this.index = descriptorSource.getElementsCount();
    }

    @Override
    public final boolean hasNext() {
        boolean inRange;
        byte variant = this.variant;
        boolean result = false;
        Object source = this.source;
        switch (variant) {
            case 0:
                if (this.index < ((Object[]) source).length) {
                    inRange = true;
                } else {
                    inRange = false;
                }
                if (inRange) {
                    result = true;
                }
                return result;
            default:
                // Descriptor mode is finished once the counter has been run down to zero.
                if (this.index > 0) {
                    result = true;
                }
                return result;
        }
    }

    @Override
    public final Object next() {
        byte variant = this.variant;
        Object source = this.source;
        switch (variant) {
            case 0:
                try {
                    Object[] array = (Object[]) source;
                    int current = this.index;
                    this.index = current + 1;
                    return array[current];
                } catch (ArrayIndexOutOfBoundsException e) {
                    // Undoes the increment so a failed call leaves the iterator as it was, then
                    // rethrows as the NoSuchElementException that the Iterator contract requires.
                    this.index--;
                    throw new NoSuchElementException(e.getMessage());
                }
            default:
                SerialDescriptor descriptorSource = (SerialDescriptor) source;
                // walks the names front to back while the counter runs down
                int position = descriptorSource.getElementsCount() - this.index--;
                // With 3 elements the counter reads 3, 2, 1 on successive calls, giving positions
                // 0, 1, 2. The post-decrement computes the position from the value before it
                // drops.
                return descriptorSource.getElementName(position);
        }
    }

    @Override
    public final void remove() {
        switch (this.variant) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
