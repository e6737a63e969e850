/*
 * Click callback that, depending on the AppItem ordinal, launches a shortcut or widget string
 * through LauncherActivity and then runs an optional follow-up supplier.
 */
package unnamed;

import android.view.View;

import com.solsavel.launcher.LauncherActivity;
import kotlin.Unit;

public final class ItemActionHandler implements ClickHandler {
    public final LauncherActivity activity;
    public final ValueSupplier callback;

    public ItemActionHandler(LauncherActivity activity, ValueSupplier valueSupplier) {
        this.activity = activity;
        this.callback = valueSupplier;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AppItem appItem = (AppItem) obj;
        String str = (String) obj2;
        View view = (View) obj3;
        LauncherCompanion launcherCompanion = LauncherActivity.Companion;
        // These getClass calls make any null argument throw NullPointerException before anything
        // launches.
        appItem.getClass();
        str.getClass();
        view.getClass();
        int ordinal = appItem.ordinal();
        LauncherActivity launcherActivity = this.activity;
        if (ordinal == 0) {
            launcherActivity.launchShortcutString(str);
        } else if (ordinal == 1) {
            launcherActivity.launchWidgetString(str);
        } else if (ordinal != 2) {
            ThrowHelper.throwInvalidState();
            return null;
        }
        ValueSupplier valueSupplier = this.callback;
        if (valueSupplier != null) {
            valueSupplier.get();
        }
        return Unit.INSTANCE;
    }
}
