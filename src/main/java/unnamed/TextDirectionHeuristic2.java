/*
 * Decides whether the first length characters of a text read right to left, using the first
 * character with a strong or explicit direction. With no resolver, or with no such character, it
 * returns the configured default.
 */
package unnamed;

public final class TextDirectionHeuristic2 {
   public final ShortcutSheets resolver;
   public final boolean defaultIsRtl;

   public TextDirectionHeuristic2(ShortcutSheets resolver, boolean defaultIsRtl) {
      this.resolver = resolver;
      this.defaultIsRtl = defaultIsRtl;
   }

   public final boolean getDefaultIsRtl() {
      return this.defaultIsRtl;
   }

   public final boolean isRtl(CharSequence cs, int length) {
      // Null text, or a length outside 0 to cs.length(), causes an IllegalArgumentException.
      if (cs != null && length >= 0 && cs.length() - length >= 0) {
         if (this.resolver == null) {
            return this.getDefaultIsRtl();
         }

         // 0 = RTL, 1 = LTR, 2 = unknown
         int result = 2;

         // The loop stops at the first character that settles the result.
         for(int i = 0; i < length && 2 == result; ++i) {
            // Java directionality 0 is left-to-right and 1 and 2 are right-to-left; 14 and 15 are
            // the left-to-right embedding and override, and 16 and 17 are the right-to-left ones.
            byte directionality = Character.getDirectionality(cs.charAt(i));
            TextDirectionHeuristic2 fallback = TextDirections.DEFAULT;
            if (directionality != 0) {
               if (directionality != 1 && directionality != 2) {
                  byte state;
                  switch(directionality) {
                     case 14:
                     case 15:
                        state = 1;
                        break;
                     case 16:
                     case 17:
                        state = 0;
                        break;
                     default:
                        state = 2;
                  }

                  result = state;
               } else {
                  result = 0;
               }
            } else {
               result = 1;
            }
         }

         if (result != 0) {
            // For example, "abc" stops at 'a' with 1 and returns false, while "123" stays at 2 and
            // returns the default.
            return result != 1 ? this.getDefaultIsRtl() : false;
         } else {
            return true;
         }
      } else {
         throw new IllegalArgumentException();
      }
   }
}
