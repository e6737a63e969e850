/*
 * Checks whether any accessibility service from this app's package is enabled, and sends global
 * actions through the running service instance.
 */
package unnamed;

import android.accessibilityservice.AccessibilityService;
import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;

import com.solsavel.launcher.SupernovaAccessibilityService;

import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

public final class AccessibilityUtils {

	/**
	 * Reads the secure setting that lists enabled accessibility services as colon-separated
	 * flattened component names. Returns true as soon as one entry belongs to this app's package.
	 * A missing setting is treated as an empty string, which yields no match and a false result.
	 */
	public static boolean isServiceEnabled(Context context) {
		String list = Settings.Secure.getString(context.getContentResolver(), "enabled_accessibility_services");
		String value = list == null ? "" : list;
		char[] separators = new char[]{':'};
		List entries = StringsKt.split(value, separators, false, 0);
		if (!entries.isEmpty()) {
			Iterator iterator = entries.iterator();

			while (iterator.hasNext()) {
				// Entries that are not valid component names unflatten to null. They give a null
				// package, which cannot equal this app's package.
				ComponentName component = ComponentName.unflattenFromString((String) iterator.next());
				String packageName = component != null ? component.getPackageName() : null;

				if (Intrinsics.areEqual(packageName, context.getPackageName())) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * These actions need the running service instance. Without it they return false and do
	 * nothing. 5, 3, 8 and 4 are the platform's GLOBAL_ACTION quick settings, recents, lock screen
	 * and notifications constants.
	 */
	public static boolean openQuickSettings() {
		AccessibilityService service = SupernovaAccessibilityService.instance;
		if (service == null) return false;
		return service.performGlobalAction(5);
	}

	public static boolean openRecents() {
		AccessibilityService service = SupernovaAccessibilityService.instance;
		if (service == null) return false;
		return service.performGlobalAction(3);
	}

	public static boolean lockScreen() {
		AccessibilityService service = SupernovaAccessibilityService.instance;
		if (service == null) return false;
		return service.performGlobalAction(8);
	}

	public static boolean expandNotifications() {
		AccessibilityService service = SupernovaAccessibilityService.instance;
		if (service == null) return false;
		return service.performGlobalAction(4);
	}
}
