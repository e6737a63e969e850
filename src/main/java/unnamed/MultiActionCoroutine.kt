package unnamed

import android.appwidget.AppWidgetHost
import android.content.pm.ShortcutInfo
import android.os.UserManager
import android.widget.Toast
import com.solsavel.launcher.PinRequestActivity
import com.solsavel.launcher.R
import com.solsavel.launcher.SettingsActivity
import com.solsavel.launcher.data.LauncherItem
import com.solsavel.launcher.ui.LauncherViewModel

class MultiActionCoroutine {

    suspend fun loadGroup(viewModel: LauncherViewModel, group: GroupEntry, key: String) {
        val repository: LauncherRepository = viewModel.repository
        repository.runQuery(SettingsQuery(key, group, 8))
        // The stored current group follows along when it is the one changed here.
        if (viewModel.stateHolder.state.value.settings.currentGroupId == group.id) {
            repository.setPreference(PreferenceKeys.CURRENT_GROUP, key)
        }
    }
    
    suspend fun addShortcut(activity: PinRequestActivity, info: ShortcutInfo, label: CharSequence) {
        // Asks for a 1x1 spot; its screen, cell and span place the new shortcut.
        val placement: GridPlacement = activity.findPinnedWidgetPlacement(1, 1)
        val dispatcher: LauncherDispatcher = activity.appContainer().dispatchers.value
        val packageName: String = info.getPackage()

        // A shortcut without an activity gets an empty class name.
        val className = info.getActivity()?.getClassName() ?: ""
        val labelText: String = label.toString()
        val systemService: UserManager? = activity.getSystemService(UserManager::class.java)
        // Serial 0 is used when the UserManager service is unavailable.
        val userSerial: Long = systemService?.getSerialNumberForUser(info.getUserHandle()) ?: 0L
        val shortcutId: String = info.getId()
        val itemLabel: String = label.toString()
        val item: LauncherItem = LauncherItem(
                LauncherDispatcher.randomId(),
                ItemType.SHORTCUT,
                ContainerType.WORKSPACE,
                placement.screen,
                placement.cellX,
                placement.cellY,
                null,
                null,
                newLabel = itemLabel,
                assignedPackage = packageName,
                assignedClass = className,
                shortcutId = shortcutId,
                shortcutUserSerial = userSerial
            )
        dispatcher.addItem(item, placement.spanX, placement.spanY, emptyList(), true, null)
        // The pin request activity closes once the item has been added.
        activity.finish()
    }
    
    /** Returns whether the settings were reset (the toast says which). */
    suspend fun resetWidgets(activity: SettingsActivity): Boolean {
        // Widget ids are read before the reset; if reading fails, the reset still runs but no ids
        // are deleted.
        val idsResult: Result<Set<Number>> = runCatching {
            activity.viewModel.collectItemIds() ?: emptySet()
        }
        val widgetIds: Set<Number> = idsResult.getOrNull() ?: emptySet<Int>()

        val resetResult: Result<Unit> = runCatching {
            activity.viewModel.applyScreenSizeDefaults()
        }
        if (resetResult.isSuccess) {
            // Failures while deleting ids are swallowed so the success toast still shows.
            try {
                val appWidgetHost: AppWidgetHost = AppWidgetHost(activity.applicationContext, 0xBEE)
                for (number in widgetIds) {
                    appWidgetHost.deleteAppWidgetId(number.toInt())
                }
            }
            catch (ignored: Throwable) {
            }
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(activity, R.string.reset_done, 0).show()
        }
        val exceptionOrNull = resetResult.exceptionOrNull()
        if (exceptionOrNull != null) {
            var message: String? = exceptionOrNull.message
            // An exception without a message still yields readable text.
            if (message == null) {
                message = "unknown"
            }
            val text = activity.getString(R.string.reset_failed, message)
            // Duration 1 is Toast.LENGTH_LONG, giving the failure message more time on screen.
            val toast = Toast.makeText(activity, text, 1)
            toast.show()
        }
        return resetResult.isSuccess
    }
}
