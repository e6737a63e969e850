/*
 * Continuation frame for LayoutBackupManager.saveLayoutFile. invokeSuspend records the result,
 * sets the high bit of labelBits and calls saveLayoutFile again with a null first argument and
 * this frame.
 */
package unnamed;

public final class StateMachineContinuation extends ScopedNode {
   public LayoutBackupManager cachedOwner;
   public Object result;
   public int labelBits;
   public final LayoutBackupManager owner;

   public StateMachineContinuation(LayoutBackupManager var1, ScopedNode var2) {
      super(var2);
      this.owner = var1;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
     labelBits |= Integer.MIN_VALUE;
      return this.owner.saveLayoutFile(null, this);
   }
}
