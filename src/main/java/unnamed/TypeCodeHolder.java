/*
 * Holds a single type code given as an int.
 */
package unnamed;

public final class TypeCodeHolder extends CodedItem {
    public final byte code;
    public TypeCodeHolder(int code) {
        // Narrowing keeps only the low 8 bits, so 300 is stored as 44.
        this.code = (byte) code;
    }
}
