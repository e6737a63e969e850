package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * Size and removal come from getCount and removeAt, which subclasses must supply.
 */
public abstract class AbstractIndexedList extends AbstractList implements List, ChainedIterable {

    public AbstractIndexedList() {}

    public AbstractIndexedList(int i) {}

    @Override
    public final Object remove(int index) {
        return this.removeAt(index);
    }

    @Override
    public final int size() {
        return this.getCount();
    }

    public abstract int getCount();

    public abstract Object removeAt(int index);
}
