/*
 * Single shared instance of an EmptyBase subclass that adds no members.
 */
package unnamed;

public final class SharedDefault extends EmptyBase {
    public static final SharedDefault INSTANCE = new SharedDefault();
}
