/*
 * Carries the resumption state of ResultWrapper2.process. invokeSuspend saves the incoming value,
 * sets the sign bit of label and calls process again with a null first argument and this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ProcessContinuation extends ContinuationBase {

  public final ResultWrapper2 wrapper;
  public Object value;
  public int label;

  public ProcessContinuation(ResultWrapper2 wrapper, Continuation continuation) {
    super(continuation);
    this.wrapper = wrapper;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    value = obj;
    label |= Integer.MIN_VALUE;
    return wrapper.process(null, this);
  }
}
