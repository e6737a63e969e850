package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's shared empty list under a renamed name.
 */
public final class EmptyCollections {
    public static final List list = CollectionsKt.emptyList();

    private EmptyCollections() {
    }
}
