package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Small header row that starts a group of settings. It gets no search entry, and it ends any
 * collapsed accordion run above it.
 */
public final class GroupHeaderSetting extends SettingItem {
    public final int title;
    public final Function1 visibleIf;

    public GroupHeaderSetting(int title) {
        this(title, ALWAYS_VISIBLE);
    }

    public GroupHeaderSetting(int title, Function1 visibleIf) {
        this.title = title;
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
