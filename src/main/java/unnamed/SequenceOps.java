/*
 * Helpers for lazy item sequences. mapSequence stacks a SwitchIterable of kind 2 under a
 * non-inverted InvertibleSequence with a RowClickListener of kind 16. takeSequence limits a
 * sequence to its first elements, and toList gathers a sequence into a list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SequenceOps extends SequenceOpsBase {
   public static InvertibleSequence mapSequence(ItemIterable source, Transformer transform) {
      SwitchIterable mapped = new SwitchIterable(source, transform, (byte)2);
      RowClickListener filter = new RowClickListener((byte)16);
      return new InvertibleSequence(mapped, false, filter);
   }

   /**
    * A negative count throws IllegalArgumentException, for example "Requested element count -1 is
    * less than zero."; a count of 0 returns the shared empty range without touching the sequence.
    */
   public static ItemIterable takeSequence(InvertibleSequence sequence, int count) {
      if (count >= 0) {
         if (count == 0) {
            return EmptyRange.EMPTY;
         }

         // A sequence that supports TakeableSequence provides its own take; otherwise it is
         // wrapped in a LimitedSequence of that count.
         return (ItemIterable)((Object)sequence instanceof TakeableSequence
            ? ((TakeableSequence)(Object)sequence).take(count)
            : new LimitedSequence(sequence, count));
      } else {
         ThrowHelper.throwIllegalArgument(CoreUtils.countMessage(count, "Requested element count ", " is less than zero."));
         return null;
      }
   }

   /**
    * Does the walk in a single pass.
    */
   public static List toList(ItemIterable sequence) {
      sequence.getClass();
      Iterator iterator = sequence.iterator();
      Object result;
      // No elements gives the shared EmptyItems list.
      if (!iterator.hasNext()) {
         result = EmptyItems.INSTANCE;
      } else {
         result = iterator.next();
         if (!iterator.hasNext()) {
            // Exactly one element gives a single-element list from listOf.
            result = CoroutineLauncher.listOf(result);
         } else {
            // Two or more elements are collected into a new ArrayList, in iteration order.
            ArrayList list = new ArrayList();
            list.add(result);

            while (iterator.hasNext()) {
               list.add(iterator.next());
            }

            result = list;
         }
      }

      return (List)result;
   }
}
