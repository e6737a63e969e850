package unnamed;

/**
 * The companion object of ListAdapter2. The adapter keeps no shared constants, so it has no
 * members.
 */
public final class ListAdapterCompanion {
}
