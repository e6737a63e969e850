/*
 * TaskBase subclass with no members of its own, shared as the single EMPTY instance.
 */
package unnamed;

public final class EmptyTask extends TaskBase {
  public static final EmptyTask EMPTY = new EmptyTask();
}
