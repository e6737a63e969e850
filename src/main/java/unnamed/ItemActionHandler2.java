/*
 * Click callback for a launcher item shown inside a popup: it may first dismiss the popup, then
 * launches the item. Mode 0 converts the item to a LaunchableApp and launches that app. Any other
 * mode hands the item to launchItem, and both modes return Unit.
 */
package unnamed;

import android.widget.PopupWindow;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.data.LauncherItem;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class ItemActionHandler2 implements Transformer {
    public final byte mode;
    public final LauncherActivity launcherActivity;
    /**
     * Read at call time, so the popup can be stored after the handler is built; a null element
     * skips dismissal.
     */
    public final Ref.ObjectRef popupHolder;

    public ItemActionHandler2(LauncherActivity launcherActivity, Ref.ObjectRef popupHolder, byte mode) {
        this.mode = mode;
        this.launcherActivity = launcherActivity;
        this.popupHolder = popupHolder;
    }

    @Override
    public final Object convert(Object obj) {
        switch (this.mode) {
            case 0: {
                LauncherItem item = (LauncherItem) obj;
                LaunchableApp app;
                LauncherActivity.Companion.getClass();
                // The popup is closed before launching only when the folderCloseOnLaunch
                // preference is on.
                if (((LauncherState) this.launcherActivity.getAppComponent().stateHolder.getValue()).prefs.folderCloseOnLaunch) {
                    PopupWindow pw = (PopupWindow) this.popupHolder.element;
                    if (pw != null) {
                        pw.dismiss();
                    }
                }
                app = CoroutineLauncher.toLaunchable(item);
                // In this mode, items that do not convert to a launchable app are ignored.
                if (app != null) {
                    this.launcherActivity.launchApp(app, null);
                }
                return Unit.INSTANCE;
            }
            default: {
                LauncherItem item = (LauncherItem) obj;
                LauncherActivity.Companion.getClass();
                if (((LauncherState) this.launcherActivity.getAppComponent().stateHolder.getValue()).prefs.folderCloseOnLaunch) {
                    PopupWindow pw = (PopupWindow) this.popupHolder.element;
                    if (pw != null) {
                        pw.dismiss();
                    }
                }
                this.launcherActivity.launchItem(null, item);
                return Unit.INSTANCE;
            }
        }
    }
}
