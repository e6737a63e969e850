/*
 * A completion handler that tries to resume the next child after token. If there is no next child,
 * or it cannot be resumed, the handler closes the job's handlers with type code 2 and looks up a
 * child again. Only when the second attempt also fails does it compute the final state and pass it
 * to afterCompletion. The Throwable is never read.
 */
package unnamed;

public final class ResumeHandler extends CompletionNode {

  public final RetainedUpdateDistribution distribution;
  public final CompletionState completableJob;
  public final ChildHandle token;
  public final Object key;

  public ResumeHandler(RetainedUpdateDistribution distribution, CompletionState completableJob, ChildHandle token, Object key) {
    this.distribution = distribution;
    this.completableJob = completableJob;
    this.token = token;
    this.key = key;
  }

  @Override
  public final void invoke(Throwable t) {
    ChildHandle nextToken = RetainedUpdateDistribution.nextChild(token);
    RetainedUpdateDistribution distribution = this.distribution;
    CompletionState completableJob = this.completableJob;
    Object key = this.key;

    // Example: when token has no next child, closing happens at once. If a child is then found and
    // resumes, the method returns without producing a final state.
    if (nextToken == null || !distribution.tryResumeChild(completableJob, nextToken, key)) {
      int j = 2;
      // The same j goes into the holder and as the second argument, so both always carry 2.
      completableJob.handlers.closeWith(new TypeCodeHolder(j), j);
      ChildHandle nextToken2 = RetainedUpdateDistribution.nextChild(token);

      if (nextToken2 == null || !distribution.tryResumeChild(completableJob, nextToken2, key)) {
        Object d = distribution.finalState(completableJob, key);
        distribution.afterCompletion(d);
        return;
      }
    }
  }

  @Override
  public final boolean isOnCancelling() {
    return false;
  }
}
