/*
 * The lifecycle states, in order from DESTROYED to RESUMED, so their ordinals rank them.
 */
package unnamed;

public enum LifecycleState {
    DESTROYED,

    INITIALIZED,

    CREATED,

    STARTED,

    RESUMED
}
