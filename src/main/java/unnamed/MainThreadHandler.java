/*
 * Tries once, when the class loads, to create an asynchronous Handler on the main looper and wrap
 * it in a MainHandlerContext; any failure is caught and leaves the context null.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

public abstract class MainThreadHandler {
   private static volatile Choreographer choreographer;

   static {
      Object result;
      try {
         result = new MainHandlerContext(createAsyncHandler(Looper.getMainLooper()), false);
      } catch (Throwable e) {
         result = new FailureResult(e);
      }
      MainHandlerContext context = (MainHandlerContext) (result instanceof FailureResult ? null : result);
   }

   public static final Handler createAsyncHandler(Looper looper) {
      try {
         // Looks up Handler.createAsync by reflection and rethrows any reflection failure
         // unchanged.
         return (Handler) Handler.class.getDeclaredMethod("createAsync", Looper.class).invoke(null, looper);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it as checked.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
