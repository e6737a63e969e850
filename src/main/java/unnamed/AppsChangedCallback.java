/*
 * Handles each LauncherApps event in two steps: it first invalidates the affected packages in the
 * IconCache, then notifies the cache's listeners with an event that carries the user's serial.
 * Invalidating first means listeners that reload in response do not read stale cached data.
 * Removal and addition get their own event types. A single-package change and the four bulk
 * availability and suspension callbacks all become UpdatedPackages, and the replacing flag is
 * ignored.
 */
package unnamed;

import android.content.pm.LauncherApps;
import android.os.UserHandle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The system callback for package changes, shared by every view model that listens to the icon
 * cache: it drops the cached icons and activities of the packages concerned and passes the change
 * on to the cache's listeners.
 */
public final class AppsChangedCallback extends LauncherApps.Callback {
    public final IconCache registry;

    public AppsChangedCallback(IconCache registry) {
        this.registry = registry;
    }

    /**
     * Converts the handle to the serial number that the events carry, which getUserHandle
     * elsewhere maps back to a handle.
     */
    private long serial(UserHandle user) {
        return registry.userManager.getSerialNumberForUser(user);
    }

    @Override
    public void onPackageRemoved(String packageName, UserHandle user) {
        registry.invalidatePackages(Collections.singletonList(packageName));
        registry.notifyListeners(new RemovedPackage(packageName, serial(user)));
    }

    @Override
    public void onPackageAdded(String packageName, UserHandle user) {
        registry.invalidatePackages(Collections.singletonList(packageName));
        registry.notifyListeners(new PackageAddedEvent(packageName, serial(user)));
    }

    @Override
    public void onPackageChanged(String packageName, UserHandle user) {
        List<String> packages = Collections.singletonList(packageName);
        registry.invalidatePackages(packages);
        registry.notifyListeners(new UpdatedPackages(serial(user), packages));
    }

    @Override
    public void onPackagesAvailable(String[] packageNames, UserHandle user, boolean replacing) {
        changed(packageNames, user);
    }

    @Override
    public void onPackagesUnavailable(String[] packageNames, UserHandle user, boolean replacing) {
        changed(packageNames, user);
    }

    @Override
    public void onPackagesSuspended(String[] packageNames, UserHandle user) {
        changed(packageNames, user);
    }

    @Override
    public void onPackagesUnsuspended(String[] packageNames, UserHandle user) {
        changed(packageNames, user);
    }

    /**
     * Copies the array into a list. An empty array still causes an invalidation and an
     * UpdatedPackages event with an empty list.
     */
    private void changed(String[] packageNames, UserHandle user) {
        List<String> packages = new ArrayList<>();
        Collections.addAll(packages, packageNames);
        registry.invalidatePackages(packages);
        registry.notifyListeners(new UpdatedPackages(serial(user), packages));
    }
}
