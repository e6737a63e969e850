/*
 * Handles a toggle of the swipe-to-open switch in two steps. The new state goes into the
 * BooleanRef that the sheet's swipe rows also read, and a model update is queued through the view
 * model. The swipe rows are then rebound at once from those refs. The rebinding does not wait for
 * the stored model to change.
 */
package unnamed;

import android.widget.CompoundButton;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.data.LauncherModel;
import com.solsavel.launcher.ui.LauncherViewModel;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * The swipe-to-open switch of the item edit sheet: the new value is stored on the item at once
 * (the save button keeps to label and icon), and the swipe rows are shown again, since swipe up
 * is disabled while swipe-to-open is on.
 */
public final class SwipeToOpenChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Ref.BooleanRef swipeToOpen;
    public final LauncherViewModel viewModel;
    public final LauncherItem item;
    public final LauncherActivity activity;
    public final AppEditSheetBinding binding;
    public final Ref.ObjectRef swipeUp;
    public final Ref.ObjectRef swipeDown;

    public SwipeToOpenChangeListener(Ref.BooleanRef swipeToOpen, LauncherViewModel viewModel, LauncherItem item, LauncherActivity activity,
                                     AppEditSheetBinding binding, Ref.ObjectRef swipeUp, Ref.ObjectRef swipeDown) {
        this.swipeToOpen = swipeToOpen;
        this.viewModel = viewModel;
        this.item = item;
        this.activity = activity;
        this.binding = binding;
        this.swipeUp = swipeUp;
        this.swipeDown = swipeDown;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        // The shared ref is set first, so the bindSwipeValues call at the end and any other holder
        // of the ref see the new state.
        this.swipeToOpen.element = checked;
        // The id is captured once. Every item whose id equals it is rebuilt, so duplicate ids
        // would all change.
        String itemId = this.item.id;
        Transformer update = value -> {
            LauncherModel model = (LauncherModel) value;
            // The new list is sized to the current item count. Non-matching items are added as the
            // same objects.
            ArrayList items = new ArrayList(model.items.size());
            for (LauncherItem it : model.items) {
                // The rebuilt item copies every field from the old one except swipe-to-open, which
                // takes the switch value.
                items.add(!it.id.equals(itemId) ? it : new LauncherItem(it.id, it.itemType, it.container, it.page, it.cellX, it.cellY,
                        it.workspaceX, it.workspaceY, it.spanX, it.spanY, it.rank, it.label, it.packageName, it.className, it.folderId,
                        it.appWidgetId, it.widgetProvider, it.shortcutId, it.userSerial, it.swipeAction, it.swipeLabel, it.swipeActionDown,
                        it.swipeLabelDown, checked, it.widgetPadding, it.customIconPack, it.customIconName, it.intentUri, it.iconBase64));
            }
            // Version, page count, default page, overrides and feed cards pass through unchanged.
            // Only the item list differs.
            return new LauncherModel(model.version, items, model.pageCount, model.defaultPage, model.appOverrides, model.feedCards);
        };
        LauncherViewModel vm = this.viewModel;
        // This only launches the update in the view model's scope. The model may still be
        // unchanged when the next line runs.
        vm.launchInScope(completion -> vm.getDispatchers().updateModel((Function1) update, (Continuation) completion));
        AppEditSheet.bindSwipeValues(this.activity, this.binding, this.swipeToOpen, this.swipeUp, this.swipeDown);
    }
}
