package unnamed;

/**
 * Marker type that adds no members to FunctionBase.
 */
public interface ItemCallback extends FunctionBase {}
