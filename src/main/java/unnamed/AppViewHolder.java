/*
 * Binds one LaunchableApp to a drawer row. The label is set, and styled as a drawer label when the
 * adapter has prefs. The icon is sized through the owning adapter and filled from its cache under
 * a key built from the app. The row gets click and long-click listeners that carry the adapter and
 * the app.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.LabelStyler;

public final class AppViewHolder extends RecyclerView.ViewHolder {
    public final AppDrawerAdapter owner;

    public final ItemViewBinding views;

    public final int iconSize;

    public AppViewHolder(AppDrawerAdapter owner, ItemViewBinding views) {
        super(views.root);
        this.owner = owner;
        this.views = views;
        // Read once from the width the layout gave the icon view, then passed to sizeIcon on every
        // bind.
        this.iconSize = views.icon.getLayoutParams().width;
    }

    public final void bind(LaunchableApp app) {
        ItemViewBinding views = this.views;
        View root = views.root;
        ImageView iconView = views.icon;
        TextView labelView = views.label;
        labelView.setText(app.label);
        AppDrawerAdapter owner = this.owner;
        LauncherPrefs prefs = owner.prefs;
        if (prefs != null) {
            LabelStyler.applyLabelStyle(labelView, prefs, false, ContainerType2.DRAWER);
        }
        // Value 2 is View.IMPORTANT_FOR_ACCESSIBILITY_NO, so accessibility services skip the icon
        // and the label describes the row.
        iconView.setImportantForAccessibility(2);
        owner.sizeIcon(root, iconView, this.iconSize, false);
        AppCallback iconCache = owner.iconCache;
        iconView.setImageDrawable((Drawable) iconCache.load(KeyBuilder.buildKey(app), app));
        root.setOnClickListener(new AppClickListener(owner, app, (byte) 0));
        root.setOnLongClickListener(new AppLongClickListener(owner, app, (byte) 0));
    }
}
