/*
 * A ValueSupplier whose get() runs one action chosen by a mode byte fixed at construction, with
 * target as the captured input. Modes that only act return Unit.INSTANCE. Others return an
 * iterator, a new AppWidgetHost or the captured Integer. Modes 0 and 7 throw
 * IllegalArgumentException, and any mode number without its own case reaches that default branch.
 */
package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetHost;
import android.content.Context;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.PinRequestActivity;
import com.solsavel.launcher.ui.FeedDrawerController;
import kotlin.Unit;

public final class MultiActionSupplier implements ValueSupplier {
    public final byte mode;
    public final Object target;

    /**
     * The activity argument is not stored. This constructor always selects mode 4, which fires the
     * entry's pending intent.
     */
    public MultiActionSupplier(LauncherActivity notification, NotificationEntry dismissAction) {
        this.mode = (byte) 4;
        this.target = dismissAction;
    }

    public MultiActionSupplier(Object obj, byte mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final Object get() {
        byte currentMode = this.mode;
        Unit obj = Unit.INSTANCE;
        Object obj2 = this.target;
        switch (currentMode) {
            case 0:
                // Kind 0 (reporting an add result to an ItemAddCallback) is in
                // MultiActionSupplierOtherVersions, out of the build: the tree has no
                // ItemAddCallback.onResult or ItemAddEvent, and no caller builds kind 0.
                throw new IllegalArgumentException("MultiActionSupplier kind 0");
            case 1: {
                Object[] objArr = (Object[]) obj2;
                // Wraps the captured array in a new iterator on each call.
                return new ArrayIterator(objArr);
            }
            case 2: {
                SearchController search = ((FeedDrawerController) obj2).imageLoader.activity.search;
                // Throws if the launcher's search controller has not been set up yet.
                if (search == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("search");
                    throw null;
                }
                search.open();
                return obj;
            }
            case 3:
                ((BinaryFunction) obj2).invoke(null, null);
                return obj;
            case 4: {
                NotificationEntry entry = (NotificationEntry) obj2;
                LauncherCompanion launcherCompanion = LauncherActivity.Companion;
                try {
                    PendingIntent pendingIntent = entry.pendingIntent;
                    // An entry without a pending intent is skipped, and Unit is still returned.
                    if (pendingIntent != null) {
                        pendingIntent.send();
                    }
                } catch (Throwable e) {
                    // a failed send is ignored
                }
                return obj;
            }
            case 5: {
                Context context = (PinRequestActivity) obj2;
                int i = PinRequestActivity.DEFAULT_WIDGET_ID;
                // Each call creates a new AppWidgetHost bound to the application context rather
                // than the activity.
                return new AppWidgetHost(context.getApplicationContext(), 3054);
            }
            case 6:
                // Returns the captured Integer unchanged.
                return (Integer) obj2;
            default:
                // Kind 7 (parsing a ParseTarget's input) is in MultiActionSupplierOtherVersions,
                // out of the build: the tree has no ParseTarget, and no caller builds kind 7.
                throw new IllegalArgumentException("MultiActionSupplier kind 7");
        }
    }
}
