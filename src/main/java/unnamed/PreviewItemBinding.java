package unnamed;

import android.view.View;

/**
 * View binding of item_setting_preview, whose root is the preview view itself (root and view are
 * the same SettingsPreviewView).
 */
public final class PreviewItemBinding {
    public final View root;
    public final View view;

    public PreviewItemBinding(View root, byte kind) {
        this.root = root;
        this.view = root;
    }
}
