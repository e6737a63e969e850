/*
 * Carries the resumption state of LayoutBackupManager.updateModel, with slots for a transformer, a
 * lock and a cached manager. invokeSuspend stores the value, sets the sign bit of label and calls
 * updateModel again with a null function and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation5 extends ContinuationBase {

  public Transformer transformer;
  public BackupLock lock;
  public LayoutBackupManager cachedManager;
  public Object value;
  public int label;
  public final LayoutBackupManager manager;

  public SuspendContinuation5(LayoutBackupManager manager, Continuation continuation) {
    super(continuation);
    this.manager = manager;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    value = obj;
    label |= Integer.MIN_VALUE;
    return manager.updateModel((kotlin.jvm.functions.Function1) null, this);
  }
}
