/*
 * Queries each provider in order with the same query and pools whatever they return. If the scope
 * is still active and anything was found, it hands the pool, the selected ids and the page size to
 * the filter on the repository's IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class IconSearchCollector(
    private val providers: ArrayList<SearchProvider>,
    private val repository: CommandQueue,
    private val query: String,
    private val pageSize: Int,
    private val filter: SuggestionUpdater,
    private val selectedIds: ArrayList<Int>,
) {

    suspend fun collect(scope: CoroutineScope) {
        val collected = ArrayList<IconSearchResult>()
        for (provider in providers) {
            // A failing provider contributes no results
            val result: Result<List<IconSearchResult>> = runCatching { provider.search(query) }
            if (result.isSuccess) {
                collected += result.getOrDefault(emptyList())
            }
        }
        // Throws CancellationException when the scope was cancelled during the searches, so stale
        // results never reach the filter.
        scope.coroutineContext.ensureActive()
        if (collected.isNotEmpty()) {
            withContext(repository.ioDispatcher) {
                filter.update(selectedIds, pageSize, collected)
            }
        }
    }
}
