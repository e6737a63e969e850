/*
 * Builds and shows the popup for an item inside a folder when get() is called. A
 * remove-from-folder entry is always added, and move-up and move-down entries only when canHide is
 * false. Each entry gets a LauncherAction over the same activity, item, folder and shared refs,
 * told apart by the byte 0, 1 or 2. The popup that is shown is stored in getPopupMenu and also
 * returned.
 */
package unnamed;

import android.view.View;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.R;
import com.solsavel.launcher.data.LauncherItem;
import kotlin.jvm.internal.Ref;

public final class FolderItemMenu implements ValueSupplier {
    public final LauncherActivity activity;
    public final boolean canHide;
    public final View anchor;
    public final LauncherItem item;
    public final LauncherItem folder;
    /**
     * stateRef and orderRef are shared mutable holders, passed unchanged to every LauncherAction
     * this menu creates.
     */
    public final Ref.ObjectRef stateRef;
    public final Ref.ObjectRef orderRef;
    public final Ref.ObjectRef getPopupMenu;

    public FolderItemMenu(LauncherActivity activity, boolean canHide, View anchor, LauncherItem item, LauncherItem folder, Ref.ObjectRef stateRef, Ref.ObjectRef orderRef, Ref.ObjectRef getPopupMenu) {
        this.activity = activity;
        this.canHide = canHide;
        this.anchor = anchor;
        this.item = item;
        this.folder = folder;
        this.stateRef = stateRef;
        this.orderRef = orderRef;
        this.getPopupMenu = getPopupMenu;
    }

    @Override // unnamed.ValueSupplier
    public final Object get() {
        PopupMenu2 popup = this.activity.createPopupMenu();
        String string = this.activity.getString(R.string.remove_from_folder);
        popup.addMainItem(string, R.drawable.ic_menu_add, new LauncherAction(this.activity, this.item, this.folder, this.stateRef, this.canHide, this.orderRef, (byte) 0));
        if (!this.canHide) {
            String moveUp = this.activity.getString(R.string.move_up);
            popup.addMainItem(moveUp, R.drawable.ic_menu_swipe, new LauncherAction(this.activity, this.item, this.folder, this.stateRef, this.canHide, this.orderRef, (byte) 1));
            String moveDown = this.activity.getString(R.string.move_down);
            popup.addMainItem(moveDown, R.drawable.ic_menu_down, new LauncherAction(this.activity, this.item, this.folder, this.stateRef, this.canHide, this.orderRef, (byte) 2));
        }
        // The popup is shown at anchor, with the activity's current dragProgress.
        popup.showAt(this.anchor, this.activity.dragProgress);
        // Storing the popup in the shared ref lets whoever holds getPopupMenu reach this menu
        // after get returns.
        this.getPopupMenu.element = popup;
        return popup;
    }
}
