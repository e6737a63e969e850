/*
 * Holds one SettingsController reference, set once at construction.
 */
package unnamed;

public final class SettingsHolder {
    public final SettingsController settings;

    public SettingsHolder(SettingsController sc) {
        this.settings = sc;
    }
}
