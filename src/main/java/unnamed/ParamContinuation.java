/*
 * Continuation state for a suspending insertItem call on the layout backup manager: on resume it
 * stores the result, marks the label's sign bit and re-enters insertItem with itself.
 */
package unnamed;

public final class ParamContinuation extends ScopedNode {
   public AnimationState state;
   public Object result;
   public int label;
   public final LayoutBackupManager owner;

   public ParamContinuation( LayoutBackupManager owner,  ScopedNode continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend( Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.insertItem(null, 0, 0, 0, 0, 0, 0, this);
   }
}
