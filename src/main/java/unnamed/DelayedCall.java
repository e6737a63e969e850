/*
 * Runnable that, when it runs, passes the stored value to the owner's onIndexChanged.
 */
package unnamed;

public final class DelayedCall implements Runnable {
   public final LauncherUtils owner;
   public final byte argument;

   public DelayedCall(LauncherUtils owner, int argument) {
      this.owner = owner;
      // The int is narrowed to a byte, so values outside -128..127 wrap; for example, 200 is
      // stored as -56.
      this.argument = (byte)argument;
   }

   @Override
   public final void run() {
      this.owner.onIndexChanged(this.argument);
   }
}
