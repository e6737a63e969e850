package unnamed;

/**
 * createTransition pairs a previous value with the next handler.
 */
public interface TransitionFactory extends nm {
    AppScope createTransition(Object prev, ClickHandler next);

    void release(Object transition);
}
