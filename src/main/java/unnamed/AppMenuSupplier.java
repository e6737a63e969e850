package unnamed;

import android.view.View;

import com.solsavel.launcher.LauncherActivity;

import kotlin.jvm.internal.Ref;

/**
 * Opens the long-press menu of an app whose drag has just started (ActionLambda, kind 0): the
 * DragController keeps the returned menu while the drag waits for a move. pressStart and
 * previous are the press-time holders of the row that started the drag; the menu is also stored
 * in previous, so the row can dismiss it later.
 */
public final class AppMenuSupplier implements ValueSupplier {
    public final LauncherActivity activity;
    public final View view;
    public final LaunchableApp app;
    public final Ref.ObjectRef pressStart;
    public final Ref.ObjectRef previous;

    public AppMenuSupplier(LauncherActivity activity, View view, LaunchableApp app, Ref.ObjectRef pressStart,
            Ref.ObjectRef previous) {
        this.activity = activity;
        this.view = view;
        this.app = app;
        this.pressStart = pressStart;
        this.previous = previous;
    }

    @Override
    public final Object get() {
        PopupMenu2 menu = this.activity.createAppMenu(this.view, this.app, null);
        this.previous.element = menu;
        return menu;
    }
}
