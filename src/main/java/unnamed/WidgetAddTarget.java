package unnamed;

/**
 * Where a widget being added will go once it is bound and configured: a workspace cell
 * (WorkspacePosition) or another target such as a feed card (WidgetShortcutTarget).
 */
public interface WidgetAddTarget {
}
