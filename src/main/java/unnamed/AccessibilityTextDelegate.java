/*
 * Supplies a fixed piece of accessibility text for a view: each time the node info is built, the
 * text is read from the string resource with the stored id.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityTextDelegate extends View.AccessibilityDelegate {
    public final Resources resources;
    public final int textResId;

    public AccessibilityTextDelegate(Resources resources, int resId) {
        this.resources = resources;
        this.textResId = resId;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        // Super runs first so the default node fields are in place, then setText replaces only the
        // text.
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setText(resources.getString(textResId));
    }
}
