/*
 * Passes one kind of change event to a settings controller, with the kind fixed at construction: 0
 * for configuration changes, 1 for memory-trim levels, 2 for screen config and any other value for
 * config flags. An event reaches the controller only while the controller reports that it is
 * attached, and each dispatch is called with false.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigChangeConsumer implements ValueConsumer {
    public final byte kind;
    public final SettingsController target;

    public ConfigChangeConsumer(SettingsController settingsController, byte b) {
        this.kind = b;
        this.target = settingsController;
    }

    @Override
    public final void accept(Object obj) {
        // Each case casts the value to its own type, so a consumer must only receive values of its
        // kind or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                Configuration configuration = (Configuration) obj;
                if (this.target.isAttached()) {
                    this.target.dispatchConfigurationChanged(false);
                }
                break;
            case 1:
                Integer num = (Integer) obj;
                // 80 is ComponentCallbacks2.TRIM_MEMORY_COMPLETE
                if (this.target.isAttached() && num.intValue() == 80) {
                    this.target.dispatchLowMemory(false);
                }
                break;
            case 2:
                ScreenConfig screenConfig = (ScreenConfig) obj;
                if (this.target.isAttached()) {
                    screenConfig.getClass();
                    this.target.dispatchScreenConfigChanged(false);
                }
                break;
            // Every kind other than 0, 1 and 2 lands here, because kind is never range-checked.
            default:
                ConfigFlags configFlags = (ConfigFlags) obj;
                if (this.target.isAttached()) {
                    configFlags.getClass();
                    this.target.dispatchConfigFlagsChanged(false);
                }
                break;
        }
    }
}
