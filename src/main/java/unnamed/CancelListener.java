/*
 * Closes the host activity when a dialog is cancelled. The type byte picks which activity class
 * the host is cast to: 0 and 1 cast to PinRequestActivity, and any other value casts to
 * ApplyIconPackActivity. Every branch ends the same way, by calling finish on that activity.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.solsavel.launcher.ApplyIconPackActivity;
import com.solsavel.launcher.PinRequestActivity;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final byte type;
    public final LauncherDialogHost target;

    public CancelListener(LauncherDialogHost launcherDialogHost, byte b) {
        this.type = b;
        this.target = launcherDialogHost;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        byte b = this.type;
        LauncherDialogHost launcherDialogHost = this.target;
        // Each branch casts the host to its expected class, so a host of another activity class
        // throws ClassCastException when the dialog is cancelled.
        switch (b) {
            case 0: {
                Activity activity = (PinRequestActivity) launcherDialogHost;
                int requestCode = PinRequestActivity.DEFAULT_WIDGET_ID;
                activity.finish();
                return;
            }
            case 1: {
                Activity activity = (PinRequestActivity) launcherDialogHost;
                int requestCode = PinRequestActivity.DEFAULT_WIDGET_ID;
                activity.finish();
                return;
            }
            default: {
                Activity activity = (ApplyIconPackActivity) launcherDialogHost;
                ApplyIconPackCompanion companion = ApplyIconPackActivity.Companion;
                activity.finish();
                return;
            }
        }
    }
}
