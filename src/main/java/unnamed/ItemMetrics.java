/*
 * Immutable pair of an integer index and a float weight, fixed at construction.
 */
package unnamed;

public final class ItemMetrics {
    public final int index;
    public final float weight;

    public ItemMetrics(int index, float weight) {
        this.index = index;
        this.weight = weight;
    }
}
