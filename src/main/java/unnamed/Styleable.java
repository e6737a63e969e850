package unnamed;

import com.solsavel.launcher.R;

/**
 * The styleable attributes DragGridView reads: index 0 is dragGridMode (0 points, 1 outline).
 */
public final class Styleable {
    public static final int[] attrs = R.styleable.DragGridView;

    private Styleable() {
    }
}
