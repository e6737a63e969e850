package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation3 extends ScopedNode {
   public Object result;
   public int label;
   public final DelayTask owner;

   public ResultContinuation3( DelayTask owner,  Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend( Object result) {
      this.result = result;
      // The high bit marks label as a resumed state. execute is re-entered with this object
      // holding the result.
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(null, this);
   }
}
