/*
 * Implements an action mode on top of an ActionBarContextView: title, subtitle and custom view
 * live in that view, while the menu is a MenuImpl owned here. Menu events come back through the
 * MenuCallback methods and are routed to the MultiViewHolder callback. That callback also hears
 * about preparation on invalidate and about the end of the mode on finish.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ContextActionMode extends ActionModeRef implements MenuCallback {
    public final Context context;
    public final ActionBarContextView contextView;
    public final MultiViewHolder callback;
    /**
     * Set by finish; guards against notifying the callback twice.
     */
    public boolean finished;
    public final MenuImpl menu;
    public WeakReference customViewRef;

    public ContextActionMode(Context context, ActionBarContextView actionBarContextView, MultiViewHolder multiViewHolder) {
        this.context = context;
        this.contextView = actionBarContextView;
        this.callback = multiViewHolder;
        // The menu is built with the context view's context, not with the context passed in.
        MenuImpl menuImpl = new MenuImpl(actionBarContextView.getContext());
        menuImpl.defaultShowAsAction = true;
        this.menu = menuImpl;
        // Registering this as the menu callback routes item clicks and menu updates into
        // onMenuItemClicked and onMenuUpdate.
        this.menu.callback = this;
    }

    @Override
    public final void finish() {
        // Repeated calls are ignored, so onDestroyActionMode2 runs at most once.
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.callback.onDestroyActionMode2(this);
    }

    @Override
    public final View getCustomView() {
        // The custom view is held weakly, so this returns null once the view is collected or if
        // none was set.
        WeakReference weakReference = this.customViewRef;
        if (weakReference != null) {
            return (View) weakReference.get();
        }
        return null;
    }

    @Override
    public final MenuImpl getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // A new inflater is created on each call, bound to the context view's context.
        return new ActionMenuInflater(this.contextView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.contextView.getTitle();
    }

    @Override
    public final boolean onMenuItemClicked(MenuImpl menuBuilder, MenuItem menuItem) {
        // Item clicks go to the callback's target, which must be a ConditionViewBinding or the
        // cast fails.
        return ((ConditionViewBinding) this.callback.target).onActionItemClicked2(this, menuItem);
    }

    @Override
    public final void invalidate() {
        this.callback.onPrepareActionMode(this, this.menu);
    }

    @Override
    public final boolean isTitleOptional() {
        return this.contextView.t;
    }

    @Override
    public final void setCustomView(View view) {
        this.contextView.setCustomView(view);
        // Keeps only a weak reference so the mode does not keep a removed view alive; passing null
        // clears it.
        this.customViewRef = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public final void setSubtitleRes(int i) {
        setSubtitle(this.context.getString(i));
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.contextView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitleRes(int i) {
        setTitle(this.context.getString(i));
    }

    @Override
    public final void onMenuUpdate(MenuImpl menuBuilder) {
        // Re-runs preparation for the updated menu, then shows the overflow menu through the
        // context view's presenter if it has one.
        invalidate();
        ContextMenuPresenter actionBarContextView = this.contextView.e;
        if (actionBarContextView != null) {
            actionBarContextView.showOverflowMenu();
        }
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.contextView.setTitle(charSequence);
    }

    @Override
    public final void setTitleOptional(boolean z) {
        // Stores the hint in the inherited field as well as pushing it to the view.
        this.titleOptionalHint = z;
        this.contextView.setTitleOptional(z);
    }
}
