/*
 * Continuation state for a suspending collect call on ResultWrapper2: on resume it stores the
 * result, marks the label's sign bit and re-enters collect with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StatefulContinuation extends ScopedNode {
   public Object result;
   public int label;
   public final ResultWrapper2 owner;

   public StatefulContinuation( ResultWrapper2 owner,  Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend( Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.collect(null, this);
   }
}
