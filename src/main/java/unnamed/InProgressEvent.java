/*
 * Holds the latest input event of an event still in progress, as a value type: equality and hash
 * depend only on latestEvent.
 */
package unnamed;

public final class InProgressEvent extends CoreUtils {

    public final InputEvent latestEvent;

    public InProgressEvent(InputEvent latestEvent) {
        super();
        this.latestEvent = latestEvent;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o != null) {
                // Exact class comparison, so an instance of a subclass never equals an
                // InProgressEvent.
                return InProgressEvent.class == o.getClass()
                    && Intrinsics.areEqual(
                    this.latestEvent,
                    ((InProgressEvent) o).latestEvent);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same latestEvent, same hash, which keeps hashCode consistent with equals.
        return this.latestEvent.hashCode() - 31;
    }

    @Override
    public final String toString() {
        // The direction shown is the fixed text -1; no field holds it.
        return "InProgress(latestEvent=" + latestEvent + ", direction=-1)";
    }
}
