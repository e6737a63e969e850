/*
 * Holds one shared AppGridSource instance, INSTANCE, with no members.
 */
package unnamed;

public final class NoOpHolder implements AppGridSource {
    public static final NoOpHolder INSTANCE = new NoOpHolder();
}
