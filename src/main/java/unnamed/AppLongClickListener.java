package unnamed;

import android.view.View;

/**
 * Long-click listener of the drawer rows and frequent-app rows. A LongClickAction target (any kind)
 * runs with the view; an AppDrawerAdapter with a LaunchableApp payload (kind 0) hands the app to
 * the long-press callback (app popup or drag to home), and with a FolderItem payload (kind 1) the
 * folder to the folder long-press callback. The long press is always consumed.
 */
public final class AppLongClickListener implements View.OnLongClickListener {
    public final byte kind;
    public final Object target;
    public final Object payload;

    public AppLongClickListener(Object target, byte kind) {
        this(target, null, kind);
    }

    public AppLongClickListener(Object target, Object payload, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final boolean onLongClick(View view) {
        Object target = this.target;
        if (target instanceof LongClickAction) {
            ((LongClickAction) target).invoke(view);
            return true;
        }
        AppDrawerAdapter adapter = (AppDrawerAdapter) target;
        if (this.kind == 1) {
            adapter.sectionComparator.invoke(view, this.payload);
        } else {
            adapter.drawableFactory.invoke(view, this.payload);
        }
        return true;
    }
}
