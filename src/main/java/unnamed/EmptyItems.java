package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's shared empty list under a renamed name; LIST and INSTANCE are the same list.
 */
public final class EmptyItems {
    public static final List LIST = CollectionsKt.emptyList();
    public static final List INSTANCE = LIST;

    private EmptyItems() {
    }
}
