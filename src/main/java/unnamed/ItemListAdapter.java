/*
 * Presents an IndexedArraySet to DelegateIterator: the starting size is taken from the set,
 * elements are read straight from its values array, and removals are forwarded to the set.
 */
package unnamed;

public final class ItemListAdapter extends DelegateIterator {

    public final IndexedArraySet sourceAdapter;

    public ItemListAdapter(IndexedArraySet sourceAdapter) {
        super(sourceAdapter.size);
        this.sourceAdapter = sourceAdapter;
    }

    @Override
    public final Object elementAt(int index) {
        return this.sourceAdapter.values[index];
    }

    @Override
    public final void removeAt(int index) {
        this.sourceAdapter.removeAt(index);
    }
}
