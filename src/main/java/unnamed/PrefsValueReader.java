/*
 * Transformer that reads one label setting for a given container type from LauncherPrefs; kind
 * picks which setting.
 */
package unnamed;

import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.LabelStyler;

public final class PrefsValueReader implements Transformer {
    public final byte kind;
    public final ContainerType2 source;

    public PrefsValueReader(ContainerType2 type, byte kind) {
        this.kind = kind;
        this.source = type;
    }

    @Override
    public final Object convert(Object obj) {
        byte type = this.kind;
        ContainerType2 type2 = this.source;
        LauncherPrefs prefs = (LauncherPrefs) obj;
        // Kind 0 asks LabelStyler whether labels show; 1 returns the per-container size override
        // or the prefs default int; any other kind returns the shadow override or the default
        // boolean, boxed as Object.
        switch (type) {
            case 0:
                prefs.getClass();
                return LabelStyler.isLabelVisible(type2, prefs);
            case 1:
                prefs.getClass();
                Integer intOverride = SettingsScreens.labelOverrideFor(type2, prefs).size;
                return intOverride != null ? intOverride.intValue() : prefs.defaultIntValue;
            default:
                prefs.getClass();
                Boolean boolOverride = SettingsScreens.labelOverrideFor(type2, prefs).shadow;
                return boolOverride != null ? boolOverride.booleanValue() : prefs.defaultBoolValue;
        }
    }
}
