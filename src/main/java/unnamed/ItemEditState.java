/*
 * Marks whether an item is unchanged, being added or being removed.
 */
package unnamed;

public enum ItemEditState {
    NONE,
    ADDING,
    REMOVING;

    ItemEditState() {
    }
}
