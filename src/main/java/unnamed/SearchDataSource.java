package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * What the rows of universal search do when tapped: copy a calculation, open an app (and its
 * long-press popup), a shortcut (and its long press), a contact, a folder, dial or message a
 * number. launched runs after any of them opened something, so the search can close. Any action
 * may be null, which leaves that tap without effect.
 */
public final class SearchDataSource {
    public final Transformer calculationAction;
    public final ViewItemAction appViewAction;
    public final Function2 transition;
    public final ViewItemAction shortcutViewAction;
    public final Function2 actionHandler;
    public final Transformer contactAction;
    public final ViewItemAction folderAction;
    public final Transformer dialAction;
    public final Transformer messageAction;
    public final Function0 launched;

    public SearchDataSource(Transformer calculationAction, ViewItemAction appViewAction, Function2 transition,
            ViewItemAction shortcutViewAction, Function2 actionHandler, Transformer contactAction,
            ViewItemAction folderAction, Transformer dialAction, Transformer messageAction, Function0 launched) {
        this.calculationAction = calculationAction;
        this.appViewAction = appViewAction;
        this.transition = transition;
        this.shortcutViewAction = shortcutViewAction;
        this.actionHandler = actionHandler;
        this.contactAction = contactAction;
        this.folderAction = folderAction;
        this.dialAction = dialAction;
        this.messageAction = messageAction;
        this.launched = launched;
    }

    public final void onLaunched() {
        if (this.launched != null) {
            this.launched.invoke();
        }
    }
}
