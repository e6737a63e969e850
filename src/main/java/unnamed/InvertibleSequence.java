/*
 * A sequence that records its source, an inverted flag and a transform. All iteration is left to
 * InvertibleSequenceIterator.
 */
package unnamed;

import java.util.Iterator;

public final class InvertibleSequence implements ItemIterable {
   public final ItemIterable source;
   public final boolean inverted;
   public final Transformer transform;

   public InvertibleSequence(ItemIterable source, boolean inverted, Transformer transform) {
      this.source = source;
      this.inverted = inverted;
      this.transform = transform;
   }

   @Override
   public final Iterator iterator() {
      // Each call builds a fresh iterator over this sequence, so the sequence can be walked more
      // than once.
      return new InvertibleSequenceIterator(this);
   }
}
