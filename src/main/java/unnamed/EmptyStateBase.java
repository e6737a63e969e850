/*
 * Abstract ActionViewOwner state whose BaseState constructor receives two nulls.
 */
package unnamed;

public abstract class EmptyStateBase extends BaseState implements ActionViewOwner {
    protected EmptyStateBase() {
        super(null, null);
    }
}
