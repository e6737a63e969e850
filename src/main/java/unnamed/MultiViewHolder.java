package unnamed;

import android.widget.TextView;

/**
 * View binding of item_setting_header, whose root is the title TextView itself (target and title
 * are the same view).
 */
public final class MultiViewHolder {
    public final TextView target;
    public final TextView title;

    public MultiViewHolder(TextView target, TextView title, byte kind) {
        this.target = target;
        this.title = title;
    }
}
