/*
 * Scope base whose handleException passes each exception to CoroutineExceptions.handle with this
 * scope's context and returns true.
 */
package unnamed;

public class ErrorReportingScope extends ScopeBase {
   @Override
   public final boolean handleException(Throwable cause) {
      CoroutineExceptions.handle(this.context, cause);
      return true;
   }

   public ErrorReportingScope(ParentContext parentContext, boolean initParent) {
      super(parentContext, initParent);
   }
}
