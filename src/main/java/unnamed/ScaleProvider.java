package unnamed;

/**
 * Gives the scale factor to apply for a value.
 */
public interface ScaleProvider {
    float getScaleFactor(float value);
}
