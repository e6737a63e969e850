/*
 * View model factory that ignores the requested class and always returns a new DefaultViewModel
 * built with true.
 */
package unnamed;

public final class ViewModelFactory implements ViewModelProviderFactory {
   @Override
   public final ViewModelStub create(Class modelClass) {
      return new DefaultViewModel(true);
   }
}
