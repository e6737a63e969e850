/*
 * Adds nothing to ComponentWrapperBase and only passes the provider to its constructor.
 */
package unnamed;

public final class ComponentWrapper extends ComponentWrapperBase {
    public ComponentWrapper(ComponentProvider provider) {
        super(provider);
    }
}
