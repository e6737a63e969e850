/*
 * Collects the entries for a list off the main thread through WidgetLoader, then fills the
 * adapter; when nothing is found, it shows the target text and hides the input.
 */
package unnamed

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.solsavel.launcher.LauncherActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadList(
    binding: ItemBinding,
    adapter: ListAdapter2,
    compact: Boolean,
    activity: LauncherActivity,
    cellWidth: Int,
    cellHeight: Int,
    spanX: Int,
    spanY: Int,
    query: String?,
    filter: Transformer?,
) {
    val list = withContext(Dispatchers.Default) {
        WidgetLoader.collectAppEntries(
            activity, cellWidth, cellHeight, spanX, spanY, query, filter,
        )
    }
    // A non-empty result leaves both views as they were.
    if (list.isEmpty()) {
        (binding.target as TextView).visibility = View.VISIBLE
        (binding.extra as EditText).visibility = View.GONE
    }
    adapter.populate(list, compact)
}
