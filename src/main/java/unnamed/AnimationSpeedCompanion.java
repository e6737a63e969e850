package unnamed;

/**
 * Companion of AnimationSpeed: reads the stored name; a null, blank or unknown name gives DEFAULT.
 * parse, fromName and fromKey are the same lookup.
 */
public final class AnimationSpeedCompanion {
    public static AnimationSpeed parse(String name) {
        return EnumNames.parse(AnimationSpeed.values(), name, AnimationSpeed.DEFAULT);
    }

    public static AnimationSpeed fromName(String name) {
        return parse(name);
    }

    public static AnimationSpeed fromKey(String name) {
        return parse(name);
    }
}
