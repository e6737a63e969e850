package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * Size and element lookup both come from getCount and getItem, which subclasses must supply.
 */
public abstract class AbstractIndexedList extends AbstractList implements List, ChainedIterable {

    public AbstractIndexedList() {}

    public AbstractIndexedList(int i) {}

    @Override
    public final Object remove(int index) {
        return this.getItem(index);
    }

    @Override
    public final int size() {
        return this.getCount();
    }

    public abstract int getCount();

    public abstract Object getItem(int index);
}
