/*
 * Loading this class fetches the global registry from ExtensionRegistryHolder once, in its static
 * initializer.
 */
package unnamed;

public final class AppInitializer implements Initializer {
    static {
        ExtensionRegistryHolder.getGlobalRegistry();
    }
}
