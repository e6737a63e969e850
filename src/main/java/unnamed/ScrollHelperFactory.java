/*
 * Picks a ScrollHelper at construction according to the running API level.
 */
package unnamed;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class ScrollHelperFactory {

    public final ScrollHelper helper;

    public ScrollHelperFactory(NestedScrollView inflatedView) {
        // On API 35 or higher the helper wraps the given view; older levels never use it.
        if (Build.VERSION.SDK_INT >= 35) {
            helper = new ModernScrollHelper(inflatedView);
            return;
        }
        helper = new ShortcutSheets(0);
    }
}
