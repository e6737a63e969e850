package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding of item_setting_style_target: a surface of the Style tab with a strip drawn in that
 * surface's colours (strip background, text and accent dot).
 */
public final class ChipEditorBinding {
    public final LinearLayout root;
    public final TextView title;
    public final FrameLayout strip;
    public final View stripAccent;
    public final TextView stripText;

    public ChipEditorBinding(LinearLayout root, TextView title, FrameLayout strip, View stripAccent, TextView stripText) {
        this.root = root;
        this.title = title;
        this.strip = strip;
        this.stripAccent = stripAccent;
        this.stripText = stripText;
    }
}
