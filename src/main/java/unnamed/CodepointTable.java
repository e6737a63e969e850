/*
 * Reads one entry of a FlatBuffers-style vector in the source config's table and exposes that
 * entry's integer vector and id. getRootTable follows field 6 of the source table to element
 * vtableIndex and positions a per-thread RootTable on it. getVectorInt and toString then read
 * fields 16 and 4 through that table. Every instance on a thread shares one RootTable, so each
 * call re-positions it and an earlier result must not be kept across calls.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CodepointTable {

    public static final ThreadLocal cache;

    static {
        ThreadLocal threadLocal = new ThreadLocal();
        cache = threadLocal;
    }

    public final ProcessorConfig source;

    public final int vtableIndex;

    public volatile int cachedOffset;

    public CodepointTable(ProcessorConfig processorConfig, int vtableIndex) {
        cachedOffset = 0;
        source = processorConfig;
        this.vtableIndex = vtableIndex;
    }

    public final RootTable getRootTable() {
        ThreadLocal threadLocal = cache;
        RootTable threadLocalCache = (RootTable) threadLocal.get();

        if (threadLocalCache == null) {
            threadLocalCache = new RootTable();
            threadLocal.set(threadLocalCache);
        }
        FlatTable data = (CodepointData) source.table;
        // Field 6 holds a vector of table offsets; a zero offset means the field is absent, and
        // the cached table is returned without being moved.
        int vTableFieldOffset = data.getFieldOffset(6);
        if (vTableFieldOffset != 0) {
            int fieldPosition = vTableFieldOffset + data.tableOffset;
            // The int at the field is a relative offset to the vector, whose first int is its
            // length, so +4 skips to the first element. E.g. a field at 100 holding 20 puts the
            // length at 120 and the first element at 124.
            int firstIntAfterVTable = data.buffer.getInt(fieldPosition) + fieldPosition + 4;
            // Elements are 4 bytes each; continuing the example, vtableIndex 3 reads the element
            // at 136.
            int elementPosition = vtableIndex * 4 + firstIntAfterVTable;
            // Each element stores an offset relative to its own position, giving the start of the
            // child table.
            int tablePosition = data.buffer.getInt(elementPosition) + elementPosition;
            ByteBuffer buffer = data.buffer;
            threadLocalCache.buffer = buffer;
            if (buffer != null) {
                threadLocalCache.tableOffset = tablePosition;
                // The table's first int is a signed distance back to its vtable, so the vtable
                // sits at tablePosition minus that value.
                threadLocalCache.bufferOffset = tablePosition - buffer.getInt(tablePosition);
                // The vtable's first short is its size in bytes, which getFieldOffset uses to
                // reject field indices past it.
                threadLocalCache.vtableLength = threadLocalCache.buffer.getShort(threadLocalCache.bufferOffset);
                return threadLocalCache;
            }
            // With no buffer, all positions are zeroed, and getFieldOffset then reports every
            // field absent because vtableLength is 0.
            threadLocalCache.tableOffset = 0;
            threadLocalCache.bufferOffset = 0;
            threadLocalCache.vtableLength = 0;
        }
        return threadLocalCache;
    }

    public final int getVectorInt(int index) {
        RootTable table = getRootTable();
        int vTableFieldOffset = table.getFieldOffset(16);
        if (vTableFieldOffset != 0) {
            ByteBuffer buffer = table.buffer;
            int tableOffset = vTableFieldOffset + table.tableOffset;
            // Uses the same vector layout: skip the length int, then step through 4-byte elements,
            // so index 2 reads 8 bytes past the first element.
            return buffer.getInt((index * 4) + (buffer.getInt(tableOffset) + tableOffset + 4));
        }
        return 0;
    }


    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        RootTable table = getRootTable();
        int vTableFieldOffset = table.getFieldOffset(4);
        // Field 4 is read as an inline int and printed in hex, or 0 when absent.
        sb.append(Integer.toHexString(vTableFieldOffset != 0 ? table.buffer.getInt(vTableFieldOffset + table.tableOffset) : 0));
        sb.append(", codepoints:");
        RootTable table2 = getRootTable();
        int vTableFieldOffset2 = table2.getFieldOffset(16);
        int i = 0;
        int dimensionCount;
        if (vTableFieldOffset2 != 0) {
            int tableOffset2 = vTableFieldOffset2 + table2.tableOffset;
            // Here the int at the vector start is the element count itself, with no +4.
            dimensionCount = table2.buffer.getInt(table2.buffer.getInt(tableOffset2) + tableOffset2);
        } else {
            dimensionCount = 0;
        }
        while (i < dimensionCount) {
            sb.append(Integer.toHexString(getVectorInt(i)));
            sb.append(" ");
            i++;
        }
        return sb.toString();

    }
}
