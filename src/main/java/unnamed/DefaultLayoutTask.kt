package unnamed

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import com.solsavel.launcher.data.LauncherItem
import com.solsavel.launcher.data.LauncherPrefs
import com.solsavel.launcher.ui.LauncherViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The layout of a first start: the default phone, messaging, browser, camera and gallery apps
 * that are installed, each once, in the dock from the left (at most the dock size of prefs). An
 * app is found by the activity that handles the intent by default, else the first one that
 * handles it. kind only tells the call sites apart; the completion argument is not kept.
 */
class DefaultLayoutTask(
    private val viewModel: LauncherViewModel,
    private val prefs: LauncherPrefs,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<List<Any?>>?,
    private val kind: Int
) : suspend (CoroutineScope) -> List<Any?> {

    override suspend fun invoke(scope: CoroutineScope): List<Any?> {
        val packageManager = viewModel.getApplication<android.app.Application>().packageManager
        @Suppress("UNCHECKED_CAST")
        val apps = viewModel.launcherRegistry.getAllActivities() as List<LaunchableApp>
        val intents = listOf(
            Intent(Intent.ACTION_DIAL),
            Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MESSAGING),
            Intent(Intent.ACTION_VIEW, Uri.parse("https://")),
            Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_GALLERY)
        )
        val chosen = ArrayList<LaunchableApp>()
        for (intent in intents) {
            val packageName = defaultPackage(packageManager, intent) ?: continue
            // The main profile's launcher activity of that package, once.
            val app = apps.firstOrNull { it.packageName == packageName && it.userSerial == apps.first().userSerial }
                ?: continue
            if (chosen.none { it.packageName == app.packageName }) chosen += app
        }
        return chosen.take(prefs.dockSize.coerceAtLeast(1)).mapIndexed { index, app ->
            LauncherItem(
                LayoutBackupManager.randomId(), ItemType.APP, ContainerType.DOCK, 0, index, 0, null, null, 1, 1,
                index, app.label, app.packageName, app.className, null, null, null, null, app.userSerial, null, null, 0
            )
        }
    }

    private fun defaultPackage(packageManager: PackageManager, intent: Intent): String? {
        val default = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo
        val candidates = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        // Without a default, resolveActivity gives the system chooser, which is no candidate.
        if (default != null && candidates.any { it.activityInfo.packageName == default.packageName }) {
            return default.packageName
        }
        return candidates.firstOrNull()?.activityInfo?.packageName
    }
}
