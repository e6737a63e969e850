/*
 * Runs settings work for the activity inside a coroutine, chosen by the variant byte. Variant 0
 * waits briefly and then refreshes the activity's content. Every other variant loads the icon
 * packs off the main thread. It then either shows a toast when there are none, or opens a dialog
 * listing the system icons first and then each pack, with the saved choice preselected and
 * scrolled into view.
 */
package unnamed

import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solsavel.launcher.R
import com.solsavel.launcher.SettingsActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class IconPackDialog(
    private val activity: SettingsActivity,
    private val variant: Byte
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java callers use; the completion argument is not kept. */
    constructor(
        activity: SettingsActivity,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
        variant: Byte
    ) : this(activity, variant)

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            0 -> {
                // The 150 ms delay suspends rather than blocks, and the refresh runs once it ends.
                delay(150L)
                activity.refreshContent()
            }

            else -> {
                val state = activity.viewModel
                // Only the loading runs on the IO dispatcher; the code after it resumes on the
                // calling context, so the views below are created there.
                val iconPacks = withContext(Dispatchers.IO, LoadingTask(state, null, 1))
                if (iconPacks.isEmpty()) {
                    Toast.makeText(activity, R.string.icon_pack_none_installed, Toast.LENGTH_SHORT)
                        .show()
                } else {
                    val systemText =
                        activity.getString(R.string.icon_pack_system)
                    // The empty id stands for the system icons
                    val names = listOf("") + iconPacks.map { it.packageName }
                    // Names and labels are parallel lists: with two packs A and B, names is ["",
                    // A, B] and labels is [system text, label A, label B].
                    val labels = listOf(systemText) + iconPacks.map { it.label }
                    val currentPackageDataStore =
                        activity.viewModel.stateHolder.value.prefs.iconPack
                    // A saved id not found in names gives -1, which is raised to 0 so the system
                    // entry is selected instead.
                    val currentIdx =
                        names.indexOf(currentPackageDataStore).coerceAtLeast(0)

                    val listView = RecyclerView(activity).apply {
                        layoutManager = LinearLayoutManager(activity)
                        clipToPadding = false
                    }

                    val builder = AlertDialogBuilder(activity)
                    builder.setTitle(R.string.icon_pack)
                    builder.setView(listView)
                    builder.setNegativeButton(R.string.cancel, null)
                    // The dialog has to exist before the next line, because the object handed to
                    // the adapter is built with it.
                    val dialog = builder.show()

                    val dialogMutex = LauncherTask2(activity, dialog, 14.toByte())
                    val adapter = IconPackAdapter(activity, names, labels, currentIdx, dialogMutex)

                    listView.adapter = adapter
                    listView.scrollToPosition(currentIdx)
                }
            }
        }
    }
}
