/*
 * Declares the calls a dialog wrapper offers: show, query showing, dismiss, and get its
 * controller.
 */
package unnamed;

public interface DialogHandle {

    void show();

    boolean isShowing();

    void dismiss();

    uw getController();
}
