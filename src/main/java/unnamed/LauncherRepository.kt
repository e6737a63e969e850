package unnamed

/** The settings repository under its other name. */
typealias LauncherRepository = Repository
