/*
 * Runnable with two jobs, chosen by kind, which each constructor fixes. Kind 0 ends a view
 * transition and then completes an animation. Kind 1 has a host build its content view from an
 * inflater and container.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class DeferredViewRunnable implements Runnable {
    public final byte kind;
    public final ViewGroup container;
    public final Object first;
    public final Object second;

    public DeferredViewRunnable(Host host, LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.kind = 1;
        this.first = host;
        this.second = layoutInflater;
        this.container = viewGroup;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                View view = (View) this.first;
                AnimationInfo animationInfo = (AnimationInfo) this.second;
                // The transition on the container is ended first, and only then is the animation
                // reported complete to its operation's owner.
                this.container.endViewTransition(view);
                animationInfo.operation.owner.complete(animationInfo);
                return;
            default:
                ContentHost contentHost = (Host) this.first;
                // The view returned by createContentView is stored as the host's contentView.
                contentHost.contentView = contentHost.createContentView((LayoutInflater) this.second, this.container);
                return;
        }
    }

    public DeferredViewRunnable(ViewGroup viewGroup, View view, AnimationInfo animationInfo) {
        this.kind = 0;
        this.container = viewGroup;
        this.first = view;
        this.second = animationInfo;
    }
}
