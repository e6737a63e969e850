/*
 * Merges the entries of one LiteMap into another and returns the map that got them. That map may
 * be a fresh mutable copy rather than the target passed in, so callers must use the return value.
 */
package unnamed;

import java.util.AbstractMap;

public final class MapMerger {
    public static LiteMap mergeInto(Object obj, Object other) {
        LiteMap target = (LiteMap) obj;
        AbstractMap source = (LiteMap) other;
        // An empty source returns the original target untouched, even when it is not mutable.
        if (!source.isEmpty()) {
            // copy first when the target map is frozen
            if (!target.isMutable) {
                // The frozen original stays unchanged; from here on target refers to the copy.
                target = target.mutableCopy();
            }
            target.ensureMutable();
            if (!source.isEmpty()) {
                target.putAll(source);
            }
        }
        return target;
    }
}
