/*
 * A PlaceholderBase with no state of its own, exposed through the shared INSTANCE.
 */
package unnamed;

public final class EmptyPlaceholder extends PlaceholderBase {
  public static final EmptyPlaceholder INSTANCE = new EmptyPlaceholder();
}
