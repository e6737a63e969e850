/*
 * Session manager built with id -1 and the label "Empty Process" whose getOrCreateSession ignores
 * its position and filter arguments and returns the shared SharedExecutor.emptyTask on every call.
 */
package unnamed;

public final class EmptyProcess extends SessionManager {
	public final SharedExecutor owner;

	@Override
    public final Session getOrCreateSession(long positionMs, long contentPositionMs, String filter) {
        Session result = SharedExecutor.emptyTask;
		return result;
	}

	public EmptyProcess(SharedExecutor owner) {super(owner, -1, "Empty Process");this.owner = owner;}
}
