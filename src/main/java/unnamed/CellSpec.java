package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsavel.launcher.R;

/**
 * View binding of item_drawer_app, the drawer's grid cell: the root, the icon and the label.
 * sizedView is the view whose width gives the base icon size (the icon).
 */
public final class CellSpec {
    public final View root;
    public final ImageView icon;
    public final TextView label;
    public final View sizedView;

    public CellSpec(View root, ImageView icon, TextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
        this.sizedView = icon;
    }

    public static CellSpec create(View root) {
        ImageView icon = root.findViewById(R.id.appIcon);
        TextView label = root.findViewById(R.id.appLabel);
        if (icon == null || label == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(icon == null ? R.id.appIcon : R.id.appLabel));
        }
        return new CellSpec(root, icon, label);
    }
}
