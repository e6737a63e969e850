package unnamed

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Process
import androidx.datastore.preferences.core.edit
import com.solsavel.launcher.LauncherActivity
import com.solsavel.launcher.SettingsActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Settings → Reset to default, after the confirmation (SettingsDialogClickListener2 0). The
 * current layout and settings are first saved as an auto backup, so Restore brings them back;
 * then the settings get the defaults for this screen size, the widget ids are given back to the
 * system (MultiActionCoroutine.resetWidgets), the layout is removed, and the launcher restarts,
 * building its first-run layout. A failed reset changes nothing more and only says so. The
 * completion argument is not kept.
 */
class SettingsResetJob(
    private val activity: SettingsActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!MultiActionCoroutine().resetWidgets(activity)) {
            return
        }
        // Without a stored model the launcher counts as new and lays out its default home.
        activity.applicationContext.launcherDataStore.edit { it.remove(launcherModelKey) }
        restartLauncher(activity)
    }
}

/**
 * Restarts the launcher after its data changed underneath it (reset, restore): an alarm brings
 * the home activity back in a new task 100 ms later, and this process ends.
 */
fun restartLauncher(activity: Activity) {
    val intent = Intent(activity, LauncherActivity::class.java)
        .setAction(Intent.ACTION_MAIN)
        .addCategory(Intent.CATEGORY_HOME)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    // The application context keeps the pending intent from holding on to the finishing activity.
    val pending = PendingIntent.getActivity(
        activity.applicationContext, 0, intent,
        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE,
    )
    activity.getSystemService(AlarmManager::class.java)
        ?.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pending)
    activity.finishAffinity()
    Process.killProcess(Process.myPid())
}
