/*
 * Presents an entry set over one of two map types; the mode byte chooses the behaviour in each
 * method. Iteration and size always delegate to the backing map. In mode 1, contains, add, remove
 * and clear go straight to the SmallSortedMap; every other mode falls back to AbstractSet's
 * defaults.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/** Entry set view; mode 0 backs an ArrayMapCompat, mode 1 a SmallSortedMap. */
public class MapEntrySet extends AbstractSet {

    /**
     * Any value other than 0 is treated as a SmallSortedMap by iterator and size, and any value
     * other than 1 takes the AbstractSet path in contains, add, remove and clear.
     */
    public final byte mode;
    public final Map backing;

    public MapEntrySet(Map map, byte b) {
        super();

        mode = b;

        backing = map;
    }

    @Override
    public Iterator iterator() {

        byte b = mode;
        Map map = backing;

        switch (b) {
            case 0:
                return new ArrayMapEntryIterator((ArrayMapCompat) map);
            default:
                return new MapEntryIterator((SmallSortedMap) map);
        }
    }

    @Override
    public boolean contains(Object obj) {

        switch (mode) {
            case 1:

                // An argument that is not a Map.Entry throws ClassCastException here instead of
                // returning false.
                Map.Entry entry = (Map.Entry) obj;

                Object obj2 = ((SmallSortedMap) backing).get(entry.getKey());
                Object value = entry.getValue();

                // Matches when the stored value equals the entry's value or both are null; for
                // example, key "a" stored as 5 gives true for ("a", 5) and false for ("a", 6).
                return obj2 == value || (obj2 != null && obj2.equals(value));
            default:
                return super.contains(obj);
        }
    }

    @Override
    public boolean add(Object obj) {
        switch (mode) {
            case 1:

                Map.Entry entry = (Map.Entry) obj;

                // An identical key and value already present makes add return false. Otherwise the
                // entry is stored through putEntry, so the key must be Comparable or the cast
                // throws.
                if (contains(entry)) return false;

                ((SmallSortedMap) backing).putEntry((Comparable) entry.getKey(), entry.getValue());

                return true;
            default:
                // AbstractSet.add throws UnsupportedOperationException, so adding is not supported
                // outside mode 1.
                return super.add(obj);
        }
    }

    @Override
    public boolean remove(Object obj) {
        switch (mode) {
            case 1:

                Map.Entry entry = (Map.Entry) obj;

                // Removal needs both the key and the value to match; an entry with the right key
                // but a different value leaves the map unchanged and returns false.
                if (!contains(entry)) return false;

                ((SmallSortedMap) backing).remove(entry.getKey());

                return true;
            default:
                return super.remove(obj);
        }
    }

    @Override
    public void clear() {
        switch (mode) {
            case 1:
                ((SmallSortedMap) backing).clear();
                return;
            default:
                super.clear();
                return;
        }
    }

    @Override
    public final int size() {

        switch (mode) {
            case 0:
                // Mode 0 reads the map's size field directly.
                return ((ArrayMapCompat) backing).size;
            default:
                return ((SmallSortedMap) backing).size();
        }
    }
}
