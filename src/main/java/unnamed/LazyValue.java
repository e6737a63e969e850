package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class LazyValue implements LazyHandle, Serializable {

    /**
     * The field name "c" must match the field declared below.
     */
    public static final AtomicReferenceFieldUpdater UPDATER = AtomicReferenceFieldUpdater.newUpdater(LazyValue.class, Object.class, "c");

    public volatile ValueSupplier initializer;

    // Accessed by name through UPDATER.
    public volatile Object c;

    /**
     * Several threads may run the initializer at the same time. Only the first compareAndSet
     * publishes its value, and the others return whatever c holds. The initializer is cleared
     * after publishing, so once it is null the stored value is returned.
     */
    @Override
    public final Object getValue() {
        Object obj = c;

        WorkspaceHelper unset = WorkspaceHelper.NOT_SET;

        if (obj != unset) {
            return obj;
        }

        ValueSupplier initializer = this.initializer;

        if (initializer != null) {
            Object obj2 = initializer.get();
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = UPDATER;

            do {
                if (atomicReferenceFieldUpdater.compareAndSet(this, unset, obj2)) {
                    this.initializer = null;
                    return obj2;
                }
            } while (atomicReferenceFieldUpdater.get(this) == unset);
        }

        return this.c;
    }

    @Override
    public final String toString() {
        Object obj = c;
        return obj != WorkspaceHelper.NOT_SET ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
