/*
 * Runs a coroutine whose results and errors flow through a Mailbox. Sending, waiting and receiving
 * are delegated to the mailbox, and cancellation and failure close the mailbox as well as the job.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class MailboxCoroutine extends BaseCoroutine implements ScopeJob, CoroutineParent {
	public final Mailbox mailbox;

	@Override
	public final void cancelWith(final CancellationException ex) {
		final Object j = this.getState();
		if (!(j instanceof Completion) && (!(j instanceof FinishingState) || !((FinishingState)j).isCancelling())) {
			CancellationException cause;
			if (ex != null) {
				cause = ex;
			}
			else {
				cause = new CoroutineCancelledException(cancellationMessage(), null, this);
			}
			this.cancelJob(cause);
		}
	}

	@Override
	public final void onFailure(final Throwable t, final boolean b) {
		// Closing the mailbox with the error is tried first. The error goes to the uncaught
		// handler only when that close returns false and the flag b is false.
		if (!this.mailbox.closeWith(t, false) && !b) {
			ColorMatrices.handleUncaught(this.context, t);
		}
	}

	@Override
	public final void cancelJob(final CancellationException ex) {
		// The mailbox is closed with the cause before the base job cancellation runs.
		this.mailbox.closeWith(ex, true);
		super.cancelInternal(ex);
	}

	@Override
	public final Object completeValue(final Resumable continuation, final Object o) {
		return this.mailbox.sendValue(continuation, o);
	}

	@Override
	public final Object attachHandler(final FlowCombiner fl) {
		return Mailbox.awaitNext(this.mailbox, fl);
	}

	@Override
	public final void onSuccess(final Object o) {
		CoroutineParent.finish(this.mailbox);
	}

	@Override
	public final Object awaitCompletion() {
		return this.mailbox.receiveResult();
	}

	@Override
	public final Object processValue(final Object o) {
		throw null;
	}

	public MailboxCoroutine(final FlowSource flowSource, final Mailbox mailbox) {
		super(flowSource, true);
		this.mailbox = mailbox;
	}
}
