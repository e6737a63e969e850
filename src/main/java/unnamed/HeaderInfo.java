package unnamed;

/**
 * A row of the widget picker list: an app's header (AppHeader) or one of its widgets (WidgetItem).
 */
public interface HeaderInfo {
}
