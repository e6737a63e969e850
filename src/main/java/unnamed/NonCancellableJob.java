/*
 * Singleton job that can never be cancelled or finished. It always reports active, refuses to
 * start and ignores cancel requests. Every handle or completion registration returns
 * NoOpHandle.INSTANCE without keeping the callback, so such callbacks never run.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class NonCancellableJob extends ContextElement implements CancellableJob {

    /**
     * The single instance is keyed by WorkspaceHelper.KEY.
     */
    public static final NonCancellableJob INSTANCE = new NonCancellableJob(WorkspaceHelper.KEY);

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean start() {
        return false;
    }

    @Override
    public final void cancelJob(CancellationException cancellationException) {
    }

    @Override
    public final JobHandle attachHandle(Cancellable cancellable) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final Outcome invokeOnCompletionWithFlags(boolean onCancelling, boolean immediate, ActionDispatcher2 actionDispatcher2) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final Outcome invokeOnCompletion(CompletionCallback callback) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final CancellationException getCancellationException() {
        // There is never a cancellation cause to return, so querying for one throws.
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }

    public NonCancellableJob(ContextKey key) {
        super(key);
    }
}
