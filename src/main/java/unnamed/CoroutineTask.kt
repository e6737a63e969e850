/*
 * Acts as a suspend function object whose work is picked by the variant byte fixed at
 * construction, and each call runs exactly one branch. Most branches take their target from source
 * and their argument from the call, while variant 2 and the fallback branch also read the captured
 * input. Only variant 2 returns a computed value; every other branch ends with Unit.
 */
package unnamed

import com.solsavel.launcher.LauncherActivity
import com.solsavel.launcher.data.LauncherPrefs
import com.solsavel.launcher.ui.LauncherViewModel
import kotlinx.coroutines.CoroutineScope

class CoroutineTask(
    private val input: Any?,
    private val source: Any?,
    private val variant: Byte
) : suspend (Any?) -> Any? {

    /**
     * This form leaves input null, so it suits only the branches that never read input; variant 2
     * and the fallback branch would throw when casting the null input.
     */
    constructor(source: Any?, variant: Byte) : this(null, source, variant)

    override suspend fun invoke(param: Any?): Any? {
        // Variants 2 and 5 work on the captured input, the others on the call's argument
        when (variant.toInt()) {
            0 -> {
                (source as vg).a(c71(param as qy0))
            }
            1 -> {
                val items = source as List<*>
                WorkspaceHelper(0.toByte()).update(items, param as qp)
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val currentState = input as suspend (Any?) -> Any?
                val dataStore = (source as ip).b
                // Returns here directly, so this branch skips the shared Unit result below.
                return currentState(dataStore)
            }
            3 -> {
                (source as pq).c(param as qr0)
            }
            4 -> {
                val activity = source as LauncherActivity
                val scope = param as CoroutineScope
                val state = activity.viewModel
                // Suspends for as long as the collection runs, so this call does not return while
                // the state is still being collected.
                state.stateHolder.state.collect(LauncherStateHandler(activity, scope))
            }
            else -> {
                // Reached for any variant outside 0 to 4, not only 5.
                val dispatchers = (input as LauncherViewModel).dispatchers
                val block = source as LauncherPrefs
                dispatchers.updatePrefs(block)
            }
        }
        return Unit
    }
}
