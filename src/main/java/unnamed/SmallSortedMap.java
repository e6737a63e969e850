/*
 * Sorted map that holds up to 16 entries in a sorted list searched by binary search and puts
 * further keys in a TreeMap overflow. Every list key sorts below every overflow key. Inserts past
 * the list's end go straight to the overflow, a full list pushes its last entry into the overflow,
 * and removing a list entry pulls the smallest overflow entry back. Keys must be Comparable.
 * Mutators throw once immutable is set. newEmptyMap starts with empty placeholder collections that
 * the first insert replaces.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SmallSortedMap extends AbstractMap {

   public static final int RESERVED;
   public List arrayEntries;
   public Map overflowEntries;
   public boolean immutable;
   /**
    * Created on the first entrySet call and reused afterwards; volatile so that other threads see
    * the set once it is published.
    */
   public volatile MapEntrySet entrySetCache;
   /**
    * Descending view of the overflow TreeMap; it is reset whenever ensureOverflowMap installs a
    * new TreeMap.
    */
   public Map descendingOverflow;

   static {
      RESERVED = 0;
   }

   public static SmallSortedMap newEmptyMap() {
      SmallSortedMap map = new SmallSortedMap();
      map.arrayEntries = Collections.emptyList();
      map.descendingOverflow = map.overflowEntries = Collections.emptyMap();
      return map;
   }

   // Returns the index of the key in the array entries, or -(insertionPoint + 1) when absent.
   public final int findIndex(Comparable key) {
      int size = this.arrayEntries.size();
      int high = size - 1;
      if (high >= 0) {
         // Comparing with the last key first returns -(size+1) at once for keys past the end, so
         // ascending inserts skip the binary search. With 16 entries this gives -17, which
         // putEntry turns into insert position 16, sending the key to the overflow.
         int cmp = key.compareTo(((ArrayEntry)this.arrayEntries.get(high)).key);
         if (cmp > 0) {
            return -(size + 1);
         }

         if (cmp == 0) {
            return high;
         }
      }

      int low = 0;

      while(low <= high) {
         int mid = (low + high) / 2;
         int cmp = key.compareTo(((ArrayEntry)this.arrayEntries.get(mid)).key);
         if (cmp < 0) {
            high = mid - 1;
         } else {
            if (cmp <= 0) {
               return mid;
            }

            low = mid + 1;
         }
      }

      return -(low + 1);
   }

   public final void checkMutable() {
      if(this.immutable) {
        throw new UnsupportedOperationException();
     }
   }

   public final Map.Entry getArrayEntry(int index) {
      return (Map.Entry)this.arrayEntries.get(index);
   }

   @Override
   public final void clear() {
      this.checkMutable();
      if(!this.arrayEntries.isEmpty()) {
        this.arrayEntries.clear();
     }

      if(!this.overflowEntries.isEmpty()) {
        this.overflowEntries.clear();
     }

   }

   @Override
   public final boolean containsKey(Object key) {
      Comparable comparable = (Comparable)key;
      return this.findIndex(comparable) >= 0 || this.overflowEntries.containsKey(comparable);
   }

   public final Set getOverflowEntrySet() {
      // An empty overflow yields an empty set without asking the map for its entries.
      return (Set)(this.overflowEntries.isEmpty()?Collections.emptySet():this.overflowEntries.entrySet());
   }

   public final SortedMap ensureOverflowMap() {
      this.checkMutable();
      // The overflow map is replaced by a TreeMap only while it is empty, so no entries are lost.
      if(this.overflowEntries.isEmpty() && !(this.overflowEntries instanceof TreeMap)) {
         TreeMap treeMap = new TreeMap<>();
         this.overflowEntries = treeMap;
         this.descendingOverflow = treeMap.descendingMap();
      }

      return (SortedMap)this.overflowEntries;
   }

   @Override
   public final Set entrySet() {
      if(this.entrySetCache == null) {
        this.entrySetCache = new MapEntrySet(this, (byte)1);
     }

      return this.entrySetCache;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof SmallSortedMap)) {
         return super.equals(o);
      }
      SmallSortedMap other = (SmallSortedMap) o;
      int size = size();
      if (size != other.size()) {
         return false;
      }
      int arraySize = arrayEntries.size();
      // Equal total sizes with different list sizes mean the list and overflow are split
      // differently, so the comparison falls back to the whole entry sets.
      if (arraySize != other.arrayEntries.size()) {
         Set entries = entrySet();
         Set otherEntries = other.entrySet();
         return ((AbstractSet) entries).equals(otherEntries);
      }
      // Array entries are sorted, so they can be compared in order.
      for (int i = 0; i < arraySize; i++) {
         if (!getArrayEntry(i).equals(other.getArrayEntry(i))) {
            return false;
         }
      }
      // The overflow maps need comparing only when some entries have spilled over.
      if (arraySize != size) {
         return overflowEntries.equals(other.overflowEntries);
      }
      return true;
   }

   public final Object putEntry(Comparable key, Object value) {
      this.checkMutable();
      int index = this.findIndex(key);
      if (index >= 0) {
         // An existing list key has its value replaced in place, and the old value is returned.
         return ((ArrayEntry)this.arrayEntries.get(index)).setValue(value);
      } else {
         this.checkMutable();
         // The first insert replaces the empty placeholder list with an ArrayList of capacity 16.
         if (this.arrayEntries.isEmpty() && !(this.arrayEntries instanceof ArrayList)) {
            this.arrayEntries = new ArrayList<>(16);
         }

         int insertAt = -(index + 1);
         if (insertAt >= 16) {
            // Positions of 16 or more bypass the list; the overflow put returns any previous value
            // for the key.
            return this.ensureOverflowMap().put(key, value);
         } else {
            // The array holds at most 16 entries; the last one moves to the overflow map.
            if (this.arrayEntries.size() == 16) {
               ArrayEntry last = (ArrayEntry)this.arrayEntries.remove(15);
               // The displaced last entry is larger than the new key, so it becomes the smallest
               // overflow key and the ordering across list and overflow still holds.
               this.ensureOverflowMap().put(last.key, last.value);
            }

            this.arrayEntries.add(insertAt, new ArrayEntry(this, key, value));
            return null;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Adds up the hashes of the list entries and then adds the overflow map's hash, so that
      // entries in either part contribute.
      int size = this.arrayEntries.size();
      int hash = 0;

      for (int i = 0; i < size; ++i) {
         hash += ((ArrayEntry)this.arrayEntries.get(i)).hashCode();
      }

      if (this.overflowEntries.size() > 0) {
         return this.overflowEntries.hashCode() + hash;
      }

      return hash;
   }

   @Override
   public final Object remove(Object key) {
      this.checkMutable();
      Comparable comparable = (Comparable)key;
      int index = this.findIndex(comparable);
      if (index >= 0) {
         return this.removeArrayEntry(index);
      } else {
         // A key not in the list can only be in the overflow; an empty overflow returns null
         // without being consulted.
         return this.overflowEntries.isEmpty()?null:this.overflowEntries.remove(comparable);
      }
   }

   @Override
   public final int size() {
      return this.arrayEntries.size() + this.overflowEntries.size();
   }

    @Override
    public final Object put(Object key, Object value) {
        return putEntry((Comparable) key, value);
    }

    @Override
    public final Object get(Object key) {
        Comparable comparable = (Comparable) key;
        int findIndex = findIndex(comparable);
        if (findIndex >= 0) {
            return ((ArrayEntry) this.arrayEntries.get(findIndex)).value;
        }
        return this.overflowEntries.get(comparable);
    }

    public final Object removeArrayEntry(int i) {
        this.checkMutable();
        Object value = ((ArrayEntry) this.arrayEntries.remove(i)).value;
        if (!this.overflowEntries.isEmpty()) {
            // Refill the array with the smallest overflow entry.
            Iterator it = ensureOverflowMap().entrySet().iterator();
            // The overflow is non-empty, so its first entry is the smallest overflow key.
            // Appending it at the list's end keeps the list sorted, because it sorts after every
            // list key.
            Map.Entry entry = (Map.Entry) it.next();
            this.arrayEntries.add(new ArrayEntry(this, (Comparable) entry.getKey(), entry.getValue()));
            it.remove();
        }
        return value;
    }

}
