/*
 * Three orders a list can take: A_Z, Z_A, or UNSORTED.
 */
package unnamed;

public enum SortOrder {
    A_Z,
    Z_A,
    UNSORTED;

    SortOrder() {
    }
}
