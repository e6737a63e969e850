package unnamed;

import java.util.Locale;

/**
 * App filter of the settings preview's default icon row (SettingsPreviewView.resolveShortcut):
 * matches the app whose package handles the shortcut's intent. When no handler is known it
 * falls back to apps whose label contains the keyword (for example "calculator"); with neither,
 * it matches nothing. convert gives a Boolean.
 */
public final class AppRef implements Transformer {
    public final String packageName;
    public final String keyword;
    public final byte kind;

    public AppRef(String packageName, String keyword, byte kind) {
        this.packageName = packageName;
        this.keyword = keyword;
        this.kind = kind;
    }

    @Override
    public final Object convert(Object value) {
        LaunchableApp app = (LaunchableApp) value;
        if (this.packageName != null) {
            return Boolean.valueOf(this.packageName.equals(app.packageName));
        }
        String keyword = this.keyword;
        return Boolean.valueOf(keyword != null && app.label != null
                && app.label.toLowerCase(Locale.ROOT).contains(keyword));
    }
}
