/*
 * Both constructors take a flag, and the two-argument form chains to the one-argument form.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigFlags {
    public ConfigFlags(boolean flag) {
    }

    public ConfigFlags(boolean flag, Configuration configuration) {
        this(flag);
    }
}
