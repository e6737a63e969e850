package unnamed;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding of item_card_action, one action row of the card editor.
 */
public final class CardActionRowBinding {
    public final LinearLayout root;
    public final ImageView dragHandle;
    public final ImageView icon;
    public final TextView label;
    public final ImageButton removeButton;

    public CardActionRowBinding(LinearLayout root, ImageView dragHandle, ImageView icon, TextView label, ImageButton removeButton) {
        this.root = root;
        this.dragHandle = dragHandle;
        this.icon = icon;
        this.label = label;
        this.removeButton = removeButton;
    }
}
