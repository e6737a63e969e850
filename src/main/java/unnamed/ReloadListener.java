/*
 * Consumer that reloads the host's dialogs each time it receives a value. Kind 0 expects a
 * Configuration and every other kind expects an Intent.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;

public final class ReloadListener implements ValueConsumer {
    public final byte kind;
    public final LauncherDialogHost host;

    public ReloadListener(LauncherDialogHost launcherDialogHost, byte b) {
        this.kind = b;
        this.host = launcherDialogHost;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                // The cast checks the value's type, so a value of the wrong class throws
                // ClassCastException before reload; the value is not otherwise read.
                Configuration configuration = (Configuration) obj;
                this.host.dialogs.reload();
                return;
            }
            default: {
                Intent intent = (Intent) obj;
                this.host.dialogs.reload();
                return;
            }
        }
    }
}
