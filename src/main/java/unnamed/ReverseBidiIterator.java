/*
 * Walks a character sequence backwards, reporting the Unicode directionality of each code point,
 * with a cached table for small char values.
 */
package unnamed;

public final class ReverseBidiIterator {
   public static final byte[] DIRECTIONALITY_TABLE = new byte[1792];
   public int index;
   public char lastChar;
   public final int length;
   public final CharSequence text;

   public ReverseBidiIterator(CharSequence text) {
      this.text = text;
      this.length = text.length();
   }

   // Steps back one code point and returns its directionality
   public final byte previousDirectionality() {
      // index must lie between 1 and length; it starts at 0, so the caller sets it before the
      // first call.
      this.lastChar = this.text.charAt(this.index - 1);
      // A low surrogate paired with a preceding high surrogate steps back two chars; a lone one
      // steps back one.
      if (Character.isLowSurrogate(this.lastChar)) {
         int codePoint = Character.codePointBefore(this.text, this.index);
         this.index -= Character.charCount(codePoint);
         return Character.getDirectionality(codePoint);
      } else {
         --this.index;
         char ch = this.lastChar;
         return ch < 1792 ? DIRECTIONALITY_TABLE[ch] : Character.getDirectionality(ch);
      }
   }

   static {
      // Filled once, so chars below 1792 skip a getDirectionality call.
      for (int i = 0; i < 1792; i++) {
         DIRECTIONALITY_TABLE[i] = Character.getDirectionality(i);
      }
   }
}
