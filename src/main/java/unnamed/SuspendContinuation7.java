/*
 * Resumes Mailbox.receiveResult after a suspension by re-entering it with this continuation
 * holding the result; a suspended marker is passed up unchanged and any other value is wrapped in
 * a ResultWrapper.
 */
package unnamed;

public final class SuspendContinuation7 extends ScopedNode {
   public Object result;
   public int label;
   public final Mailbox outer;

   public SuspendContinuation7(Mailbox outer, ScopedNode completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this continuation as resumed
      this.label = this.label | -2147483648;
      Object value = Mailbox.receiveResult(this.outer, this);
      return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new ResultWrapper(value);
   }
}
