package unnamed;

import android.view.View;

import com.solsavel.launcher.LauncherActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * Swipe-up (kind 0) and swipe-down (kind 1) rows of the item edit sheet: a tap opens the swipe
 * action dialog for that direction, which stores the pick on the item; the picked action (null for
 * none, a shortcut's label) goes into the row's holder, and both swipe rows are shown again.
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
            Ref.ObjectRef up = down ? this.otherHolder : this.holder;
            Ref.ObjectRef downHolder = down ? this.holder : this.otherHolder;
            AppEditSheet.bindSwipeValues(this.activity, this.binding, this.swipeToOpen, up, downHolder);
            return Unit.INSTANCE;
        };
        this.openDialog.invoke(Boolean.valueOf(down), onPicked);
    }
}
