/*
 * Runs one range operation for the view model, picked by kind: 0 dispatches an UpdateHolder, 1
 * queries the repository, and any other kind removes from start to end.
 */
package unnamed

import com.solsavel.launcher.ui.LauncherViewModel

class RangeTask : suspend () -> Unit {
    val kind: Int
    val host: LauncherViewModel
    val start: Int
    val end: Int

    constructor(host: LauncherViewModel, start: Int, end: Int, kind: Int) {
        this.kind = kind
        this.host = host
        this.start = start
        this.end = end
    }

    override suspend fun invoke() {
        when (kind) {
            0 -> host.dispatchers.dispatch(UpdateHolder(start, end))
            1 -> host.repository.query(start, end)
            else -> host.repository.remove(start, end)
        }
    }
}
