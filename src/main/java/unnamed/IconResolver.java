package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Builds a folder icon (a Drawable) from the list of the folder's LaunchableApps. Kotlin's
 * Function1 under a renamed name; resolve is the same call as invoke.
 */
public interface IconResolver extends Function1 {
    default Object resolve(Object apps) {
        return invoke(apps);
    }
}
