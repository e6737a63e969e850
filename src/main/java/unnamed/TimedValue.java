/*
 * A BinaryHeap subclass that adds one mutable long timestamp field.
 */
package unnamed;

public final class TimedValue extends BinaryHeap {
    public long timestamp;
}
