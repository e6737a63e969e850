/*
 * Holds one page of results: the entries list, its offset, a total and a cursor string. The
 * getters return the exact ArrayList the constructor received, so changes made to it by either
 * side show through.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PagedResult implements PageInfo {

    public final int offset;
    public final ArrayList entries;
    public final int total;
    public final String cursor;

    /**
     * Arguments come in the order entries, offset, total, cursor; offset and total are both int,
     * so swapping them still compiles.
     */
    public PagedResult(ArrayList entries, int offset, int total, String cursor) {
        this.entries = entries;
        this.offset = offset;
        this.total = total;
        this.cursor = cursor;
    }

    public final int getOffset() {
        return this.offset;
    }

    public final List getEntries() {
        return this.entries;
    }

    public final String getCursor() {
        return this.cursor;
    }

    public final int getTotal() {
        return this.total;
    }
}
