/*
 * Carries the resumption state of Repository.load. invokeSuspend stores the resumed value, sets
 * the sign bit of label and calls load again with this continuation.
 */
package unnamed;

public final class FlowContinuation5 extends ContinuationBase {

  public Object value;
  public final Repository repository;
  public int label;

  public FlowContinuation5(Repository repository, ContinuationBase continuation) {
    super(continuation);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    value = obj;
    label |= Integer.MIN_VALUE;
    return repository.load(this);
  }
}
