/*
 * Ignores the requested class and returns a new LoaderViewModel on every call.
 */
package unnamed;

public final class ModelFactory implements ViewModelProviderFactory {
    @Override
    public final ViewModelStub create(Class modelClass) {
        return new LoaderViewModel();
    }
}
