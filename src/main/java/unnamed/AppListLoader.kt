package unnamed

import android.widget.LinearLayout
import com.solsavel.launcher.SettingsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the [SettingsAppSearch] for [query] on the default dispatcher, caches the result in the
 * adapter and shows it in [container] if the provider is still at [generation].
 */
internal class AppListLoader(
    private val adapter: AppSearchAdapter, private val query: String,
    private val provider: SearchStateProvider, private val generation: kotlin.Int, private val container: LinearLayout, private val activity: SettingsActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val results = withContext(Dispatchers.Default, SettingsAppSearch(activity, query, 0)) as List<*>
        // Cached even when stale, so a later search for the same query can reuse it.
        adapter.cache[query] = results
        // A newer search changes the generation, so results from an older one are cached but never
        // shown.
        if (provider.generation() == generation) adapter.showResults(container, results)
    }
}
