/*
 * Gives an AppDialogFragment its own lifecycle, saved-state registry and ViewModel store. The
 * lifecycle and the saved-state controller are built lazily by ensureInitialized, on the first
 * call to getLifecycle, getSavedStateRegistry or getViewModelStore. handleLifecycleEvent and
 * setCurrentStateCreated skip that step, so one of those getters must have been called first.
 * getDefaultViewModelCreationExtras fills the extras ViewModel factories read: the application,
 * the fragment, this delegate and the fragment arguments.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import java.util.Map;

public final class LifecycleOwnerDelegate implements LifecycleProvider, SavedStateOwner, LoaderProvider {
    public final AppDialogFragment activity;
    /**
     * Stays null until ensureInitialized runs. Its payload is what getSavedStateRegistry returns.
     */
    public EmojiEditHelper savedStateController = null;
    public final ViewModelStore viewModelStore;
    public final ActionRunnable fullyDrawnRunnable;
    public LifecycleRegistry lifecycleRegistry = null;

    public LifecycleOwnerDelegate(AppDialogFragment activity, ViewModelStore viewModelStore, ActionRunnable fullyDrawnRunnable) {
        this.activity = activity;
        this.viewModelStore = viewModelStore;
        this.fullyDrawnRunnable = fullyDrawnRunnable;
    }

    @Override
    public final EmojiEditHelper getSavedStateRegistry() {
        ensureInitialized();
        return (EmojiEditHelper) this.savedStateController.payload;
    }

    @Override
    public final CreationExtras getDefaultViewModelCreationExtras() {
        BaseFragment baseFragment = this.activity;
        Context applicationContext = baseFragment.requireContext().getApplicationContext();
        Application application = null;
        // Unwraps base contexts until an Application is found or a context that is not a
        // ContextWrapper is reached. The Application test sits inside the wrapper test because
        // Application is itself a ContextWrapper. If no Application turns up, the application key
        // is left out.
        while (true) {
            if (!(applicationContext instanceof ContextWrapper)) {
                break;
            }
            if (applicationContext instanceof Application) {
                application = (Application) applicationContext;
                break;
            }
            applicationContext = ((ContextWrapper) applicationContext).getBaseContext();
        }
        CreationExtras extras = new CreationExtras(0);
        Map map = extras.map;
        if (application != null) {
            map.put(ViewModelFactoryKeys.applicationKey, application);
        }
        map.put(CoroutineLauncher.ownerKey, baseFragment);
        map.put(CoroutineLauncher.storeOwnerKey, this);
        Bundle bundle = baseFragment.arguments;
        // The arguments key is added only when the fragment has arguments.
        if (bundle != null) {
            map.put(CoroutineLauncher.argumentsKey, bundle);
        }
        return extras;
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        ensureInitialized();
        return this.viewModelStore;
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        ensureInitialized();
        return this.lifecycleRegistry;
    }

    public final void handleLifecycleEvent(LifecycleEvent event) {
        // Has no lazy initialization, so a null lifecycleRegistry here throws
        // NullPointerException.
        this.lifecycleRegistry.handleEvent(event);
    }

    // Lazily creates the lifecycle and the saved-state controller on first access.
    public final void ensureInitialized() {
        // Runs only once. The registry exists before the state registry is attached, and the
        // fully-drawn runnable fires last, a single time per delegate.
        if (this.lifecycleRegistry == null) {
            this.lifecycleRegistry = new LifecycleRegistry(this);
            StateRegistryImpl stateRegistry = new StateRegistryImpl(this, new CallbackAdapter(this, (byte) 7));
            this.savedStateController = new EmojiEditHelper(stateRegistry, (byte) 13);
            stateRegistry.attach();
            this.fullyDrawnRunnable.run();
        }
    }

    public final void setCurrentStateCreated() {
        LifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
        // Must run on the main thread, and like handleLifecycleEvent it needs the lifecycle to
        // exist already.
        lifecycleRegistry.assertMainThread("setCurrentState");
        lifecycleRegistry.moveToState(LifecycleState.CREATED);
    }
}
