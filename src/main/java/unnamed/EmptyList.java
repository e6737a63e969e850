package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for kotlin.collections.EmptyList: INSTANCE (and its obfuscated name b) is the real
 * shared empty list.
 */
public final class EmptyList {
    public static final List INSTANCE = CollectionsKt.emptyList();
    public static final List b = INSTANCE;

    private EmptyList() {
    }
}
