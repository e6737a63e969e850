/*
 * Pairs a continuation target with a flow source: emitted values go straight to the target, and
 * copy returns the target itself rather than a new pair.
 */
package unnamed;

public final class ForwardingPair implements ContinuationHandle, Copyable {
   public final ResumeContinuation target;
   public final FlowSource source;

   public ForwardingPair( ResumeContinuation target,  FlowSource source) {
      this.target = target;
      this.source = source;
   }

   @Override
   public final FlowSource getSource() {
      return this.source;
   }

   @Override
   public final Copyable copy() {
      return this.target;
   }

   @Override
   public final void emit( Object value) {
      this.target.emit(value);
   }
}
