/*
 * Adds no members; it is ValueCallback under another type name.
 */
package unnamed;

public interface ResultCallback extends ValueCallback {
}
