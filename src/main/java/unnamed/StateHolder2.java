/*
 * Returns the host binding's fourthView as a BundleSaver. The host must be assigned before
 * getState is called.
 */
package unnamed;

public final class StateHolder2 {
   public ChipEditorBinding host;

   public final BundleSaver getState() {
      return (BundleSaver)this.host.fourthView;
   }
}
