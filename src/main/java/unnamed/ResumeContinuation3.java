/*
 * Continuation frame for Repository.resume. Each invocation stores the result, sets the sign bit
 * of labelBits and calls resume again with this frame.
 */
package unnamed;

public final class ResumeContinuation3 extends ScopedNode {
   public Object result;
   public int labelBits;
   public final Repository owner;

   public ResumeContinuation3(Repository var1, ScopedNode var2) {
      super(var2);
      this.owner = var1;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
     labelBits |= Integer.MIN_VALUE;
      return this.owner.resume(this);
   }
}
