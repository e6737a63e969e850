/*
 * Fragment container that looks up views by id inside the wrapped fragment's root view. It also
 * reports whether that fragment currently has a view.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentContainer;

public final class FragmentViewFinder extends FragmentContainer {
    public final BaseFragment fragment;

    public FragmentViewFinder(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    /**
     * Callers should check onHasView first. A fragment without a view is reported as an illegal
     * state.
     */
    @Override
    public final View onFindViewById(int i) {
        BaseFragment baseFragment = this.fragment;
        View view = baseFragment.getView();
        if (view != null) {
            // Returns whatever findViewById returns, which is null when no descendant has that id.
            return view.findViewById(i);
        }
        WindowInsetsPadder.throwIllegalState("Fragment ", baseFragment, " does not have a view");
        return null;
    }

    @Override
    public final boolean onHasView() {
        return this.fragment.getView() != null;
    }
}
