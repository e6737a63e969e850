package unnamed;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Ref;

/**
 * Swipe-up (kind 0) and swipe-down (kind 1) rows of the edit sheet: a tap opens the launcher's
 * swipe action dialog for that direction; the picked action's label lands in the row's holder and
 * both swipe rows are shown again.
 */
public final class SwipeActionClickListener implements View.OnClickListener {
    public final LauncherItemAction openDialog;
    public final Ref.ObjectRef holder;
    public final Context context;
    public final AppEditSheetBinding binding;
    public final Ref.ObjectRef otherHolder;
    public final byte kind;

    public SwipeActionClickListener(LauncherItemAction openDialog, Ref.ObjectRef holder, Context context, AppEditSheetBinding binding, Ref.ObjectRef otherHolder, byte kind) {
        this.openDialog = openDialog;
        this.holder = holder;
        this.context = context;
        this.binding = binding;
        this.otherHolder = otherHolder;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        boolean down = this.kind != 0;
        this.openDialog.invoke(Boolean.valueOf(down), new SaveRequest(this.holder, this.context, this.binding, this.otherHolder, this.kind));
    }
}
