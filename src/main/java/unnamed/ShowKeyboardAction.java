package unnamed;

import com.solsavel.launcher.ui.AppDrawerController;

/**
 * Posted after the drawer's search field took focus (kind 0): shows the keyboard for it.
 */
public final class ShowKeyboardAction implements Runnable {
    public final byte kind;
    public final AppDrawerController controller;

    public ShowKeyboardAction(AppDrawerController controller, byte kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void run() {
        this.controller.focusSearchAndShowKeyboard();
    }
}
