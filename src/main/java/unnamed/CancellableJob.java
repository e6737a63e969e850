/*
 * Declares a job-style coroutine context element that can be started, cancelled with a
 * CancellationException and asked whether it is active, attaches child handles, and registers
 * completion or result handlers that each return an Outcome.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface CancellableJob extends kotlin.coroutines.CoroutineContext.Element {
    void cancelJob(CancellationException cancellationException);

    kotlinx.coroutines.ChildHandle attachHandle(kotlinx.coroutines.ChildJob cancellable);

    Outcome invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, ActionDispatcher2 actionDispatcher2);

    CancellationException getCancellationException();

    Outcome invokeOnResult(Transformer transformer);

    boolean isActive();

    boolean start();
}
