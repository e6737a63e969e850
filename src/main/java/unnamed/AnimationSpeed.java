package unnamed;

/**
 * The animationSpeed pref (stored by name): scale multiplies the base durations, so SLOW runs
 * longer and FASTER shorter than DEFAULT.
 */
public enum AnimationSpeed {
    SLOW(1.5f),
    DEFAULT(1.0f),
    FAST(0.7f),
    FASTER(0.5f);

    public final float scale;

    AnimationSpeed(float scale) {
        this.scale = scale;
    }

    /** The choices of the animation speed setting, in declaration order. */
    public static final java.util.List<AnimationSpeed> INSTANCE = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
