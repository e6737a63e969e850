package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Obfuscated name of kotlin.collections.EmptyList: b is its INSTANCE, the shared empty list.
 */
public final class ky {
    public static final List b = CollectionsKt.emptyList();

    private ky() {
    }
}
