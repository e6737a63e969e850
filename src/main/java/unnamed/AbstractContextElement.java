/*
 * Coroutine context element that stores its own key and passes get, minusKey and plus to Kotlin's
 * CoroutineContext default implementations.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class AbstractContextElement implements Binding {
  public final ContextKey key;

  public AbstractContextElement(ContextKey contextKey) {
    this.key = contextKey;
  }

  @Override
  public final ContextKey getKey() {
    return this.key;
  }

  @Override
  public Binding get(ContextKey contextKey) {
    return CoroutineContext.Element.DefaultImpls.get(this, contextKey);
  }

  @Override
  public final Object fold(Object obj, BinaryFunction binaryFunction) {
    return binaryFunction.invoke(obj, this);
  }

  @Override
  public FlowSource minusKey(ContextKey contextKey) {
    return CoroutineContext.Element.DefaultImpls.minusKey(this, contextKey);
  }

  @Override
  public final FlowSource plus(FlowSource flowSource) {
    return CoroutineContext.DefaultImpls.plus(this, flowSource);
  }
}
