/*
 * Search provider that finds app shortcuts whose labels contain the query. It trims the query,
 * takes the first three matching apps from appSearcher, and resolves each app's user from its
 * serial. It then asks LauncherApps for that package's shortcuts and collects at most six matches,
 * in app order and then shortcut order. Failed shortcut or icon lookups are swallowed: a failed
 * query counts as no shortcuts, and a failed icon leaves the drawable null.
 */
package unnamed;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ShortcutSearchProvider implements SearchProvider {
    public static final ShortcutSearchCompanion Companion = new ShortcutSearchCompanion();
    public final Mapper appSearcher;
    public final int iconDensity;
    public final LauncherApps launcherApps;
    public final Mapper userResolver;

    public ShortcutSearchProvider(Context context, Mapper appSearcher, Mapper userResolver) {
        this.appSearcher = appSearcher;
        this.userResolver = userResolver;
        // getSystemService can return null, and search then returns an empty list.
        this.launcherApps = context.getSystemService(LauncherApps.class);
        // The screen density is passed when loading badged shortcut icons so they match the
        // display.
        this.iconDensity = context.getResources().getDisplayMetrics().densityDpi;
    }

    @Override
    public final List search(String str) {
        Object shortcuts;
        Object iconDrawable;
        str.getClass();
        // A blank or whitespace-only query becomes empty and returns the shared empty list.
        str = StringHelper.trim(str).toString();
        int length = str.length();
        List emptyList = EmptyCollections.list;
        if (length == 0) {
            return emptyList;
        }
        LauncherApps launcherApps = this.launcherApps;
        if (launcherApps == null) {
            return emptyList;
        }
        ArrayList arrayList = new ArrayList();
        // Only the top three apps are considered, so a fourth app's shortcuts never appear even if
        // fewer than six results are found.
        Iterator it = ListUtils.take((Iterable) this.appSearcher.convert(str), 3).iterator();
        while (it.hasNext()) {
            LaunchableApp launchableApp = (LaunchableApp) it.next();
            // The six-result cap is total across all apps and is checked before any work for the
            // next app.
            if (arrayList.size() >= 6) {
                break;
            }
            UserHandle userHandle = (UserHandle) this.userResolver.convert(launchableApp.userSerial);
            // Apps whose user serial does not resolve to a profile are skipped.
            if (userHandle == null) {
                continue;
            }
            try {
                // The query can throw, for example a SecurityException when this app may not read
                // shortcuts. Any Throwable is caught and treated like an empty result.
                shortcuts = launcherApps.getShortcuts(new LauncherApps.ShortcutQuery().setPackage(launchableApp.packageName).setQueryFlags(11), userHandle);
            } catch (Throwable th) {
                shortcuts = new Failure(th);
            }
            if (shortcuts instanceof Failure) {
                shortcuts = null;
            }
            List list = (List) shortcuts;
            if (list == null) {
                list = emptyList;
            }
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                ShortcutInfo shortcutInfo = (ShortcutInfo) it2.next();
                if (arrayList.size() < 6) {
                    CharSequence shortLabel = shortcutInfo.getShortLabel();
                    // Falls back to the long label. With neither label, the text is empty and the
                    // shortcut is skipped.
                    if (shortLabel == null) {
                        shortLabel = shortcutInfo.getLongLabel();
                    }
                    String string = shortLabel != null ? shortLabel.toString() : null;
                    if (string == null) {
                        string = "";
                    }
                    if (string.length() != 0 && StringHelper.contains(string, str, true)) {
                        try {
                            // An icon that fails to load gives a null drawable, but the shortcut
                            // is still added.
                            iconDrawable = launcherApps.getShortcutBadgedIconDrawable(shortcutInfo, this.iconDensity);
                        } catch (Throwable th2) {
                            iconDrawable = new Failure(th2);
                        }
                        if (iconDrawable instanceof Failure) {
                            iconDrawable = null;
                        }
                        Drawable drawable = (Drawable) iconDrawable;
                        String packageName = launchableApp.packageName;
                        String id = shortcutInfo.getId();
                        id.getClass();
                        arrayList.add(new Shortcut(launchableApp.userSerial, drawable, packageName, id, string));
                    }
                } else {
                    break;
                }
            }
        }
        return arrayList;
    }

    @Override
    public final String getId() {
        return "shortcuts";
    }
}
