package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Row of the settings root list: a section (or the default-launcher row) with its icon (0 for
 * none), a subtitle computed from LauncherPrefs (null or empty hides it) and onClick, which opens
 * the section.
 */
public final class IconItem extends SettingItem {
    public final int title;
    public final int icon;
    public final Function1 subtitle;
    public final Function0 onClick;
    public final Function1 visibleIf;

    public IconItem(int title, int icon, Function1 subtitle, Function0 onClick, Function1 visibleIf) {
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.visibleIf = visibleIf;
    }

    @Override
    public final int getTitleResId() {
        return this.title;
    }

    @Override
    public final Function1 getVisibleIf() {
        return this.visibleIf;
    }
}
