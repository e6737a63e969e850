/*
 * Back callback that ignores setEnabled and, when built, registers itself with a config wrapped
 * around the given dispatcher.
 */
package unnamed;

public final class BooleanObserver extends BackCallback2 {
    public final ProcessorConfig binding;

    @Override
    public final void setEnabled(boolean enabled) {
    }

    public BooleanObserver(OnBackPressedDispatcherCompat dispatcher) {
        super();
        ProcessorConfig config = new ProcessorConfig(new BottomInsetsListener(dispatcher));
        // Registration runs before binding is assigned, so binding is still null during
        // addCallback.
        config.addCallback(this);
        this.binding = config;
    }
}
