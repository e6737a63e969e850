package unnamed

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.solsavel.launcher.ui.LauncherViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Works out the automatic folders (smart folders): the visible apps grouped by the category their
 * package declares (games, audio, video, images, social, news, maps, productivity, accessibility).
 * A category with fewer than two apps gives no folder. Each folder is a FOLDER group named after
 * the category, made by the launcher (autoCreated), in category order. The completion argument is
 * not kept.
 */
class LoadGroupsTask(
    private val viewModel: LauncherViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<List<GroupEntry>>?
) : suspend (CoroutineScope) -> List<GroupEntry> {

    override suspend fun invoke(scope: CoroutineScope): List<GroupEntry> {
        val context = viewModel.getApplication<android.app.Application>()
        val packageManager = context.packageManager
        val byCategory = sortedMapOf<Int, MutableList<String>>()
        for (app in viewModel.getVisibleApps()) {
            val category = try {
                packageManager.getApplicationInfo(app.packageName, 0).category
            } catch (e: PackageManager.NameNotFoundException) {
                ApplicationInfo.CATEGORY_UNDEFINED
            }
            if (category == ApplicationInfo.CATEGORY_UNDEFINED) continue
            byCategory.getOrPut(category) { ArrayList() }.add(LauncherViewModel.appKey(app))
        }
        val groups = ArrayList<GroupEntry>()
        for ((category, keys) in byCategory) {
            if (keys.size < 2) continue
            val name = ApplicationInfo.getCategoryTitle(context, category)?.toString() ?: continue
            groups += GroupEntry(name, name, groups.size, GroupInfo.FOLDER, true, null, LinkedHashSet(keys))
        }
        return groups
    }
}
