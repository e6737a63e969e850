package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument callback the launcher hands to the app drawer. AppDrawerController takes three:
 * imageLoader (app key, LaunchableApp) returning the app's icon Drawable, labelProvider (View,
 * LaunchableApp) opening the app, thumbnailProvider (View, FolderItem) opening a drawer folder.
 * Kotlin's Function2 under a renamed name; resolve and load are the same call as invoke.
 */
public interface AppCallback extends Function2 {
    default Object resolve(Object first, Object second) {
        return invoke(first, second);
    }

    default Object load(Object first, Object second) {
        return invoke(first, second);
    }
}
