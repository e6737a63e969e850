/*
 * A continuation subclass that only passes its continuation and flow source to the base
 * constructor.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutineWrapper extends ContinuationBase {
  public CoroutineWrapper(Continuation continuation, FlowSource flowSource) {
    super(continuation, flowSource);
  }
}
