/*
 * Abstract TimelineState, built with super(0, null), whose subclasses implement onSpanChanged.
 */
package unnamed;

public abstract class BaseSpanLookup extends TimelineState implements af1 {
    public abstract void onSpanChanged(int startIndex);

    protected BaseSpanLookup() {
        super(0, null);
    }

}
