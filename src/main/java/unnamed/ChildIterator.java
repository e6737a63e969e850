/*
 * Walks either a list or a view group's children through one Iterator, picking the behaviour on
 * each call from the kind byte fixed at construction. hasNext, next and remove share the single
 * index cursor. next reads at the cursor and then advances it, and remove steps it back before
 * deleting, so the following child slides into the cursor's slot.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class ChildIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final byte kind;
    public final Object source;
    /**
     * Position of the next element to return. It starts at 0 and only next and remove move it.
     */
    public int index;

    public ChildIterator(Object source, byte kind) {
        this.kind = kind; /* 0: read-only list, otherwise: view group children */
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0: {
                // In list mode the bound is read on every call, so the iteration follows the
                // list's current size.
                return index < ((java.util.List) source).size();
            }
            default: {
                return index < ((ViewGroup) source).getChildCount();
            }
        }
    }

    @Override
    public final Object next() {
        byte kind = this.kind;
        Object src = this.source;
        switch (kind) {
            case 0: {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return ((java.util.List) src).get(index++);
            }
            default: {
                // The post-increment reads the child at the cursor and then advances. getChildAt
                // yields null past the last child, and that null becomes IndexOutOfBoundsException
                // instead of a separate hasNext check.
                View childView = ((ViewGroup) src).getChildAt(index++);
                if (childView == null) {
                    throw new IndexOutOfBoundsException();
                }
                return childView;
            }
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            case 0: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            default: {
                ((ViewGroup) source).removeViewAt(--index);
            }
        }
    }
}
