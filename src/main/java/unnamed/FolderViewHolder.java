/*
 * Holds one drawer cell and fills it from a FolderItem in bind: the label text, style and
 * visibility come from the adapter, the adapter sizes the icon, appRowListener may swap the
 * drawable, and the click handlers are built from the adapter and the folder.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.launcher.R;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.LabelStyler;

/**
 * A drawer folder in the grid styles: its icon and name in an item_drawer_app cell; a tap opens
 * the folder and a long press offers the group actions.
 */
public final class FolderViewHolder extends RecyclerView.ViewHolder {
    public final AppDrawerAdapter adapter;
    public final CellSpec binding;
    public final int iconSize;

    public FolderViewHolder(AppDrawerAdapter adapter, CellSpec binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        // Read once at creation, so every bind sizes the icon from the layout's original width,
        // not from one a previous bind set.
        this.iconSize = binding.sizedView.getLayoutParams().width;
    }

    public final void bind(FolderItem folder) {
        CellSpec binding = this.binding;
        View root = binding.root;
        AppDrawerAdapter adapter = this.adapter;
        String name = folder.folder.name;
        binding.label.setText(name);
        LauncherPrefs prefs = adapter.prefs;
        // Without prefs the label keeps the layout's style.
        if (prefs != null) {
            LabelStyler.applyLabelStyle(binding.label, prefs, false, ContainerType2.DRAWER);
        }
        binding.label.setVisibility(adapter.showLabels ? View.VISIBLE : View.GONE);
        // The root's content description already names the folder.
        binding.icon.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        adapter.sizeIcon(root, binding.icon, this.iconSize, true);
        // A null drawable from appRowListener falls back to the folder's own icon.
        Drawable icon = (Drawable) adapter.appRowListener.invoke(folder.icon, folder);
        binding.icon.setImageDrawable(icon != null ? icon : folder.icon);
        root.setContentDescription(root.getContext().getString(R.string.folder_desc, name));
        root.setOnClickListener(new AppClickListener(adapter, folder, (byte) 1));
        root.setOnLongClickListener(new AppLongClickListener(adapter, folder, (byte) 1));
    }
}
