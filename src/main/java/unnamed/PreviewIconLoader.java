package unnamed;

import android.graphics.drawable.Drawable;

import com.solsavel.launcher.ui.settings.preview.SettingsPreviewView;

import kotlin.Pair;

/**
 * Maps a visible app to (app, icon) for a settings preview row, the icon coming from the icon
 * cache. An app without an icon gives null, which the preview's mapNotNull drops. Kinds 0
 * (SettingsPreviewRenderer) and 1 (SettingsPreviewView.buildItems) load alike.
 */
public final class PreviewIconLoader implements Transformer {
    public final IconCache registry;
    public final SettingsPreviewView previewView;
    public final byte kind;

    public PreviewIconLoader(IconCache registry, SettingsPreviewView previewView, byte kind) {
        this.registry = registry;
        this.previewView = previewView;
        this.kind = kind;
    }

    @Override
    public final Object convert(Object value) {
        LaunchableApp app = (LaunchableApp) value;
        Drawable icon = this.registry.loadIcon(app);
        return icon == null ? null : new Pair(app, icon);
    }
}
