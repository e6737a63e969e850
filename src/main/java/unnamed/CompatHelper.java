/*
 * Wraps the typed PackageManager and Bundle calls: package info for the calling app's own package,
 * one Parcelable looked up by key and class, and a Parcelable list whose elements are read as
 * Bundle.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;

public abstract class CompatHelper {

    public static PackageInfo getInstalledPackageInfo(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        // Flags of 0 request no extra package details; a failed lookup throws
        // NameNotFoundException to the caller.
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    public static Object getParcelableCompat(Bundle bundle, String str, Class cls) {
        return bundle.getParcelable(str, cls);
    }

    public static ArrayList getParcelableArrayListCompat(Bundle bundle, String str) {
        return bundle.getParcelableArrayList(str, Bundle.class);
    }
}
