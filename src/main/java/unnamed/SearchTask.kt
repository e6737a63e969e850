/*
 * Runs one search step for the view model. It either dispatches a FilterCollector2 or loads from
 * the repository.
 */
package unnamed

import com.solsavel.launcher.ui.LauncherViewModel

class SearchTask : suspend () -> Unit {
    val kind: Int
    val host: LauncherViewModel
    val code: Int
    val query: String

    /**
     * The two constructors differ only in parameter order, and that order sets kind. (query, code)
     * gives 0 and dispatches, while (code, query) gives 1 and loads the search.
     */
    constructor(host: LauncherViewModel, query: String, code: Int) {
        this.kind = 0
        this.host = host
        this.query = query
        this.code = code
    }

    constructor(host: LauncherViewModel, code: Int, query: String) {
        this.kind = 1
        this.host = host
        this.code = code
        this.query = query
    }

    override suspend fun invoke() {
        when (kind) {
            0 -> host.dispatchers.dispatch(FilterCollector2(query, code))
            else -> host.repository.loadSearch(code, query)
        }
    }
}
