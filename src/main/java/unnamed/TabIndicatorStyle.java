package unnamed;

/**
 * The drawer's selected-tab indicator (the drawerTabIndicator pref, stored by name): the line under the tab, or a pill behind it.
 */
public enum TabIndicatorStyle {
    LINE,
    BUBBLE;
}
