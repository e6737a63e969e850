/*
 * Keeps no state: both constructors ignore their arguments, and the two-argument form delegates to
 * the one-argument form.
 */
package unnamed;

import android.content.res.Configuration;

public final class ScreenConfig {
    public ScreenConfig(boolean canMove, Configuration configuration) {
        this(canMove);
    }

    public ScreenConfig(boolean canMove) {
    }
}
