package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The app drawer's folder long-press callback, (View, GroupEntry): offers the group actions
 * (rename, put the group on the home screen). Kotlin's Function2 under a renamed name.
 */
public interface RowFactory extends Function2 {
}
