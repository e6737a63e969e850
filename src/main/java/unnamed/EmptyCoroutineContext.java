package unnamed;

import java.io.Serializable;

/**
 * Identity context: fold returns the initial value, get finds nothing, minusKey keeps this, and
 * plus returns the other context unchanged.
 */
public final class EmptyCoroutineContext implements FlowSource, Serializable {
  public static final EmptyCoroutineContext instance = new EmptyCoroutineContext();

  @Override
  public final Object fold(Object obj, BinaryFunction binaryFunction) {
    return obj;
  }

  @Override
  public final Binding get(ContextKey contextKey) {
    contextKey.getClass();
    return null;
  }

  @Override
  public final int hashCode() {
    // All instances hash to 0.
    return 0;
  }

  @Override
  public final FlowSource minusKey(ContextKey contextKey) {
    contextKey.getClass();
    return this;
  }

  @Override
  public final FlowSource plus(FlowSource flowSource) {
    flowSource.getClass();
    return flowSource;
  }

  @Override
  public final String toString() {
    return "EmptyCoroutineContext";
  }
}
