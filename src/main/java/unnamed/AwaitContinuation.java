/*
 * Continuation used while awaiting a Job. When waiting fails, it looks for the reason on the job
 * first and asks the cancelled parent only last.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AwaitContinuation extends CancellableContinuation {
    public final Job job;

    public AwaitContinuation(Continuation delegate, Job job) {
        super(1, delegate);
        this.job = job;
    }

    @Override
    public final Throwable getFailure(Cancellable parent) {
        // Uses a non-null cause from a CompletionState first, then the cause held by a Completion
        // state. Only when the job's state yields neither does it fall back to the parent's
        // exception.
        Object state = this.job.getState();
        if (state instanceof CompletionState) {
            Throwable cause = ((CompletionState) state).getCause();
            if (cause != null) {
                return cause;
            }
        }
        if (state instanceof Completion) {
            return ((Completion) state).cause;
        }
        return parent.getException();
    }

    @Override
    public final String name() {
        return "AwaitContinuation";
    }
}
