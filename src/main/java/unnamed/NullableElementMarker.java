package unnamed;

/**
 * The receiver of TransitionLambda kind 0 (the serializer's element-marker callback): keeps whether
 * the last element it checked was a required element of nullable type that the input left out.
 */
public final class NullableElementMarker {
    public boolean isUnmarkedNull;
}
