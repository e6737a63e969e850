/*
 * A SizeSpec that holds one int set at construction.
 */
package unnamed;

public final class FixedSizeValue extends SizeSpec {

    public final int value;

    public FixedSizeValue(int i) {
        value = i;
    }
}
