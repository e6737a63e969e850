package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsavel.launcher.R;

/**
 * View binding of item_list_row, the one-line list row of the drawer's list style and of the
 * search results: the root row, the icon, the title (also named label) and the subtitle.
 */
public final class ItemViewBinding {
    public final LinearLayout root;
    public final ImageView icon;
    public final TextView title;
    public final TextView label;
    public final TextView subtitle;

    public ItemViewBinding(LinearLayout root, ImageView icon, TextView subtitle, TextView title) {
        this.root = root;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
        this.label = title;
    }

    public static ItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.item_list_row, parent, false));
    }

    public static ItemViewBinding create(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent);
    }

    public static ItemViewBinding bind(View view) {
        ImageView icon = view.findViewById(R.id.rowIcon);
        TextView title = view.findViewById(R.id.rowLabel);
        TextView subtitle = view.findViewById(R.id.rowSubtitle);
        if (icon == null || title == null || subtitle == null) {
            throw new NullPointerException("Missing required view in item_list_row");
        }
        return new ItemViewBinding((LinearLayout) view, icon, subtitle, title);
    }
}
