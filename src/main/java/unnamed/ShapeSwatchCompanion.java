package unnamed;

/**
 * Companion object of ShapeSwatchView; it holds no members.
 */
public final class ShapeSwatchCompanion {
}
