/*
 * Drawable constant state that works in one of two modes, fixed by the constructor used. Kind 0
 * wraps another ConstantState: every newDrawable overload asks that state for a fresh drawable and
 * wraps it in a new DrawableHost, passing resources and theme through unchanged. Kind 1 holds a
 * SharedDrawable. newDrawable() returns that same instance, and the other overloads use the
 * platform defaults, which delegate down to newDrawable(). Theme and configuration queries forward
 * to the wrapped state in kind 0. In kind 1 they return the base-class result or 0.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class WrappedConstantState extends Drawable.ConstantState {
    public final byte kind;
    public final Object wrapped;

    /**
     * Shared mode: every drawable created from this state is the same SharedDrawable object, not a
     * copy.
     */
    public WrappedConstantState(SharedDrawable sharedDrawable) {
        this.kind = (byte) 1;
        this.wrapped = sharedDrawable;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public boolean canApplyTheme() {
        switch (this.kind) {
            case 0:
                return ((Drawable.ConstantState) this.wrapped).canApplyTheme();
            default:
                return super.canApplyTheme();
        }
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        switch (this.kind) {
            case 0:
                return ((Drawable.ConstantState) this.wrapped).getChangingConfigurations();
            default:
                return 0;
        }
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public Drawable newDrawable(Resources resources) {
        switch (this.kind) {
            case 0:
                DrawableHost drawableHost = new DrawableHost(null);
                Drawable.ConstantState constantState = (Drawable.ConstantState) this.wrapped;
                Drawable drawableNewDrawable = constantState.newDrawable(resources);
                drawableHost.wrappedDrawable = drawableNewDrawable;
                // Setting the host's callback on the inner drawable routes its invalidation and
                // scheduling requests through the host that wraps it.
                drawableNewDrawable.setCallback(drawableHost.callback);
                return drawableHost;
            default:
                // For kind 1, the base implementation calls newDrawable(), so it also returns the
                // shared instance.
                return super.newDrawable(resources);
        }
    }

    /**
     * Wrapping mode: each call produces a new host around a new drawable from the given state.
     */
    public WrappedConstantState(Drawable.ConstantState constantState) {
        this.kind = (byte) 0;
        this.wrapped = constantState;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        switch (this.kind) {
            case 0:
                DrawableHost drawableHost = new DrawableHost(null);
                Drawable.ConstantState constantState = (Drawable.ConstantState) this.wrapped;
                Drawable drawableNewDrawable = constantState.newDrawable();
                drawableHost.wrappedDrawable = drawableNewDrawable;
                drawableNewDrawable.setCallback(drawableHost.callback);
                return drawableHost;
            default:
                return (SharedDrawable) this.wrapped;
        }
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public Drawable newDrawable(Resources resources, Resources.Theme theme) {
        switch (this.kind) {
            case 0:
                DrawableHost drawableHost = new DrawableHost(null);
                Drawable.ConstantState constantState = (Drawable.ConstantState) this.wrapped;
                Drawable drawableNewDrawable = constantState.newDrawable(resources, theme);
                drawableHost.wrappedDrawable = drawableNewDrawable;
                drawableNewDrawable.setCallback(drawableHost.callback);
                return drawableHost;
            default:
                // For kind 1, the base implementation ends at newDrawable(), which returns the
                // shared instance, so the theme is not applied here.
                return super.newDrawable(resources, theme);
        }
    }
}
