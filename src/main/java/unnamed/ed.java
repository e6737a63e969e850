/*
 * An AnimationTarget, built from a Context, that supplies the app's bottom-navigation item margin
 * dimension and item layout resource IDs.
 */
package unnamed;

import android.content.Context;

public final class ed extends AnimationTarget {

    @Override
    public int getItemDefaultMarginResId() {
        return com.solsavel.launcher.R.dimen.design_bottom_navigation_margin;
    }

    @Override
    public int getItemLayoutResId() {
        return com.solsavel.launcher.R.layout.design_bottom_navigation_item;
    }

    public ed(Context context) {
        super(context);
    }
}
