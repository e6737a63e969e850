/*
 * Runs one app-popup entry when get() is called and returns Unit in every case. Case 0 places the
 * app in a free 1×1 spot on the current page, or shows a toast when none is found. Case 1 opens
 * the shortcut sheet, and any other id launches a PrefsUpdater for the app through the view model.
 * The popup, when not null, is dismissed on every path except the no-room toast.
 */
package unnamed;

import android.widget.PopupWindow;
import android.widget.Toast;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.R;
import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.ui.LauncherViewModel;
import kotlin.Unit;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;

/**
 * One action class for three app popup entries, chosen by classId. The second constructor always
 * selects 1, for the Edit entry of a page or dock item: its sheet gets that item's swipe rows.
 */
public final class LauncherMenuAction implements ValueSupplier {
    public final LauncherActivity activity;
    public final LaunchableApp app;
    public final byte classId;
    public final PopupWindow popup;
    /**
     * This is null when the first constructor is used, which leaves case 1 without swipe rows or
     * an item action.
     */
    public final LauncherItem item;

    public LauncherMenuAction(LauncherActivity launcherActivity, LaunchableApp launchableApp, PopupWindow popupWindow, byte classId) {
        this.classId = classId;
        this.activity = launcherActivity;
        this.app = launchableApp;
        this.popup = popupWindow;
        this.item = null;
    }

    public LauncherMenuAction(PopupWindow popupWindow, LauncherActivity launcherActivity, LaunchableApp launchableApp, LauncherItem item) {
        this.classId = (byte) 1;
        this.popup = popupWindow;
        this.activity = launcherActivity;
        this.app = launchableApp;
        this.item = item;
    }

    @Override // unnamed.ValueSupplier
    public final Object get() {
        byte b = this.classId;
        Unit unit = Unit.INSTANCE;
        LaunchableApp launchableApp = this.app;
        LauncherActivity launcherActivity = this.activity;
        PopupWindow popupWindow = this.popup;
        switch (b) {
            case 0: {
                LauncherCompanion companion = LauncherActivity.Companion;
                // The page comes from the current value of the view model's state holder.
                int page = ((LauncherState) launcherActivity.getAppComponent().stateHolder.getValue()).currentPage;
                // The pair is read as x and y for a 1×1 item on that page. A null result leads to
                // the no-room toast.
                Pair appEntry = launcherActivity.getAppComponent().getCellSize(page, 1, 1);
                if (appEntry != null) {
                    int x = ((Number) appEntry.getFirst()).intValue();
                    int y = ((Number) appEntry.getSecond()).intValue();
                    LauncherViewModel appComponent = launcherActivity.getAppComponent();
                    // The app is placed with an empty list argument, and the other trailing
                    // arguments are fixed.
                    appComponent.placeItem(launchableApp, page, x, y, null, null, kotlin.collections.CollectionsKt.emptyList(), true, null);
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    // After placing, the popup is dismissed first and then the activity's
                    // overlays.
                    launcherActivity.dismissOverlays();
                    return unit;
                }
                // The popup stays open here. Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(launcherActivity, R.string.no_room_on_page, 0).show();
                return unit;
            }
            case 1: {
                // Dismisses the popup first, then opens the shortcut sheet with a reference to the
                // activity's pickPhoto. A home item's sheet also gets its swipe rows: valueSink
                // answers the stored swipe's label (else its action) for up (false) and down (true).
                PopupWindow window = this.popup;
                LauncherCompanion companion = LauncherActivity.Companion;
                if (window != null) {
                    window.dismiss();
                }
                LauncherActivity host = this.activity;
                // The sheet runs in the scope shared with the host activity, and the activity's
                // view model is passed along.
                CoroutineScope sharedScope = LauncherUtils2.sharedScopeOf(host);
                LauncherViewModel viewModel = host.getAppComponent();
                LauncherActivity photoTarget = this.activity;
                LauncherItem item = this.item;
                kotlin.jvm.functions.Function1<Boolean, String> valueSink = item == null ? null : down -> down
                        ? (item.swipeLabelDown != null ? item.swipeLabelDown : item.swipeActionDown)
                        : (item.swipeLabel != null ? item.swipeLabel : item.swipeAction);
                // LauncherItemAction(host, item, 0) is passed only when item is set, and the last
                // argument is null in every case.
                ShortcutSheets.showShortcutSheet(host, sharedScope, viewModel, launchableApp, new ActionDispatcher2(1, photoTarget, LauncherActivity.class, "pickPhoto", "pickPhoto(Lkotlin/jvm/functions/Function1;)V", 0, (byte) 4),
                        valueSink, item == null ? null : new LauncherItemAction(host, item, (byte) 0), null);
                return unit;
            }
            default: {
                PopupWindow window = this.popup;
                LauncherCompanion companion = LauncherActivity.Companion;
                LauncherViewModel viewModel = launcherActivity.getAppComponent();
                // PrefsUpdater receives the view model, the app, true and mode 2, and runs through
                // launchInScope. The popup is dismissed afterwards when there is one.
                viewModel.launchInScope(new PrefsUpdater(viewModel, launchableApp, true, (byte) 2));
                if (window != null) {
                    window.dismiss();
                    return unit;
                }
                return unit;
            }
        }
    }
}
