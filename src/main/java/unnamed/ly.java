package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Obfuscated name of kotlin.collections.EmptyMap: b is its INSTANCE, the shared empty map.
 */
public final class ly {
    public static final Map b = MapsKt.emptyMap();

    private ly() {
    }
}
