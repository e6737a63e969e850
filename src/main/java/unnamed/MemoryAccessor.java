/*
 * Base class that wraps sun.misc.Unsafe for raw reads and writes at memory offsets inside objects.
 * Byte and boolean writes go through UnsafeAccess helpers chosen by the platform's byte order.
 * Doubles and floats are stored as their raw long or int bits. supportsUnsafe checks by reflection
 * that every Unsafe method it lists exists. Subclasses must also implement the four
 * insets-animation hooks declared here.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.List;

import sun.misc.Unsafe;

public abstract class MemoryAccessor {
    /**
     * Stored as Object and cast to Unsafe at each use. It stays null after the no-argument
     * constructor, a case supportsUnsafe checks.
     */
    public Object unsafe;

    public MemoryAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public boolean getBoolean(long offset, Object target) {
        if (UnsafeAccess.bigEndian)
            return UnsafeAccess.getBooleanBigEndian(offset, target);
        else {
            // Reads the aligned int and extracts the addressed byte.
            int value = (UnsafeAccess.getInt(~3L & offset, target) >>> (((int) offset & 3) << 3));
            // For offset 13, the int at offset 12 is shifted right by (13 & 3) << 3 = 8 bits, and
            // the byte cast keeps bits 8 to 15, which are then tested for non-zero.
            return (byte) value != 0;
        }
    }

    public double getDouble(long offset, Object target) {
        // Reads eight bytes at the offset as a long and reinterprets the bits, which matches how
        // putDouble stores them.
        return Double.longBitsToDouble(((Unsafe) this.unsafe).getLong(target, offset));
    }

    public float getFloat(long offset, Object target) {
        return Float.intBitsToFloat(((Unsafe) this.unsafe).getInt(target, offset));
    }

    public abstract void attachListener(InsetsAnimation animation);

    public abstract void detachListener(InsetsAnimation animation);

    public abstract WindowInsetsCompat applyInsets(WindowInsetsCompat insets, List animations);

    public abstract EmojiEditHelper interceptTouch(InsetsAnimation animation, EmojiEditHelper helper);

    /**
     * A boolean is stored as a single byte, 1 or 0, using the same byte-order split as putByte.
     */
    public void putBoolean(Object target, long offset, boolean value) {
        if (UnsafeAccess.bigEndian)
            UnsafeAccess.putByteBigEndian(target, offset, ((byte) (value ? 1 : 0)));
        else
            UnsafeAccess.putByteLittleEndian(target, offset, ((byte) (value ? 1 : 0)));
    }

    public void putByte(Object target, long offset, byte value) {
        if (UnsafeAccess.bigEndian)
            UnsafeAccess.putByteBigEndian(target, offset, value);
        else
            UnsafeAccess.putByteLittleEndian(target, offset, value);
    }

    public void putDouble(Object target, long offset, double value) {
        ((Unsafe) this.unsafe).putLong(target, offset, Double.doubleToLongBits(value));
    }

    public void putFloat(Object target, long offset, float value) {
        ((Unsafe) this.unsafe).putInt(target, offset, Float.floatToIntBits(value));
    }

    public boolean supportsUnsafe() {
        Unsafe unsafe = (Unsafe) this.unsafe;
        if (unsafe == null) {
             return false;
        }

        try {
            Class unsafeClass = unsafe.getClass();
            // getMethod throws when a method is absent. Any throwable is logged and the method
            // returns false, so true means every listed method was found.
            unsafeClass.getMethod("objectFieldOffset", Field.class);
            unsafeClass.getMethod("arrayBaseOffset", Class.class);
            unsafeClass.getMethod("arrayIndexScale", Class.class);

            Class longPrim = Long.TYPE;
            unsafeClass.getMethod("getInt", Object.class, longPrim);
            unsafeClass.getMethod("putInt", Object.class, longPrim, Integer.TYPE);
            unsafeClass.getMethod("getLong", Object.class, longPrim);
            unsafeClass.getMethod("putLong", Object.class, longPrim, longPrim);
            unsafeClass.getMethod("getObject", Object.class, longPrim);
            unsafeClass.getMethod("putObject", Object.class, longPrim, Object.class);
            return true;
        } catch (Throwable throwable) {
            UnsafeAccess.logFailure(throwable);
            return false;
        }
    }

    public boolean isFallbackPath() {
        return false;
    }

    public MemoryAccessor() {}
}
