package unnamed

import android.appwidget.AppWidgetProviderInfo
import com.solsavel.launcher.PinRequestActivity
import com.solsavel.launcher.data.newLauncherItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Asks the activity for a placement, writes the pinned widget there, and then finishes the
 * activity. The widget appWidgetId is already bound and accepted; it takes spanX by spanY cells
 * and is labelled [label].
 */
class PinWidgetCoroutine(
    val activity: PinRequestActivity,
    val appWidgetId: Int,
    val spanX: Int,
    val spanY: Int,
    val providerInfo: AppWidgetProviderInfo,
    val label: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val placement = activity.findPinnedWidgetPlacement(spanX, spanY)
        val store = DatabaseProvider.getInstance(activity).layoutBackupManager.value as LayoutBackupManager
        val model = store.modelFlow.first()
        // A provider without a component name is saved with an empty provider text.
        val providerText = providerInfo.provider?.flattenToString() ?: ""
        val widget = newLauncherItem(
            id = LayoutBackupManager.randomId(),
            itemType = ItemType.WIDGET,
            container = ContainerType.WORKSPACE,
            page = placement.screen,
            cellX = placement.cellX,
            cellY = placement.cellY,
            spanX = spanX,
            spanY = spanY,
            label = label,
            appWidgetId = appWidgetId,
            widgetProvider = providerText
        )
        // The grid size used for the free-spot search is passed on, so insertion uses the same
        // grid.
        WorkspaceHelper.persist(activity, WorkspaceHelper.insert(model, widget, placement.cols, placement.rows))
        // Finishes only after the model is persisted.
        activity.finish()
    }
}
