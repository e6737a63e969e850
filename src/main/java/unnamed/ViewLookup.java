package unnamed;

import android.view.View;

/**
 * View binding lookup: the first view with an id below a root's children (the root itself is not
 * checked), or null. This is ViewBindings.findChildViewById of androidx.databinding:viewbinding,
 * which the build does not carry; UiUtils.findViewInChildren does the lookup.
 */
public class ViewLookup {
    public static View findChildViewById(View root, int id) {
        return UiUtils.findViewInChildren(root, id);
    }

    public static View findChild(View root, int id) {
        return UiUtils.findViewInChildren(root, id);
    }
}
