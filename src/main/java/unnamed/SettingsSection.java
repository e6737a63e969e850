package unnamed;

import java.util.List;

/**
 * One page of the settings screen: its title string id, which also identifies the section, and
 * its rows in display order.
 */
public final class SettingsSection {
    public final int titleRes;
    public final List items;

    public SettingsSection(int titleRes, List items) {
        this.titleRes = titleRes;
        this.items = items;
    }
}
