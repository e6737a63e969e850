/*
 * Abstract base for activity delegates that keeps process-wide static state: the default night
 * mode, requested and stored app locales, a cached opt-in flag for storing locales automatically,
 * and a set of weak references to live delegates. isAutoStoreLocalesEnabled reads the opt-in flag
 * from service metadata on its first call and reuses it afterwards. removeActivityDelegate prunes
 * the tracked set while holding its dedicated lock. Subclasses supply the lifecycle, content,
 * feature, title and night-mode operations.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public abstract class AppCompatDelegateBase {
    public static final SerialExecutor serialExecutor = new SerialExecutor(new DefaultExecutor());
    public static int sDefaultNightMode = -100;
    public static LocaleListCompat sRequestedAppLocales = null;
    public static LocaleListCompat sStoredAppLocales = null;
    public static Boolean sIsAutoStoreLocalesOptedIn = null;
    public static boolean sIsFrameworkSyncChecked = false;
    /**
     * Entries are WeakReference wrappers, so being tracked here does not keep a delegate alive.
     * Code touching the set holds sActivelyTrackedAppCompatDelegatesWeakLock, as
     * removeActivityDelegate does.
     */
    public static final ArraySet sActivelyTrackedAppCompatDelegates = new ArraySet();
    public static final Object sActivelyTrackedAppCompatDelegatesWeakLock = new Object();
    public static final Object sAppLocalesStorageSyncLock = new Object();

    public abstract void onDestroy();

    public abstract void onStart();

    public abstract void onStop();

    public abstract boolean requestFeature(int i);

    public abstract void setContentView(View view);

    public abstract void setContentView(View view, ViewGroup.LayoutParams layoutParams);

    public abstract void setLocalNightMode(int i);

    public abstract void setTitle(CharSequence charSequence);

    /**
     * The first call resolves the flag and stores it in sIsAutoStoreLocalesOptedIn, so later calls
     * return the cached value and ignore their context. A missing service or a null metadata
     * bundle yields false. A bundle without the key also yields false, because getBoolean defaults
     * to false.
     */
    public static boolean isAutoStoreLocalesEnabled(Context context) {
        if (sIsAutoStoreLocalesOptedIn == null) {
            try {
                // Touches the holder service class before its metadata is looked up.
                int i = LocaleMetadataService.marker;
                ServiceInfo serviceInfo = context.getPackageManager().getServiceInfo(new ComponentName(context, (Class<?>) LocaleMetadataService.class), 640);
                BaseBundle baseBundle = serviceInfo.metaData;
                if (baseBundle != null) {
                    sIsAutoStoreLocalesOptedIn = Boolean.valueOf(baseBundle.getBoolean("autoStoreLocales"));
                } else {
                    sIsAutoStoreLocalesOptedIn = Boolean.FALSE;
                }
            } catch (PackageManager.NameNotFoundException unused) {
                Log.d("AppCompatDelegate", "Checking for metadata for AppLocalesMetadataHolderService : Service not found");
                sIsAutoStoreLocalesOptedIn = Boolean.FALSE;
            }
        }
        return sIsAutoStoreLocalesOptedIn.booleanValue();
    }

    public static void removeActivityDelegate(ActionBarView appCompatDelegate) {
        synchronized (sActivelyTrackedAppCompatDelegatesWeakLock) {
            ArraySet arraySet = sActivelyTrackedAppCompatDelegates;
            arraySet.getClass();
            ItemListAdapter itemListAdapter = new ItemListAdapter(arraySet);
            // Drops the given delegate and any whose reference was already cleared.
            while (itemListAdapter.hasNext()) {
                Object objNext = itemListAdapter.next();
                AppCompatDelegateBase appCompatDelegateBase = (AppCompatDelegateBase) ((WeakReference) objNext).get();
                // The comparison is by identity, so only the very instance passed in is removed,
                // never an equal copy.
                if (appCompatDelegateBase == appCompatDelegate || appCompatDelegateBase == null) {
                    itemListAdapter.remove();
                }
            }
        }
    }
}
