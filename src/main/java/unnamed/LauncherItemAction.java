/*
 * Binds a launcher activity and one launcher item into a two-argument callback, whose behaviour
 * the mode byte picks. Modes 0 and default both open the swipe action dialog for the item, passing
 * the Boolean argument. They differ only in the byte given to the LauncherEventHandler that wraps
 * the Transformer argument. Mode 1 takes two strings and launches a SaveTask for the item's id in
 * the view model's scope. Each call returns Unit.
 */
package unnamed;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.ui.LauncherViewModel;
import kotlin.Unit;

public final class LauncherItemAction implements BinaryFunction {
    public final byte mode;
    public final LauncherActivity activity;
    public final LauncherItem item;

    public LauncherItemAction(LauncherActivity launcherActivity, LauncherItem launcherItem, byte b) {
        this.mode = b;
        this.activity = launcherActivity;
        this.item = launcherItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        LauncherItem launcherItem = this.item;
        LauncherActivity launcherActivity = this.activity;
        switch (b) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Transformer function1 = (Transformer) obj2;
                LauncherCompanion launcherCompanion0 = LauncherActivity.Companion;
                // getClass throws NullPointerException on a null Transformer before the dialog
                // opens.
                function1.getClass();
                // Handler byte 0 pairs with this mode. The default branch passes byte 1 instead,
                // so the handler can tell the two swipe dialogs apart.
                launcherActivity.showSwipeActionDialog(launcherItem, booleanValue, new LauncherEventHandler(function1, (byte) 0));
                return unit;
            case 1:
                String str = (String) obj;
                String str2 = (String) obj2;
                LauncherCompanion launcherCompanion = LauncherActivity.Companion;
                LauncherViewModel appComponent = launcherActivity.getAppComponent();
                String itemId = launcherItem.id;
                // A null item id fails here with NullPointerException, before any task is
                // launched.
                itemId.getClass();
                // The task is only scheduled. The two strings and the id are captured, and the
                // save runs later in the view model's scope.
                appComponent.launchInScope(new SaveTask(appComponent, itemId, str, str2, null, null));
                return unit;
            // Any mode other than 0 and 1 reaches this second swipe dialog path.
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                Transformer function12 = (Transformer) obj2;
                LauncherCompanion launcherCompanion2 = LauncherActivity.Companion;
                function12.getClass();
                launcherActivity.showSwipeActionDialog(launcherItem, booleanValue2, new LauncherEventHandler(function12, (byte) 1));
                return unit;
        }
    }
}
