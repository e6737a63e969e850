package unnamed;

/**
 * A boolean flag shared between a view and its listeners (Kotlin's Ref.BooleanRef under a
 * renamed name): for example, set once a folder popup's closing animation has started, so
 * further taps outside the card are ignored.
 */
public final class AnimationState {
    public boolean value;
}
