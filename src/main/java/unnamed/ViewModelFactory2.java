/*
 * Factory that ignores the requested class and extras and returns a new OrderedMap on every call.
 */
package unnamed;

public final class ViewModelFactory2 implements ViewModelProviderFactory {
    @Override
    public final ViewModelStub create(ClassReference modelClass, CreationExtras creationExtras) {
        return new OrderedMap();
    }
}
