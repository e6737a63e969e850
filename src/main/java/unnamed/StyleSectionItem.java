package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Row of the Style tab for one surface: its title, the surface whose style the row's strip
 * previews, and onClick, which opens that surface's style sheet.
 */
public final class StyleSectionItem extends SettingItem {
    public final int title;
    public final SurfaceKind2 target;
    public final Function0 onClick;

    public StyleSectionItem(int title, SurfaceKind2 target, Function0 onClick) {
        this.title = title;
        this.target = target;
        this.onClick = onClick;
    }

    @Override
    public final int getTitleResId() {
        return this.title;
    }
}
