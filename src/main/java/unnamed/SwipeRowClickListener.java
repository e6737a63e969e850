package unnamed;

import android.view.View;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.ui.LauncherViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Swipe-up (kind 0) and swipe-down (kind 1) rows of the item edit sheet: a tap opens the swipe
 * action dialog for that direction; the picked action (null for none) goes into the row's holder,
 * is stored on the item at once (ItemKey), and both swipe rows are shown again.
 */
public final class SwipeRowClickListener implements View.OnClickListener {
    public final LauncherItemAction openDialog;
    public final Ref.ObjectRef holder;
    public final LauncherActivity activity;
    public final AppEditSheetBinding binding;
    public final Ref.BooleanRef swipeToOpen;
    public final Ref.ObjectRef otherHolder;
    public final byte kind;

    public SwipeRowClickListener(LauncherItemAction openDialog, Ref.ObjectRef holder, LauncherActivity activity, AppEditSheetBinding binding,
                                 Ref.BooleanRef swipeToOpen, Ref.ObjectRef otherHolder, byte kind) {
        this.openDialog = openDialog;
        this.holder = holder;
        this.activity = activity;
        this.binding = binding;
        this.swipeToOpen = swipeToOpen;
        this.otherHolder = otherHolder;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        boolean down = this.kind != 0;
        Transformer onPicked = value -> {
            String action = (String) value;
            this.holder.element = action;
            LauncherViewModel vm = this.activity.getViewModel();
            ItemKey update = new ItemKey(this.openDialog.item.id, down, action, null);
            vm.launchInScope(completion -> vm.getDispatchers().updateModel((Function1) update, (Continuation) completion));
            Ref.ObjectRef up = down ? this.otherHolder : this.holder;
            Ref.ObjectRef downHolder = down ? this.holder : this.otherHolder;
            AppEditSheet.bindSwipeValues(this.activity, this.binding, this.swipeToOpen, up, downHolder);
            return Unit.INSTANCE;
        };
        this.openDialog.invoke(Boolean.valueOf(down), onPicked);
    }
}
