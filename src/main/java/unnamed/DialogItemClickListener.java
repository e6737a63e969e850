/*
 * Forwards a tap on a dialog list item to the dialog's click listener, passing the tapped
 * position. It then closes the dialog unless the params ask to keep it open.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final DialogParams controller;
    public final DialogHolder holder;

    public DialogItemClickListener(DialogParams alertController, DialogHolder dialogHolder) {
        this.controller = alertController;
        this.holder = dialogHolder;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        DialogParams alertController = this.controller;
        DialogInterface.OnClickListener onClickListener = alertController.onClickListener;
        DialogHolder dialogHolder = this.holder;
        // The listener runs before dismissal, so it still sees an open dialog. It is called
        // without a null check, so it must be set.
        onClickListener.onClick(dialogHolder.dialog, i);
        if (alertController.keepOpenOnItemClick) {
            return;
        }
        dialogHolder.dialog.dismiss();
    }
}
