/*
 * Three named modes, declared in this order; their ordinals follow it.
 */
package unnamed;

public enum TypeHandlingMode {
    NONE,
    ALL_JSON_OBJECTS,
    POLYMORPHIC
}
