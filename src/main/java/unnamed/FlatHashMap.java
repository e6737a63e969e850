/*
 * Open-addressing hash map that keeps one control byte per slot in a long array, beside parallel
 * key and value arrays indexed by slot. A byte below 128 marks a full slot and holds the low 7
 * bits of the scrambled key hash; allocate fills every byte with 0x80 and writes 0xFF at byte
 * index mask. Lookups read eight control bytes at once from a start slot, test all of them against
 * the 7-bit signature, and jump to groups further away until a group holds a 0x80 byte. equals,
 * hashCode and toString walk the control words to visit full slots.
 */
package unnamed;

import java.util.Arrays;
import androidx.collection.internal.ContainerHelpersKt;

public final class FlatHashMap {
  // region Internal state
  public int mask;
  public int size;
  /**
   * Set by allocate to the load limit minus the current size.
   */
  public int growthLeft;
  /**
   * One byte per slot, eight per long with the lowest byte first; allocate adds an extra word so
   * an eight-byte read can start at any slot.
   */
  public long[] controlBytes = FlatHashTables.EMPTY_CONTROLS;
  public Object[] keys;
  /**
   * Keys and values share one empty array until allocate gives each a new array of mask slots.
   */
  public Object[] values = keys = ContainerHelpersKt.EMPTY_OBJECTS;
  // endregion

  public FlatHashMap() {
    this(6);
  }

  public FlatHashMap(int capacity) {
    if (capacity < 0) {
      BitmapUtils.throwIllegalArgument("Capacity must be a positive value.");
      throw null;
    }
    allocate(FlatHashTables.capacityFor(capacity));
  }

  public final boolean containsKey(Object key) {
    int hash = (key != null ? key.hashCode() : 0);
    // Multiplies, then folds the low half into the high half; the low 7 bits become the signature
    // and the bits above them pick the start slot.
    hash *= 0xCC9E2D51;
    hash ^= hash << 16;
    int controlSignature = hash & 0x7F;
    int index = (hash >>> 7) & mask;
    int step = 0;
    while (true) {
      long[] controls = controlBytes;
      int word = index >> 3;
      int shift = (index & 7) << 3;
      long word1 = controls[word] >>> shift;
      long word2 = controls[word + 1];
      // Joins the eight bytes starting at index from two adjacent words. For example, index 13
      // gives word 1 and shift 40, so three bytes come from controls[1] and five from controls[2].
      // The sign mask drops the second word when shift is 0, because a Java shift by 64 leaves the
      // value unchanged.
      word1 |= (word2 << (64 - shift)) & (-(long) shift >> 63);
      long bytes = word1;
      long needle = ((long) controlSignature) * 0x0101010101010101L;
      long c = bytes ^ needle;
      // After the XOR, bytes equal to the signature become zero, and this borrow trick sets the
      // high bit of each zero byte; any false hit is screened out by the key comparison.
      for (
          long mask = (c - 0x0101010101010101L & (~c)) & 0x8080808080808080L;
          mask != 0;
          mask &= (mask - 1)) {
        int firstSetByteIndex = Long.numberOfTrailingZeros(mask) >> 3;
        int j = (index + firstSetByteIndex) & this.mask;
        if (Intrinsics.areEqual(keys[j], key)) return j >= 0;
      }
      // The search ends at a group holding a 0x80 byte; 0xFF and other bytes with bit 6 set let it
      // continue.
      if ((word1 & (~word1 << 6) & 0x8080808080808080L) != 0L) break;
      // The step grows by 8 each round, so later groups start 8, 24, 48 slots past the first,
      // wrapped by the mask.
      index += (step += 8);
      index &= this.mask;
    }
    return false;
  }

  // Probes from the given hash for the first empty or deleted slot.
  public final int findEmptySlot(int hash) {
    int index = hash & mask;
    int step = 0;
    while (true) {
      long[] controls = controlBytes;
      int word = index >> 3;
      int shift = (index & 7) << 3;
      long word1 = controls[word] >>> shift;
      long word2 = controls[word + 1];
      word1 |= (word2 << (64 - shift)) & (-(long) shift >> 63);
      // Flags bytes that have the high bit set and the low bit clear, so 0x80 qualifies but the
      // 0xFF byte does not.
      long empties = word1 & (~word1 << 7) & 0x8080808080808080L;
      if (empties != 0L) {
        return (index + (Long.numberOfTrailingZeros(empties) >> 3)) & mask;
      }
      index += (step += 8);
      index &= mask;
    }
  }

  /**
   * Uses the same probe as containsKey. A null result can mean a missing key or a stored null
   * value, which is why equals also calls containsKey.
   */
  public final Object get(Object key) {
    int step = 0;
    int hash = (key != null ? key.hashCode() : 0);
    hash *= 0xCC9E2D51;
    hash ^= hash << 16;
    int controlSignature = hash & 0x7F;
    int probe = hash >>> 7;
    while (true) {
      int base = probe & mask;
      long[] controls = controlBytes;
      int word = base >> 3;
      int shift = (base & 7) << 3;
      long word1 = controls[word] >>> shift;
      long word2 = controls[word + 1];
      word1 |= (word2 << (64 - shift)) & (-(long) shift >> 63);
      long bytes = word1;
      long needle = ((long) controlSignature) * 0x0101010101010101L;
      long c = bytes ^ needle;
      for (
          long mask = (c - 0x0101010101010101L & (~c)) & 0x8080808080808080L;
          mask != 0;
          mask &= (mask - 1)) {
        int firstSetByteIndex = Long.numberOfTrailingZeros(mask) >> 3;
        int j = (base + firstSetByteIndex) & this.mask;
        if (Intrinsics.areEqual(keys[j], key)) {
          if (j < 0) return null;
          return values[j];
        }
      }
      if ((word1 & (~word1 << 6) & 0x8080808080808080L) != 0L) return null;
      step += 8;
      probe = base + step;
    }
  }

  public final void allocate(int capacity) {
    Object[] empty = ContainerHelpersKt.EMPTY_OBJECTS;
    int newMask = 0;
    if (capacity > 0) {
      int computed = FlatHashTables.maskFor(capacity);
      // A table never has fewer than 7 slots.
      if (computed < 7) computed = 7;
      newMask = computed;
    }
    this.mask = newMask;
    long[] controls;
    if (newMask == 0) {
      controls = FlatHashTables.EMPTY_CONTROLS;
    } else {
      // For mask 7 this gives 16 bytes, which is two words.
      int groupCount = (newMask + 15) & ~7;
      controls = new long[groupCount >> 3];
      Arrays.fill(controls, 0, controls.length, -9187201950435737472L);
      // Puts 0xFF at byte index mask, past the last slot. That byte never equals a signature below
      // 128.
      controls[newMask >> 3] =
          (controls[newMask >> 3] & ~(255L << ((newMask & 7) << 3))) | (255L << ((newMask & 7) << 3));
    }
    this.controlBytes = controls;
    long[] current = FlatHashTables.EMPTY_CONTROLS;
    int mask = this.mask;
    // Load limit is 6 for the 7-slot table, otherwise mask minus an eighth; for example, 15 gives
    // 14.
    int maxAllowedSize = mask == 7 ? 6 : mask - (mask / 8);
    this.growthLeft = maxAllowedSize - this.size;
    this.keys = (newMask == 0) ? empty : new Object[newMask];
    this.values = (newMask == 0) ? empty : new Object[newMask];
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) return true;
    if (obj instanceof FlatHashMap == false) return false;
    FlatHashMap other = (FlatHashMap) obj;
    if (other.size != this.size) return false;
    Object[] k = this.keys;
    Object[] v = this.values;
    long[] c = this.controlBytes;
    int iCtrl = 0;
    int maxIndex = c.length - 2;
    // Visits words 0 through length minus 2.
    if (maxIndex >= 0) while (true) {
        long isFull = c[iCtrl];
        // Skips a word at once when none of its bytes is a full slot.
        if ((~(isFull << 7) & isFull & -9187201950435737472L) != -9187201950435737472L) {
          // limit is 8 for each word before maxIndex and 7 at maxIndex. Before maxIndex, iCtrl
          // minus maxIndex is negative, so the sign bit of its complement is 0; at maxIndex the
          // complement is -1.
          int limit = 8 - (~(iCtrl - maxIndex) >>> 31);
          for (int i = 0; i < limit; i++) {
            if ((isFull & 255) < 128) {
              int index = (iCtrl << 3) + i;
              Object key = k[index];
              Object value = v[index];
              if (value == null) {
                // A null value matches only if other maps the key to null rather than lacking it.
                if (other.get(key) != null || !other.containsKey(key)) {
                  return false;
                }
              } else if (!value.equals(other.get(key))) {
                return false;
              }
            }
            isFull >>= 8;
          }
          if (limit != 8) break;
        }
        if (iCtrl == maxIndex) break;
        iCtrl++;
      }
    return true;
  }

  @Override
  public final int hashCode() {
    Object[] k = this.keys;
    Object[] v = this.values;
    long[] c = this.controlBytes;
    int h = 0;
    int iCtrl = 0;
    int maxIndex = c.length - 2;
    if (maxIndex >= 0) while (true) {
        long isFull = c[iCtrl];
        if ((~(isFull << 7) & isFull & -9187201950435737472L) != -9187201950435737472L) {
          int limit = 8 - (~(iCtrl - maxIndex) >>> 31);
          for (int i = 0; i < limit; i++) {
            if ((isFull & 255) < 128) {
              int index = (iCtrl << 3) + i;
              Object key = k[index];
              Object value = v[index];
              // Sums key hash XOR value hash for each entry, so the total does not depend on slot
              // order.
              h +=
                  (key != null ? key.hashCode() : 0)
                      ^ (value != null ? value.hashCode() : 0);
            }
            isFull >>= 8;
          }
          if (limit != 8) break;
        }
        if (iCtrl == maxIndex) break;
        iCtrl++;
      }
    return h;
  }

  @Override
  public final String toString() {
    if (size == 0) return "{}";
    StringBuilder sb = new StringBuilder("{");
    Object[] k = this.keys;
    Object[] v = this.values;
    long[] c = this.controlBytes;
    int count = 0;
    int iCtrl = 0;
    int maxIndex = c.length - 2;
    if (maxIndex >= 0) while (true) {
        long isFull = c[iCtrl];
        if ((~(isFull << 7) & isFull & -9187201950435737472L) != -9187201950435737472L) {
          int limit = 8 - (~(iCtrl - maxIndex) >>> 31);
          for (int i = 0; i < limit; i++) {
            if ((isFull & 255) < 128) {
              int index = (iCtrl << 3) + i;
              Object key = k[index];
              Object value = v[index];
              // Self references print as (this), so the map's own toString is not entered again.
              sb
                  .append(key == this ? "(this)" : key)
                  .append("=")
                  .append(value == this ? "(this)" : value);
              if (++count < size) sb.append(", ");
            }
            isFull >>= 8;
          }
          if (limit != 8) break;
        }
        if (iCtrl == maxIndex) break;
        iCtrl++;
      }
    sb.append('}');
    return sb.toString();
  }
}
