package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Kotlin's shared empty list and set under renamed names.
 */
public final class EmptyCollections {
    public static final List list = CollectionsKt.emptyList();
    public static final Set SET = SetsKt.emptySet();

    private EmptyCollections() {
    }
}
