/*
 * Base view model that keeps the Application it was built with, for its subclasses.
 */
package unnamed;

import android.app.Application;

public abstract class AppViewModel extends ViewModelStub {
   public final Application application;

   public AppViewModel(Application application) {
      this.application = application;
   }
}
