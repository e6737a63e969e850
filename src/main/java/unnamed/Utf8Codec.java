/*
 * Encodes Java strings to UTF-8 bytes and decodes UTF-8 bytes back to strings, with two strategies
 * picked by mode. Mode 0 indexes the byte array directly for both directions. Any other mode
 * writes through UnsafeBytes.putByte when encoding and uses the charset decoder when decoding.
 * Both encoders have an ASCII fast path followed by a loop over one- to four-byte sequences.
 * Malformed input causes SurrogatePairException, ArrayIndexOutOfBoundsException or
 * DecodeException; there is never partial success.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;

public final class Utf8Codec extends LauncherUtils {
    /**
     * Picks the strategy in both writeBytes and decodeString; 0 means array indexing, and every
     * other value means the UnsafeBytes and charset path.
     */
    public final byte mode;
    public Utf8Codec(byte mode) {
        super((byte) 11);
        this.mode = mode;
    }
    /**
     * Writes str into out starting at offset with at most size bytes available, and returns the
     * index just after the last byte written. Bytes written before an exception are not undone.
     */
    @Override
    public final int writeBytes(String str, byte[] out, int offset, int size) {
        switch (mode) {
            case 0: {
                int length = str.length();
                // Exclusive end of the writable region; every branch checks room against it before
                // writing.
                int limit = size + offset;
                int index;
                // copy the leading ASCII run directly
                for (index = 0; index < length; index++) {
                    int target = index + offset;
                    if (target >= limit) {
                        break;
                    }
                    char c = str.charAt(index);
                    if (c >= 128) {
                        break;
                    }
                    out[target] = (byte) c;
                }
                // All characters were ASCII and fit, so the end is offset plus length; "abc" at
                // offset 5 returns 8.
                if (index == length) {
                    return offset + length;
                }
                // Continues from the first non-ASCII character, or from where the region ran out.
                int pos = offset + index;
                for (; index < length; index++) {
                    char c = str.charAt(index);
                    if (c < 128 && pos < limit) {
                        out[pos] = (byte) c;
                        pos++;
                    } else if (c < 2048 && pos <= limit - 2) {
                        int second = pos + 1;
                        out[pos] = (byte) ((c >>> 6) | 0x3c0);
                        pos += 2;
                        out[second] = (byte) ((c & 0x3f) | 128);
                    } else if ((c < 55296 || 57343 < c) && pos <= limit - 3) {
                        out[pos] = (byte) ((c >>> 12) | 480);
                        int third = pos + 2;
                        out[pos + 1] = (byte) (((c >>> 6) & 63) | 128);
                        pos += 3;
                        out[third] = (byte) ((c & 0x3f) | 128);
                    } else if (pos <= limit - 4) {
                        // a surrogate pair becomes one four-byte sequence
                        int low = index + 1;
                        // A high surrogate at the very end of the string has no partner and goes
                        // to the exception below.
                        if (low != str.length()) {
                            char next = str.charAt(low);
                            if (Character.isSurrogatePair(c, next)) {
                                int codePoint = Character.toCodePoint(c, next);
                                out[pos] = (byte) ((codePoint >>> 18) | 240);
                                out[pos + 1] = (byte) (((codePoint >>> 12) & 63) | 128);
                                int fourth = pos + 3;
                                out[pos + 2] = (byte) (((codePoint >>> 6) & 63) | 128);
                                pos += 4;
                                out[fourth] = (byte) ((codePoint & 63) | 128);
                                // Skips the low surrogate, because the four bytes just written
                                // already cover both chars.
                                index = low;
                                continue;
                            }
                            index = low;
                        }
                        // Any surrogate that does not start a valid pair ends the encode here.
                        throw new SurrogatePairException(--index, length);
                    } else {
                        // Reached when the character does not fit. An unpaired surrogate is still
                        // reported as a surrogate error; otherwise the message gives the char and
                        // the byte position.
                        if (55296 <= c && c < 57344) {
                            int low = index + 1;
                            if (low == str.length() || !Character.isSurrogatePair(c, str.charAt(low))) {
                                throw new SurrogatePairException(index, length);
                            }
                        }
                        throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + pos);
                    }
                }
                return pos;
            }
            default: {
                long address = offset;
                // Address arithmetic is done in long and then cast back to int on return.
                long limit = size + address;
                int length = str.length();
                // Every char needs at least one byte, so a string longer than size cannot fit. The
                // check also rejects a region that runs past the end of out. The message names the
                // last char and offset + size.
                if (length > size || out.length - size < offset) {
                    char last = str.charAt(length - 1);
                    StringBuilder sb = new StringBuilder("Failed writing ");
                    sb.append(last);
                    sb.append(" at index ");
                    sb.append(offset + size);
                    throw new ArrayIndexOutOfBoundsException(sb.toString());
                }
                int index = 0;
                // This fast loop has no limit check; that holds because the earlier check made
                // sure length <= size.
                while (index < length) {
                    char c = str.charAt(index);
                    if (c >= 128) {
                        break;
                    }
                    UnsafeBytes.putByte(out, address, (byte) c);
                    index++;
                    address++;
                }
                if (index == length) {
                    return (int) address;
                }
                // Same branch order and byte layout as mode 0, writing through putByte at long
                // addresses.
                for (; index < length; index++) {
                    char c = str.charAt(index);
                    if (c < 128 && address < limit) {
                        UnsafeBytes.putByte(out, address, (byte) c);
                        address++;
                    } else if (c < 2048 && address <= limit - 2) {
                        long second = address + 1;
                        UnsafeBytes.putByte(out, address, (byte) ((c >>> 6) | 0x3c0));
                        address += 2;
                        UnsafeBytes.putByte(out, second, (byte) ((c & 0x3f) | 128));
                    } else if ((c < 55296 || 57343 < c) && address <= limit - 3) {
                        UnsafeBytes.putByte(out, address, (byte) ((c >>> 12) | 480));
                        long third = address + 2;
                        UnsafeBytes.putByte(out, address + 1, (byte) (((c >>> 6) & 63) | 128));
                        address += 3;
                        UnsafeBytes.putByte(out, third, (byte) ((c & 0x3f) | 128));
                    } else if (address <= limit - 4) {
                        // a surrogate pair becomes one four-byte sequence
                        int low = index + 1;
                        // Uses the cached length; mode 0 calls str.length() again here, which
                        // gives the same value.
                        if (low != length) {
                            char next = str.charAt(low);
                            if (Character.isSurrogatePair(c, next)) {
                                int codePoint = Character.toCodePoint(c, next);
                                UnsafeBytes.putByte(out, address, (byte) ((codePoint >>> 18) | 240));
                                UnsafeBytes.putByte(out, address + 1, (byte) (((codePoint >>> 12) & 63) | 128));
                                long fourth = address + 3;
                                UnsafeBytes.putByte(out, address + 2, (byte) (((codePoint >>> 6) & 63) | 128));
                                address += 4;
                                UnsafeBytes.putByte(out, fourth, (byte) ((codePoint & 63) | 128));
                                index = low;
                                continue;
                            }
                            index = low;
                        }
                        throw new SurrogatePairException(--index, length);
                    } else {
                        if (55296 <= c && c < 57344) {
                            int low = index + 1;
                            if (low == length || !Character.isSurrogatePair(c, str.charAt(low))) {
                                throw new SurrogatePairException(index, length);
                            }
                        }
                        throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + address);
                    }
                }
                // Result is the address after the last byte, in the same form as mode 0's returned
                // position.
                return (int) address;
            }
        }
    }
    /**
     * Decodes size bytes starting at offset. Mode 0 rejects malformed UTF-8 with DecodeException
     * and never substitutes characters; the default mode gets the same strictness by comparing
     * against a re-encoding.
     */
    @Override
    public final String decodeString(byte[] bytes, int offset, int size) throws DecodeException {
        switch (this.mode) {
            case 0: {
                // OR-ing the three values gives a negative result if any of them is negative. For
                // a 10-byte buffer with offset 4 and size 8, 10 - 4 - 8 = -2, so this throws.
                if ((offset | size | (bytes.length - offset) - size) < 0) {
                    throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d", Integer.valueOf(bytes.length), Integer.valueOf(offset), Integer.valueOf(size)));
                }
                int limit = offset + size;
                // No byte gives more than one char, and a four-byte sequence gives two, so size
                // chars are always enough.
                char[] chars = new char[size];
                int count = 0;
                // copy the leading ASCII run directly
                while (offset < limit) {
                    byte single = bytes[offset];
                    if (single < 0) {
                        break;
                    }
                    offset++;
                    chars[count] = (char) single;
                    count++;
                }
                // Branches on the signed lead byte: non-negative is ASCII, below -32 starts two
                // bytes, below -16 starts three, and the rest start four.
                while (offset < limit) {
                    int next = offset + 1;
                    byte first = bytes[offset];
                    // After an ASCII byte met mid-string, the inner loop copies the whole ASCII
                    // run before going back to multi-byte handling.
                    if (first >= 0) {
                        int outIndex = count + 1;
                        chars[count] = (char) first;
                        while (next < limit) {
                            byte single = bytes[next];
                            if (single < 0) {
                                break;
                            }
                            next++;
                            chars[outIndex] = (char) single;
                            outIndex++;
                        }
                        count = outIndex;
                        offset = next;
                    } else if (first < -32) {
                        if (next >= limit) {
                            throw DecodeException.invalidUtf8();
                        }
                        offset += 2;
                        byte second = bytes[next];
                        // Leads below -62 are bare continuation bytes or the overlong 0xC0 and
                        // 0xC1. C3 A9 decodes to (3 << 6) | 41 = 233.
                        if (first < -62 || Utf8Checks.isNotTrailingByte(second)) {
                            throw DecodeException.invalidUtf8();
                        }
                        chars[count] = (char) ((second & 63) | ((first & 31) << 6));
                        count++;
                    } else if (first < -16) {
                        if (next >= limit - 1) {
                            throw DecodeException.invalidUtf8();
                        }
                        int thirdIndex = offset + 2;
                        byte second = bytes[next];
                        offset += 3;
                        byte third = bytes[thirdIndex];
                        // Rejects the overlong E0 followed by a second byte below A0, and ED
                        // followed by A0 or higher, which would encode a surrogate.
                        if (Utf8Checks.isNotTrailingByte(second) || (first == -32 && second < -96) || (first == -19 && second >= -96) || Utf8Checks.isNotTrailingByte(third)) {
                            throw DecodeException.invalidUtf8();
                        }
                        chars[count] = (char) (((second & 63) << 6) | ((first & 15) << 12) | (third & 63));
                        count++;
                    } else {
                        // A four-byte sequence needs three more bytes before limit; fewer means
                        // the input is truncated.
                        if (next >= limit - 2) {
                            throw DecodeException.invalidUtf8();
                        }
                        byte second = bytes[next];
                        int fourthIndex = offset + 3;
                        byte third = bytes[offset + 2];
                        offset += 4;
                        byte fourth = bytes[fourthIndex];
                        // The shifted sum is zero only for allowed lead and second pairs. F0 with
                        // 8F gives -1 (overlong, rejected); F4 with 90 gives 1 (past U+10FFFF,
                        // rejected); a lead of F5 or above is always rejected.
                        if (Utf8Checks.isNotTrailingByte(second) || (((second + 112) + (first << 28)) >> 30) != 0 || Utf8Checks.isNotTrailingByte(third) || Utf8Checks.isNotTrailingByte(fourth)) {
                            throw DecodeException.invalidUtf8();
                        }
                        int codePoint = ((second & 63) << 12) | ((first & 7) << 18) | ((third & 63) << 6) | (fourth & 63);
                        // split the code point into a high and a low surrogate
                        chars[count] = (char) ((codePoint >>> 10) + 55232);
                        chars[count + 1] = (char) ((codePoint & 1023) + 56320);
                        count += 2;
                    }
                }
                return new String(chars, 0, count);
            }
            default: {
                Charset charset = CharsetHolder.UTF_8;
                // The platform decoder puts U+FFFD in place of bad bytes instead of failing.
                String str = new String(bytes, offset, size, charset);
                // a replacement character is only valid if the input really contained it
                if (str.indexOf(65533) >= 0) {
                    // Re-encoding gives the original bytes only if every U+FFFD came from a real
                    // EF BF BD in the input; a substituted one changes the bytes, so decoding
                    // fails.
                    byte[] encoded = str.getBytes(charset);
                    byte[] copyOfRange = Arrays.copyOfRange(bytes, offset, size + offset);
                    if (!Arrays.equals(encoded, copyOfRange)) {
                        throw DecodeException.invalidUtf8();
                    }
                }
                return str;
            }
        }
    }
}
