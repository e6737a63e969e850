package unnamed;

import com.solsavel.launcher.SettingsActivity;

/**
 * The activity-side producers of the settings view model's ViewModelLazy. b chooses the call: 0
 * returns c's view model store, any other value its default creation extras.
 */
public final class ActivityActionHolder implements ValueSupplier {
    public final byte b;
    public final SettingsActivity c;

    public ActivityActionHolder(SettingsActivity settings, byte b) {
        this.b = b;
        this.c = settings;
    }

    @Override // unnamed.ValueSupplier
    public final Object get() {
        switch (this.b) {
            case 0:
                return this.c.getViewModelStore();
            default:
                return this.c.getDefaultViewModelCreationExtras();
        }
    }
}
