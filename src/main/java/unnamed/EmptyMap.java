package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Renamed kotlin.collections.EmptyMap: EMPTY and INSTANCE are both its shared empty map.
 */
public final class EmptyMap {
    public static final Map EMPTY = MapsKt.emptyMap();
    public static final Map INSTANCE = EMPTY;

    private EmptyMap() {
    }
}
