package unnamed;

import java.nio.ByteBuffer;

/**
 * Positioned view of one table in a ByteBuffer. getFieldOffset reads the vtable at bufferOffset
 * and yields 0 when the index lies past vtableLength, which callers treat as an absent field.
 */
public abstract class FlatTable {

    public int tableOffset;
    public ByteBuffer buffer;
    public int bufferOffset;
    public int vtableLength;

    public FlatTable() {
        // Creates the shared default instance on first use.
        if (ShortcutSheets.instance == null) {
            ShortcutSheets.instance = new ShortcutSheets(0);
        }
    }

    public final int getFieldOffset(int fieldIndex) {
        return fieldIndex < vtableLength ? buffer.getShort(bufferOffset + fieldIndex) : 0;
    }


}
