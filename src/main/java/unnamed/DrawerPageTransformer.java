package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.functions.Function2;

/**
 * A page effect of the drawer's paged grid: effect gets each page and its position (0 centred,
 * -1 one page to the left, 1 to the right).
 */
public final class DrawerPageTransformer implements ViewPager2.PageTransformer {
    public final Function2 effect;

    public DrawerPageTransformer(Function2 effect) {
        this.effect = effect;
    }

    @Override
    public final void transformPage(View page, float position) {
        this.effect.invoke(page, position);
    }
}
