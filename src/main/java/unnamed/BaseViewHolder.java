package unnamed;

import android.view.View;

/**
 * Base of the holders of bound list rows; getBindingPosition is the holder's position in its
 * adapter, or -1 once it is no longer bound.
 */
public abstract class BaseViewHolder extends BaseHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public final int getBindingPosition() {
        return getBindingAdapterPosition();
    }
}
