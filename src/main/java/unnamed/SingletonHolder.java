/*
 * Exposes one shared instance as INSTANCE and adds nothing to SingletonBase.
 */
package unnamed;

public final class SingletonHolder extends SingletonBase {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
