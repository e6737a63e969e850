/*
 * Context element built on ShortcutSheets.fullInsets whose _preHandler field starts out referring
 * to itself.
 */
package unnamed;

public final class HandlerInterceptor extends AbstractContextElement implements Binding {

    private volatile Object _preHandler;

    public HandlerInterceptor() {
        super(ShortcutSheets.fullInsets);

        _preHandler = this;
    }
}
