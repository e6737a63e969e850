package unnamed;

import android.view.View;

/**
 * Click listener of the drawer rows and frequent-app rows. The target and kind pick the action:
 * a FrequentApp (any kind) runs its click action; an AppDrawerAdapter with a LaunchableApp payload
 * (kind 0) opens the app and with a FolderItem payload (kind 1) opens the folder, both through the
 * adapter's callbacks.
 */
public final class AppClickListener implements View.OnClickListener {
    public final byte kind;
    public final Object target;
    public final Object payload;

    public AppClickListener(Object target, byte kind) {
        this(target, null, kind);
    }

    public AppClickListener(Object target, Object payload, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        if (target instanceof FrequentApp) {
            LongClickAction action = ((FrequentApp) target).clickAction;
            if (action != null) {
                action.invoke(view);
            }
            return;
        }
        AppDrawerAdapter adapter = (AppDrawerAdapter) target;
        if (this.kind == 1) {
            adapter.filterMatcher.invoke(view, this.payload);
        } else {
            adapter.appItemListener.invoke(view, this.payload);
        }
    }
}
