/*
 * Continuation state for one suspend call of LauncherUtils2.firstElement. It keeps the captured
 * reference, the running step, the latest result and the state label, and invokeSuspend resumes
 * the call with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

public final class ResumeContinuation2 extends ScopedNode {
   public Ref.ObjectRef owner12;
   public CoroutineStep coroutine;
   public Object result;
   public int label;

   public ResumeContinuation2(Continuation caller) {
      super(caller);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flag the call as resumed before re-entering the suspend function.
      this.label |= -2147483648;
      // Re-enters firstElement with null as its first argument and this object, so the function
      // can pick up its saved state.
      return LauncherUtils2.firstElement(null, this);
   }
}
