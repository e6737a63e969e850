/*
 * Token that carries a single char value, read through getValue.
 */
package unnamed;

public final class CharWrapper extends Token {
   public final char value;

   public CharWrapper(char value) {
      this.value = value;
   }

   public final char getValue() {
      return this.value;
   }
}
