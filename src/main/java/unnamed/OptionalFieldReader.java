/*
 * Tracks which elements of a serial descriptor have been read, with one 64-bit word for indices 0
 * to 63 and the highBits array for the rest. markRead sets an index's bit. nextUnread sets each
 * clear bit from the lowest upward and returns the first index the readIfAbsent callback accepts,
 * or -1 when none is accepted.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class OptionalFieldReader {
   public boolean absent;
   public final ReadBitSet bitSet;

   public OptionalFieldReader(SerialDescriptor descriptor) {
      this.bitSet = new ReadBitSet(
         descriptor, new TransitionLambda(2, this, OptionalFieldReader.class, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0));
   }

   public final boolean getAbsent() {
      return this.absent;
   }

   public final void markRead(int index) {
      ReadBitSet bitSet = this.bitSet;
      if (index < 64) {
         bitSet.lowBits |= 1L << (index & 0x3F);
      } else {
         // Index 64 maps to highBits word 0 and 128 to word 1; e.g. 70 sets bit 6 of word 0.
         int bitSetIdx = (index >>> 6) - 1;
         long[] it = bitSet.highBits;
         it[bitSetIdx] |= 1L << (index & 0x3F);
      }
   }

   public final int nextUnread() {
      ReadBitSet bitSet = this.bitSet;
      TransitionLambda readIfAbsent = bitSet.readIfAbsent;
      SerialDescriptor descriptor = bitSet.descriptor;
      int size = descriptor.getElementsCount();

      while (true) {
         long lowBits = bitSet.lowBits;
         if (lowBits == -1L) {
            break;
         }
         int index = Long.numberOfTrailingZeros(~lowBits);
         // The bit is set before asking the callback, so a rejected index is not offered again.
         bitSet.lowBits |= 1L << index;
         if ((Boolean) readIfAbsent.invoke(descriptor, index)) {
            return index;
         }
      }

      if (size > 64) {
         long[] it = bitSet.highBits;
         int length = it.length;
         int nextWord;
         for (int wordIndex = 0; wordIndex < length; wordIndex = nextWord) {
            nextWord = wordIndex + 1;
            // Word i starts at index (i + 1) * 64, matching markRead.
            int bitOffset = nextWord * 64;
            long currentWord = it[wordIndex];
            while (currentWord != -1L) {
               int bit = Long.numberOfTrailingZeros(~currentWord);
               currentWord |= 1L << bit;
               int index = bit + bitOffset;
               if ((Boolean) readIfAbsent.invoke(descriptor, index)) {
                  it[wordIndex] = currentWord;
                  return index;
               }
            }
            it[wordIndex] = currentWord;
         }
      }

      return -1;
   }
}
