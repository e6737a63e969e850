package unnamed;

/**
 * A change to the installed apps that IconCache passes to its listeners: PackageAddedEvent,
 * RemovedPackage or UpdatedPackages.
 */
public interface IconChangeEvent {
}
