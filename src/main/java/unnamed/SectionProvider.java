package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The app drawer's long-press callback, (View, LaunchableApp): shows the app popup or starts
 * dragging the app to the home screen. Kotlin's Function2 under a renamed name.
 */
public interface SectionProvider extends Function2 {
}
