package unnamed;

import android.view.View;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.R;
import com.solsavel.launcher.data.LauncherItem;

/**
 * Supplies the popup of a long-pressed home-screen item to DragController.beginDrag, which keeps
 * it while the press may still turn into a drag. Kind 3 (the only one used): an app item gets the
 * app popup at its view; folders and shortcut items get an Edit entry, which opens their edit
 * sheet (ItemActionRunnable 2).
 */
public final class DragEndAction implements ValueSupplier {
    public final LauncherActivity activity;
    public final View view;
    public final LauncherItem item;
    public final byte kind;

    public DragEndAction(LauncherActivity activity, View view, LauncherItem item, byte kind) {
        this.activity = activity;
        this.view = view;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        LaunchableApp app = CoroutineLauncher.toLaunchable(this.item);
        if (app == null || this.item.itemType != ItemType.APP) {
            PopupMenu2 menu = this.activity.createPopupMenu();
            menu.addMainItem(this.activity.getString(R.string.edit), R.drawable.ic_menu_edit, new ItemActionRunnable(this.activity, this.item, (byte) 2));
            menu.showAt(this.view, this.activity.dragProgress);
            return menu;
        }
        return this.activity.createAppMenu(this.view, app, this.item);
    }
}
