/*
 * Deferred launcher action, run through get(), that acts on two launcher items and then reports
 * through LauncherActivity.notifyItemAction. Mode 0 places otherItem into a free one-by-one cell
 * on the page resolved for item, and shows a toast when there is no room. Mode 1 and every other
 * mode launch an ItemUpdateTask on the two ids, with -1 or 1 respectively. Each path that changes
 * something reads the current model first, and get always returns Unit.
 */
package unnamed;

import android.widget.Toast;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.R;
import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.data.LauncherModel;
import com.solsavel.launcher.ui.LauncherViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class LauncherAction implements ValueSupplier {
    public final byte mode;
    public final boolean animated;
    public final LauncherActivity activity;
    public final LauncherItem item;
    public final LauncherItem otherItem;
    /**
     * Both ObjectRefs are passed to notifyItemAction unchanged, and this class never reads or
     * writes their contents.
     */
    public final Ref.ObjectRef callbackHolder;
    public final Ref.ObjectRef resultHolder;

    public LauncherAction(LauncherActivity activity, LauncherItem item, LauncherItem otherItem, Ref.ObjectRef callbackHolder, boolean animated, Ref.ObjectRef resultHolder, byte mode) {
        this.mode = mode;
        this.activity = activity;
        this.item = item;
        this.otherItem = otherItem;
        this.callbackHolder = callbackHolder;
        this.animated = animated;
        this.resultHolder = resultHolder;
    }

    @Override
    public final Object get() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        LauncherItem otherItem = this.otherItem;
        switch (mode) {
            case 0:
                LauncherCompanion companion1 = LauncherActivity.Companion;
                LauncherActivity activity = this.activity;
                int targetPage = activity.resolveTargetPage(this.item);
                LauncherViewModel component = activity.getAppComponent();
                // Asks for a 1x1 cell on the target page. A null result means no room, and then
                // nothing is placed or notified.
                kotlin.Pair cellSize = component.getCellSize(targetPage, 1, 1);
                if (cellSize == null) {
                    Toast.makeText(activity, R.string.no_room_on_page, 0).show();
                } else {
                    // The model is read before placeWidget is called, and that object is the one
                    // notifyItemAction receives.
                    LauncherModel model = ((LauncherState) activity.getAppComponent().stateHolder.getValue()).model;
                    LauncherViewModel appComponent = activity.getAppComponent();
                    // Cell coordinates come from the pair's first and second values. The remaining
                    // arguments are fixed: nulls, an empty list and false.
                    appComponent.placeWidget(otherItem.id, targetPage, ((Number) cellSize.getFirst()).intValue(), ((Number) cellSize.getSecond()).intValue(), null, null, kotlin.collections.CollectionsKt.emptyList(), false, null);
                    LauncherActivity.notifyItemAction(activity, this.item, this.callbackHolder, this.animated, this.resultHolder, model);
                }
                break;
            case 1:
                LauncherCompanion companion2 = LauncherActivity.Companion;
                LauncherActivity activity2 = this.activity;
                LauncherModel model2 = ((LauncherState) activity2.getAppComponent().stateHolder.getValue()).model;
                LauncherViewModel appComponent2 = activity2.getAppComponent();
                String itemId = this.item.id;
                String otherItemId = otherItem.id;
                // getClass() works as a null check, so a null id throws NullPointerException
                // before any task is launched.
                itemId.getClass();
                otherItemId.getClass();
                // The -1 here against 1 in the default case is the only difference between the two
                // update paths.
                appComponent2.launchInScope(new ItemUpdateTask(appComponent2, itemId, otherItemId, -1, null));
                LauncherActivity.notifyItemAction(activity2, this.item, this.callbackHolder, this.animated, this.resultHolder, model2);
                break;
            default:
                LauncherCompanion companion3 = LauncherActivity.Companion;
                LauncherActivity activity3 = this.activity;
                LauncherModel model3 = ((LauncherState) activity3.getAppComponent().stateHolder.getValue()).model;
                LauncherViewModel appComponent3 = activity3.getAppComponent();
                String itemId3 = this.item.id;
                String otherItemId3 = otherItem.id;
                itemId3.getClass();
                otherItemId3.getClass();
                appComponent3.launchInScope(new ItemUpdateTask(appComponent3, itemId3, otherItemId3, 1, null));
                LauncherActivity.notifyItemAction(activity3, this.item, this.callbackHolder, this.animated, this.resultHolder, model3);
                break;
        }
        return unit;
    }
}
