package unnamed;

import android.content.Context;
import android.widget.ImageView;

/**
 * The icon shape of a settings preview cell: an ImageView whose icon is sizePx on each side.
 * With square set, the view itself is sizePx by sizePx; otherwise it takes the width its parent
 * gives and only its height is sizePx. SettingsPreviewView.applyShapeScale changes sizePx and
 * requests a layout.
 */
public final class SquareShapeImageView extends ImageView {
    public int sizePx;
    public final boolean square;

    public SquareShapeImageView(Context context, int sizePx, boolean square) {
        super(context);
        this.sizePx = sizePx;
        this.square = square;
        setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = this.square ? resolveSize(this.sizePx, widthMeasureSpec)
                : MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(this.sizePx, heightMeasureSpec));
    }
}
