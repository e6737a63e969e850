/*
 * ByteSeededBase subclass built from a byte kind, with a shared DEFAULT instance of kind 7.
 */
package unnamed;

public final class DefaultTypeface extends ByteSeededBase {

    public static final DefaultTypeface DEFAULT = new DefaultTypeface((byte) 7);

    public DefaultTypeface(byte kind) {
        super(kind);
    }
}
