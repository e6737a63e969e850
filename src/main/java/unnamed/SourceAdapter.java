/*
 * Index-based iterator over an ArrayMapCompat that yields its keys or its values depending on
 * kind. Removal through either view deletes the whole entry.
 */
package unnamed;

public final class SourceAdapter extends DelegateIterator {
   public final byte kind;
   public final ArrayMapCompat source;

   public SourceAdapter(ArrayMapCompat source, byte kind) {
      // The length passed to the base is the map's size when the iterator is created.
      super(source.size);
      this.kind = kind;
      this.source = source;
   }

   // Kind 0 walks the keys, any other kind walks the values.
   @Override
   public final Object elementAt(int index) {
      byte kind = this.kind;
      ArrayMapBase map = this.source;
      Object element;
      if (kind != 0) {
         element = map.valueAt(index);
      } else {
         element = map.keyAt(index);
      }

      return element;
   }

   @Override
   public final void removeAt(int index) {
      byte kind = this.kind;
      ArrayMapBase map = this.source;
      if (kind != 0) {
         // Both kinds remove the entry at the index, so removing a key or a value through this
         // iterator removes the whole mapping.
         map.removeAt(index);
      } else {
         map.removeAt(index);
      }
   }
}
