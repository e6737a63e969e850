/*
 * Binds a folder entry to one drawer row. The label shows the folder name, styled from the
 * adapter's prefs when they exist. The icon is sized and filled through the adapter's row
 * callback. Clicks and long clicks go back to the adapter through listeners tagged with kind 1.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.LabelStyler;

import java.util.EnumMap;

public final class AppItemViewHolder extends ViewHolder {
    public final AppDrawerAdapter adapter;
    public final ItemViewBinding binding;
    public final int iconSize;

    public AppItemViewHolder(AppDrawerAdapter appDrawerAdapter, ItemViewBinding itemViewBinding) {
        super(itemViewBinding.root);
        this.adapter = appDrawerAdapter;
        this.binding = itemViewBinding;
        // The width is read once here, so every later bind reuses it even if the icon's layout
        // params change afterwards.
        this.iconSize = itemViewBinding.icon.getLayoutParams().width;
    }

    public final void bind(FolderItem folderItem) {
        ItemViewBinding binding = this.binding;
        View root = binding.root;
        ImageView icon = binding.icon;
        TextView label = binding.label;
        label.setText(folderItem.folder.name);
        AppDrawerAdapter appDrawerAdapter = this.adapter;
        LauncherPrefs launcherPrefs = appDrawerAdapter.prefs;
        // With no prefs the styling step is skipped, so a recycled row keeps whatever style its
        // label already had.
        if (launcherPrefs != null) {
            EnumMap enumMap = LabelStyler.typefaceCache;
            LabelStyler.applyLabelStyle(label, launcherPrefs, false, ContainerType2.DRAWER);
        }
        // 2 is View.IMPORTANT_FOR_ACCESSIBILITY_NO, so screen readers skip the icon and rely on
        // the label text.
        icon.setImportantForAccessibility(2);
        // Acts as a null check on root before it is passed to sizeIcon.
        root.getClass();
        appDrawerAdapter.sizeIcon(root, icon, this.iconSize, false);
        icon.setImageDrawable((Drawable) appDrawerAdapter.appRowListener.invoke(folderItem.icon, folderItem));
        root.setOnClickListener(new AppClickListener(appDrawerAdapter, folderItem, (byte) 1));
        root.setOnLongClickListener(new AppLongClickListener(appDrawerAdapter, folderItem, (byte) 1));
    }
}
