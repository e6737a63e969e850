package unnamed;

/**
 * The companion object of LauncherWidgetHost; it holds nothing.
 */
public final class LauncherWidgetHostCompanion {
}
