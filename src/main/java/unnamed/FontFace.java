/*
 * Three shared FontFace instances, each a separate object but built with the same byte seed.
 */
package unnamed;

public final class FontFace extends ByteSeededBase {
    public static final FontFace normalFace = new FontFace((byte) 7);
    public static final FontFace boldFace = new FontFace((byte) 7);
    public static final FontFace italicFace = new FontFace((byte) 7);

    public FontFace(byte b) {
        super(b);
    }
}
