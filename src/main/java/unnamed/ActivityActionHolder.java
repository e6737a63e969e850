package unnamed;

import com.solsavel.launcher.SettingsActivity;

/**
 * b chooses the call: 0 returns c.c(), any other value returns c.b().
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
                return this.c.c();
            default:
                return this.c.b();
        }
    }
}
