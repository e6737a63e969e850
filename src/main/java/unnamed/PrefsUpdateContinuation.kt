/*
 * Receives values from a flow and, depending on the kind byte fixed at construction, treats each
 * as one of six event types, casting it and updating the view model. Counter state flows are
 * incremented to tell observers that pages or sizes must be redrawn. Heavier work is handed to
 * Dispatchers.Default through withContext and awaited before flags change. The prefs and overrides
 * handlers each check the flag the other one sets, so initialLoad completes on whichever of the
 * two arrives second.
 */
package unnamed

import com.solsavel.launcher.data.LauncherPrefs
import com.solsavel.launcher.ui.LauncherViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import kotlin.math.ceil

class PrefsUpdateContinuation(private val kind: Byte, private val model: LauncherViewModel) : FlowCollector<Any> {

    /**
     * A state flow drops a value equal to its current one, so incrementing guarantees that
     * collectors see a new value.
     */
    private fun bump(state: MutableStateFlow<Int>) {
        val current = state.value
        state.value = current + 1
    }

    override suspend fun emit(value: Any) {
        val event = value
        // A value whose type does not match the kind fails its cast with ClassCastException, and
        // any kind above 4 is treated as an overrides map.
        when (kind.toInt()) {
            0 -> {
                reloadItems(event as Boolean)
            }
            1 -> {
                applyPrefs(event as LauncherPrefs)
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                model.usageCounts = event as Map<String, Int>
                bump(model.pageState)
            }
            3 -> {
                refreshAfterClearing(event as Long)
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                model.order = event as List<String>
                bump(model.pageState)
            }
            else -> {
                applyOverrides(event as Map<*, *>)
            }
        }
    }

    private suspend fun refreshAfterClearing(clearedAt: Long) {
        // The loading step finishes on Dispatchers.Default before the event is emitted and sizes
        // are bumped.
        val task = LoadingTask(model, null, 0)
        withContext(Dispatchers.Default, task)

        model.events.tryEmit(true)
        bump(model.sizeState)
    }

    private suspend fun applyPrefs(prefs: LauncherPrefs) {
        // These flags are copied on every prefs event, even when nothing below changes.
        PlacementFlags.ignoreWidgets = prefs.ignoreWidgets
        PlacementFlags.overlapWhenPlacing = prefs.overlapWhenPlacing
        PlacementFlags.layoutLocked = prefs.layoutLocked

        val shouldBump = !(prefs.query == model.query)
        val queryChanged = !(prefs.lastQuery == model.lastQuery && prefs.label == model.label)
        val nextLabel = SizeScale.from(prefs)
        // This is compared by identity, so an equal but distinct object still counts as a change.
        val dialogChanged = !(nextLabel === model.pendingDialog)
        val searchChanged = !(prefs.searchEnabled == model.searchEnabled)
        val nextSelectedKey = model.buildPrefsKey(prefs)
        val selectedChanged = !(nextSelectedKey == model.selectedKey)

        val diameter = prefs.baseScale
        // Each scale either follows the base scale or uses its own value
        val nextScale = listOf(
            diameter,
            if (prefs.firstScaleFollowsBase) diameter else prefs.firstScale,
            if (prefs.secondScaleFollowsBase) diameter else prefs.secondScale,
            if (!prefs.thirdScaleFollowsBase) prefs.thirdScale else diameter
        ).maxOrNull()
        // Round the clamped largest scale up to the next step of 0.2
        val ceiling = ceil((nextScale?.coerceIn(1.0f, 1.6f) ?: 1.0f) * 5.0f - 0.001f) / 5.0f
        // For example, a largest scale of 1.23 gives ceil(6.149) / 5 = 1.4, while exactly 1.4
        // gives ceil(6.999) / 5 = 1.4. The 0.001 keeps exact steps from rounding up, and values
        // under 1.0 become 1.0.
        val sizeChanged = !(ceiling == model.alpha)

        // Model fields are written only when at least one comparison differs, and before the
        // background step runs, so an unchanged prefs event does nothing beyond copying the
        // placement flags.
        if (shouldBump || queryChanged || dialogChanged || searchChanged || selectedChanged || sizeChanged) {
            model.alpha = ceiling
            model.query = prefs.query
            model.lastQuery = prefs.lastQuery
            model.label = prefs.label
            model.pendingDialog = nextLabel
            model.searchEnabled = prefs.searchEnabled
            model.selectedKey = nextSelectedKey

            val applyTask = PrefsApplyStep(shouldBump, model, prefs, queryChanged, dialogChanged, nextLabel, searchChanged, sizeChanged, ceiling, selectedChanged, null)
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.Default, applyTask as suspend CoroutineScope.() -> Unit)

            val wasVisible = model.prefsLoaded
            model.prefsLoaded = true

            // Completes once both prefs and overrides have arrived
            if (model.dirty) {
                model.initialLoad.complete(Unit)
            }

            // The first prefs event only marks prefs as loaded, and only later ones emit an event
            // and bump sizes.
            if (wasVisible) {
                model.events.tryEmit(true)
                bump(model.sizeState)
            }
        }
    }

    private suspend fun applyOverrides(event: Map<*, *>) {
        withContext(Dispatchers.Default, OverridesApplyTask(model, event, null))

        val wasDirty = model.dirty
        model.dirty = true
        val wasVisible = model.prefsLoaded

        // Completes once both prefs and overrides have arrived
        if (wasVisible) {
            model.initialLoad.complete(Unit)
        }

        // Only the second and later override events bump sizes.
        if (wasDirty) bump(model.sizeState)
    }

    private suspend fun reloadItems(record: Boolean) {
        // A false argument waits 300 ms before reloading.
        if (!record) {
            delay(300L)
        }

        val wasRunning = model.running
        model.running = false

        @Suppress("UNCHECKED_CAST")
        val items = model.launcherRegistry.getAllActivities() as List<LaunchableApp>
        // The new list is published before its icons load, and sizes are bumped only when the
        // running flag was set.
        model.itemsState.value = items
        model.launcherRegistry.loadIcons(items)

        if (wasRunning) bump(model.sizeState)
    }
}
