/*
 * Builds two tables, indexed by character code 0 to 92 (the backslash is the highest code with an
 * entry), used to escape JSON strings: the escape text for each control character, the quote and
 * the backslash, and a flag byte per code.
 */
package unnamed;

public abstract class JsonEscapes {
   public static final byte[] escapeFlags;
   // Escape sequences for control characters, the quote and the backslash
   public static final String[] escapes;

   static {
      String[] escapeTable = new String[93];

      String escape;
      for(int c = 0; c < 32; ++c) {
         StringBuilder builder = new StringBuilder("\\u");
         // Writes four hex digits from the high nibble down; for example, code 31 gives
         // backslash-u 001f.
         escape = builder.append(toHexDigit(c >> 12)).append(toHexDigit(c >> 8)).append(toHexDigit(c >> 4)).append(toHexDigit(c)).toString();
         escapeTable[c] = escape;
      }

      // Common characters then overwrite their generic backslash-u entries with short forms.
      escapeTable[34] = "\\\"";
      escapeTable[92] = "\\\\";
      escapeTable[9] = "\\t";
      escapeTable[8] = "\\b";
      escapeTable[10] = "\\n";
      escapeTable[13] = "\\r";
      escapeTable[12] = "\\f";
      escapes = escapeTable;
      byte unicodeEscape = (byte)1;
      byte[] flags = new byte[93];

      for(int c = 0; c < 32; ++c) {
         flags[c] = unicodeEscape;
      }

      // Each flag is the letter written after the backslash, so 116 is 't' and 98 is 'b'; 1 marks
      // the backslash-u form, and 0 means no escape.
      flags[34] = 34;
      flags[92] = 92;
      flags[9] = 116;
      flags[8] = 98;
      flags[10] = 110;
      flags[13] = 114;
      flags[12] = 102;
      escapeFlags = flags;
   }

   public static final char toHexDigit( int digit) {
      char hex;
      // Only the low four bits count: 0 to 9 map to '0' to '9', and 10 to 15 map to 'a' to 'f' (12
      // + 87 = 99, 'c').
      if ((digit &= 15) < 10) {
         hex = (char)(digit + 48);
      } else {
         hex = (char)(digit + 87);
      }

      return hex;
   }
}
