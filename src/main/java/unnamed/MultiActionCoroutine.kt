package unnamed

import android.appwidget.AppWidgetHost
import android.content.pm.ShortcutInfo
import android.os.UserManager
import android.widget.Toast
import com.solsavel.launcher.PinRequestActivity
import com.solsavel.launcher.R
import com.solsavel.launcher.SettingsActivity
import com.solsavel.launcher.data.newLauncherItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend steps of the pin-request and settings screens. Made with no arguments, its functions are
 * called directly; made with a target, an argument, a label and kind 1, it is the block the pin
 * dialog (DialogClickListener 4) launches: addShortcut(target, argument, label). The completion
 * argument is not kept.
 */
class MultiActionCoroutine() : suspend (CoroutineScope) -> Unit {
    private var target: Any? = null
    private var argument: Any? = null
    private var label: Any? = null
    private var kind: Int = -1

    constructor(
        target: Any?,
        argument: Any?,
        label: Any?,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
        kind: Byte,
    ) : this() {
        this.target = target
        this.argument = argument
        this.label = label
        this.kind = kind.toInt()
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> addShortcut(target as PinRequestActivity, argument as ShortcutInfo, label as CharSequence)
            2 -> resetWidgets(target as SettingsActivity)
        }
    }

    /**
     * Adds an accepted pinned shortcut to the home screen at the first free cell (the default page
     * first), then closes the pin request screen.
     */
    suspend fun addShortcut(activity: PinRequestActivity, info: ShortcutInfo, label: CharSequence) {
        // Asks for a 1x1 spot; its page and cell place the new shortcut, on the grid it was found in.
        val placement = activity.findPinnedWidgetPlacement(1, 1)
        val dispatcher = DatabaseProvider.getInstance(activity).layoutBackupManager.value as LayoutBackupManager
        val packageName: String = info.getPackage()

        // A shortcut without an activity gets an empty class name.
        val className = info.getActivity()?.getClassName() ?: ""
        val systemService: UserManager? = activity.getSystemService(UserManager::class.java)
        // Serial 0 is used when the UserManager service is unavailable.
        val userSerial: Long = systemService?.getSerialNumberForUser(info.getUserHandle()) ?: 0L
        val shortcutId: String = info.getId()
        val itemLabel: String = label.toString()
        val item = newLauncherItem(
            id = LayoutBackupManager.randomId(),
            itemType = ItemType.SHORTCUT,
            container = ContainerType.WORKSPACE,
            page = placement.screen,
            cellX = placement.cellX,
            cellY = placement.cellY,
            label = itemLabel,
            packageName = packageName,
            className = className,
            shortcutId = shortcutId,
            userSerial = userSerial
        )
        dispatcher.addItem(item, placement.cols, placement.rows, emptyList(), true, null)
        // The pin request activity closes once the item has been added.
        activity.finish()
    }

    /**
     * Settings → Reset: the settings get the defaults for this screen size and the widget ids of
     * the layout are given back to the widget host (3054). Says how it went and returns whether
     * the reset worked.
     */
    suspend fun resetWidgets(activity: SettingsActivity): Boolean {
        // Widget ids are read before the reset; if reading fails, the reset still runs but no ids
        // are deleted.
        val idsResult: Result<Set<Int>?> = runCatching {
            activity.getViewModel().collectItemIds()
        }
        val widgetIds: Set<Int> = idsResult.getOrNull() ?: emptySet()

        val resetResult: Result<Unit> = runCatching {
            activity.getViewModel().applyScreenSizeDefaults()
        }
        if (resetResult.isSuccess) {
            // Failures while deleting ids are swallowed so the success toast still shows.
            try {
                val appWidgetHost = AppWidgetHost(activity.applicationContext, 0xBEE)
                for (number in widgetIds) {
                    appWidgetHost.deleteAppWidgetId(number)
                }
            } catch (ignored: Throwable) {
            }
            Toast.makeText(activity, R.string.reset_done, Toast.LENGTH_SHORT).show()
        }
        val exceptionOrNull = resetResult.exceptionOrNull()
        if (exceptionOrNull != null) {
            // An exception without a message still yields readable text.
            val message: String = exceptionOrNull.message ?: "unknown"
            val text = activity.getString(R.string.reset_failed, message)
            // The failure message gets the long duration, so there is more time to read it.
            Toast.makeText(activity, text, Toast.LENGTH_LONG).show()
        }
        return resetResult.isSuccess
    }
}
