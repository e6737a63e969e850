/*
 * Base class for container transitions: subclasses implement onEnter and onExit, and the default
 * bind and setup do nothing beyond rejecting a null container.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ViewTransition {
    public boolean animating;
    public boolean paused;

    public void bind(ViewGroup container) {
        container.getClass();
    }

    public abstract void onEnter(ViewGroup container);

    public abstract void onExit(ViewGroup container);

    public void setup(TransitionState state, ViewGroup container) {
        container.getClass();
    }
}
