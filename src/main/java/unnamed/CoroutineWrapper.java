package unnamed;

/**
 * Adds nothing. It passes the continuation and flow source straight to ContinuationBase.
 */
public final class CoroutineWrapper extends ContinuationBase {
  public CoroutineWrapper(ContinuationHandle continuation, FlowSource flowSource) {
    super(continuation, flowSource);
  }
}
