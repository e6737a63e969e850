/*
 * Holds one Dismissible handler as a ProviderContract and adds no behaviour of its own.
 */
package unnamed;

public final class ProviderWrapper implements ProviderContract {
    public final Dismissible handler;

    public ProviderWrapper(Dismissible dragDismissHandler) {
        this.handler = dragDismissHandler;
    }
}
