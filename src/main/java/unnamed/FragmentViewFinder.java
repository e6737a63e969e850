package unnamed;

import android.view.View;

public final class FragmentViewFinder extends kb0 {
    public final BaseFragment fragment;

    public FragmentViewFinder(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    /**
     * Callers should check hasView first. A fragment without a view is reported as an illegal
     * state.
     */
    @Override
    public final View findView(int i) {
        BaseFragment baseFragment = this.fragment;
        View view = baseFragment.getView();
        if (view != null) {
            return view.findViewById(i);
        }
        WindowInsetsPadder.throwIllegalState("Fragment ", baseFragment, " does not have a view");
        return null;
    }

    @Override
    public final boolean hasView() {
        return this.fragment.getView() != null;
    }
}
