package unnamed;

import android.view.View;

import com.solsavel.launcher.ui.AppDrawerController;

/**
 * Tap (kind 0) and long-press (kind 1) action of an app in the drawer's frequent-apps row: the tap
 * opens the app through the drawer's launch callback, the long press hands it to the drawer's
 * long-press callback (app popup or drag to home).
 */
public final class FrequentAppAction implements LongClickAction {
    public final byte kind;
    public final AppDrawerController controller;
    public final LaunchableApp app;

    public FrequentAppAction(AppDrawerController controller, LaunchableApp app, byte kind) {
        this.kind = kind;
        this.controller = controller;
        this.app = app;
    }

    @Override
    public final Object invoke(Object view) {
        if (this.kind == 0) {
            this.controller.hideKeyboardIfFocused();
            AppCallback launcher = this.controller.labelProvider;
            if (launcher != null) {
                launcher.invoke((View) view, this.app);
            }
        } else {
            SectionProvider longPress = this.controller.sectionProvider;
            if (longPress != null) {
                longPress.invoke((View) view, this.app);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
