package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * The host of the launch transition over the root layout (LauncherActivity.getStateHolder): a
 * view drawn above everything while an app opens (for example the tapped icon growing into the
 * window). done is set once the transition handed its bounds over; execute ends the transition
 * and takes the view away.
 */
public final class TransitionHost {
    public final ViewGroup root;
    public View overlay;
    public boolean done;

    public TransitionHost(ViewGroup root) {
        this.root = root;
    }

    /**
     * Shows the view above the root layout for a new transition.
     */
    public final void start(View view) {
        execute();
        this.done = false;
        this.overlay = view;
        this.root.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Ends the transition: its view leaves the root layout.
     */
    public final void execute() {
        View view = this.overlay;
        this.overlay = null;
        if (view != null) {
            view.animate().cancel();
            this.root.removeView(view);
        }
    }
}
