package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The result list of a blank search: Kotlin's shared empty list.
 */
public final class EmptyResults {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyResults() {
    }
}
