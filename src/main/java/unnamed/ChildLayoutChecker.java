/*
 * Tells whether a LinearLayoutManager's children are animating, with a shortcut for a settled
 * layout. It first collects each child's margin-inclusive start and end along the manager's axis,
 * orders those pairs, and checks that they touch edge to edge from the start. When they do and
 * there is more than one child, the answer is false without further work. Otherwise, it searches
 * each child's view tree for a running LayoutTransition.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Arrays;

public final class ChildLayoutChecker {
    /**
     * This fallback has zero margins and is shared statically, for children whose params carry no
     * margins; code must only read it.
     */
    public static final ViewGroup.MarginLayoutParams EMPTY_MARGINS = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    static {
        EMPTY_MARGINS.setMargins(0, 0, 0, 0);
    }

    public final LinearLayoutManager layoutManager;

    public ChildLayoutChecker(LinearLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;
    }

    /**
     * Searches depth-first: the answer is true as soon as any ViewGroup in the tree has a
     * LayoutTransition changing layout, and a plain View is false.
     */
    public static boolean hasAnimatingChild(View view) {
        if (!(view instanceof ViewGroup)) {
            return false;
        }

        ViewGroup viewGroup = (ViewGroup) view;
        LayoutTransition layoutTransition = viewGroup.getLayoutTransition();
        if (layoutTransition != null && layoutTransition.isChangingLayout()) {
            return true;
        }
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (hasAnimatingChild(viewGroup.getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    public final boolean isContiguous() {
        final LinearLayoutManager layoutManager = this.layoutManager;
        int childCount = layoutManager.getChildCount();
        checkLayout: {
            if (childCount != 0) {
                // An orientation of 0 measures along x; any other value measures along y.
                int orientation = layoutManager.p;
                boolean isHorizontal = false;
                if (orientation == 0) {
                    isHorizontal = true;
                }
                int[][] array = new int[childCount][2];
                int i = 0;
                while (i < childCount) {
                    View view = layoutManager.getChildAt(i);
                    if (view == null) {
                        ThrowHelper.throwIllegalState("null view contained in the view hierarchy");
                        return false;
                    }
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : EMPTY_MARGINS;
                    array[i][0] = (isHorizontal ? view.getLeft() - marginLayoutParams.leftMargin : view.getTop() - marginLayoutParams.topMargin);
                    array[i][1] = (isHorizontal ? view.getRight() + marginLayoutParams.rightMargin : view.getBottom() + marginLayoutParams.bottomMargin);
                    i++;
                }
                // The order MultiKeyComparator gives is what the gap test below walks, comparing
                // each pair with the one just before it.
                Arrays.sort(array, new MultiKeyComparator((byte) 2));
                for (int i2 = 1; i2 < childCount; i2++) {
                    // Neighbours must meet exactly: [0,100] then [100,200] pass, while [0,100]
                    // then [110,200] leave a gap of 10 and fall through to the transition search.
                    if (array[i2 - 1][1] != array[i2][0]) {
                        break checkLayout;
                    }
                }
                // The first child must not start after 0, and the last end must reach at least the
                // first child's own size; for example, a first pair of [-20,80] has size 100, so a
                // last end of 300 passes.
                if (array[0][0] > 0 || array[childCount - 1][1] < array[0][1] - array[0][0]) {
                    break checkLayout;
                }
            }
            // Children lie edge to edge from the start: with more than one, no transition check is made
            if (layoutManager.getChildCount() > 1) {
                return false;
            }
        }
        // This search is reached with no children (giving false), with one child, or when the
        // layout test fails.
        int childCount2 = layoutManager.getChildCount();
        for (int i4 = 0; i4 < childCount2; i4++) {
            if (hasAnimatingChild(layoutManager.getChildAt(i4))) {
                return true;
            }
        }
        return false;
    }

}
