/*
 * Passes a view and a variant byte unchanged to WorkspaceHelper.
 */
package unnamed;

import android.view.View;

public final class ViewHelper extends WorkspaceHelper {
    public ViewHelper(View view, byte b) {
        super(view, b);
    }
}
