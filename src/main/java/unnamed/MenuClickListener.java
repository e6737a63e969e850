/*
 * Click listener that forwards a menu item, built once from the dialog's anchor-view context and
 * title, to the dialog's window callback as a selection on panel 0. The click does nothing unless
 * a callback exists and the dialog is visible.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

public final class MenuClickListener implements View.OnClickListener {

    public final DialogHolder dialog;

    public final k1 menuItem;

    public MenuClickListener(DialogHolder dialog) {
        super();
        this.dialog = dialog;
        Context context = dialog.anchorView.getContext();
        CharSequence title = dialog.title;
        k1 menuItem = new k1();
        // The same item object is reused for every click.
        menuItem.shortcutModifiers = 4096;
        menuItem.alphaModifiers = 4096;
        menuItem.iconTint = null;
        menuItem.iconTintMode = null;

        menuItem.checkable = false;
        menuItem.checked = false;
        menuItem.order = 16;
        menuItem.context = context;
        menuItem.title = title;
        this.menuItem = menuItem;

    }

    @Override
    public final void onClick(View view) {
        DialogHolder dialog = this.dialog;
        Window.Callback callback = dialog.callback;
        if (callback != null) {
            if (dialog.visible) {
                callback.onMenuItemSelected(0, this.menuItem);
            }
        }
    }


}
