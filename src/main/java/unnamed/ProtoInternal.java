/*
 * Shared static helpers for the protobuf code: a UTF-8 charset, a shared empty byte array, a null
 * check and a long hash.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ProtoInternal {
    public static final Charset UTF8;
    public static final byte[] EMPTY_BYTES;

    static {
        Charset.forName("US-ASCII");
        UTF8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        byte[] bArr = new byte[0];
        EMPTY_BYTES = bArr;
        ByteBuffer.wrap(bArr);
        // Static setup pushes a zero limit on a reader over the empty array. A ProtoParseException
        // is rethrown as IllegalArgumentException, so class initialisation fails.
        CodedReader reader = new CodedReader(bArr, 0, 0, false);
        try {
            reader.pushLimit(0);
        } catch (ProtoParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            ThrowHelper.throwNullPointer(str);
        }
    }

    public static int hashLong(long j) {
        // XOR-folds the high and low 32 bits. For (1L << 32) | 1 the result is 0.
        return (int) ((j >>> 32) ^ j);
    }
}
