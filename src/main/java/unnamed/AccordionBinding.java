package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding of item_setting_accordion: the "Advanced" row that folds the rows after it.
 */
public final class AccordionBinding {
    public final LinearLayout root;
    public final ImageView chevron;
    public final TextView title;

    public AccordionBinding(LinearLayout root, ImageView chevron, TextView title) {
        this.root = root;
        this.chevron = chevron;
        this.title = title;
    }
}
