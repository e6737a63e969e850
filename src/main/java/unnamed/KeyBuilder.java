/*
 * Joins an app's user serial, package and class with slashes, as in "0/pkg/Cls".
 */
package unnamed;

public final class KeyBuilder {
    public static String buildKey(LaunchableApp app) {
        app.getClass(); return app.userSerial + "/" + app.packageName + "/" + app.className;
    }
}
