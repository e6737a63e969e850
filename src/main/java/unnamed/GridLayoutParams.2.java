package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Margin-aware layout params. The constructors take an explicit size, XML attributes, or other
 * params to copy.
 */
public final class GridLayoutParams extends ViewGroup.MarginLayoutParams {

	public GridLayoutParams(int width, int height) {
		super(width, height);
	}

	public GridLayoutParams(Context context, AttributeSet attr) {
		super(context, attr);
	}

	public GridLayoutParams(ViewGroup.LayoutParams params) {
		super(params);
	}
}
