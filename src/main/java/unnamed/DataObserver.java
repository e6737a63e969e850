/*
 * Observer base whose four range callbacks all fall back to onChanged, so a subclass needs only
 * onChanged and can override finer callbacks as required.
 */
package unnamed;

public abstract class DataObserver {
    public void onRangeChanged(int positionStart, int itemCount) {
        onChanged();
    }

    public void onRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    public void onRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }

    public void onRangeMoved(int fromPosition, int toPosition) {
        onChanged();
    }

    public abstract void onChanged();
}
