package unnamed;

/**
 * Copies length bytes of bytes from start into a new array.
 */
public interface ByteRangeCopier {
    byte[] copyRange(byte[] bytes, int start, int length);
}
