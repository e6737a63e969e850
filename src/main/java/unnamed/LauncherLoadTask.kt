package unnamed

import com.solsavel.launcher.data.LauncherModel
import com.solsavel.launcher.data.LauncherPrefs
import kotlinx.coroutines.flow.FlowCollector

/**
 * Combines the latest model, prefs, app list and two counts into a [LauncherState], marked as
 * loaded, and emits it. The last flag is set when the second count is positive.
 */
internal class LauncherLoadTask(val transform: LauncherStateTransform) :
    suspend (FlowCollector<LauncherState>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<LauncherState>, values: Array<Any?>) {
        // Indexes follow the order the flows are combined in. Reordering them makes these casts
        // throw.
        val model = values[0] as LauncherModel
        val prefs = values[1] as LauncherPrefs
        @Suppress("UNCHECKED_CAST") val apps = values[2] as List<LaunchableApp>
        val firstCount = (values[3] as Number).toInt()
        val secondCount = (values[4] as Number).toInt()
        // The sixth argument always marks the state as loaded. A second count of 0 gives false.
        collector.emit(LauncherState(model, prefs, apps, firstCount, secondCount, true, secondCount > 0))
    }
}
