/*
 * Continuation that creates a transition from a previous value and a ClickHandler, and later
 * releases it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface TransitionFactory extends Continuation {
    AppScope createTransition(Object prev, ClickHandler next);

    void release(Object transition);
}
