/*
 * Adapts a SearchAdapter's shortcut actions to the Transformer interface. convert treats its input
 * as a View and throws NullPointerException on null. It passes the view with the bound shortcut to
 * the secondary action for modes 0 and 2, and to the shortcut view action for mode 1 and every
 * other value. It always returns Unit.
 */
package unnamed;

import android.view.View;
import kotlin.Unit;

public final class ViewActionCallback implements Transformer {
    public final byte mode;
    public final SearchAdapter owner;
    public final Shortcut callback;

    public ViewActionCallback(SearchAdapter owner, Shortcut callback, byte mode) {
        this.mode = mode;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Object convert(Object obj) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Shortcut shortcut = this.callback;
        SearchAdapter searchAdapter = this.owner;
        View view = (View) obj;
        switch (mode) {
            case 0:
                view.getClass();
                searchAdapter.dataSource.secondaryShortcutAction.invoke(view, shortcut);
                return unit;
            case 1:
                view.getClass();
                searchAdapter.dataSource.shortcutViewAction.invoke(view, shortcut);
                return unit;
            case 2:
                view.getClass();
                searchAdapter.dataSource.secondaryShortcutAction.invoke(view, shortcut);
                return unit;
            default:
                view.getClass();
                searchAdapter.dataSource.shortcutViewAction.invoke(view, shortcut);
                return unit;
        }
    }
}
