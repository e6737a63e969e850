package unnamed;

/**
 * The companion object of AppWidgetController; it holds nothing.
 */
public final class AppWidgetControllerCompanion {
}
