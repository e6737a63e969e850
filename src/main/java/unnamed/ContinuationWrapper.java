/*
 * Carries the resumption state of a suspended LockedCounter.update call. invokeSuspend saves the
 * result, sets the sign bit of label and calls update again with a null argument and this object.
 */
package unnamed;

public final class ContinuationWrapper extends ContinuationBase {

  public BackupLock lock;
  public Object result;
  public final LockedCounter counter;
  public int label;
  public boolean locked;

  public ContinuationWrapper(LockedCounter counter, ContinuationBase continuation) {
    super(continuation);
    this.counter = counter;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    label |= Integer.MIN_VALUE;
    return counter.update(null, this);
  }
}
