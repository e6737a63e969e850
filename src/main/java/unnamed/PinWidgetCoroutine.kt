package unnamed

import android.appwidget.AppWidgetProviderInfo

import com.solsavel.launcher.PinRequestActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Asks the activity for a placement, writes the pinned widget there, and then finishes the
 * activity.
 */
class PinWidgetCoroutine(
    val activity: PinRequestActivity,
    val appWidgetId: Int,
    val hostId: Int,
    val spanX: Int,
    val providerInfo: AppWidgetProviderInfo,
    val shortcutLabel: String,
    completion: Continuation<Unit>?
) : CoroutineBase(2, completion), Function2<Any?, Any?, Any?> {

    var label: Byte = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val created = create(p2 as Continuation<*>?, p1 as CoroutineScope)
        return (created as PinWidgetCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>?, receiver: Any?): Continuation<*> {
        return PinWidgetCoroutine(
            activity,
            appWidgetId,
            hostId,
            spanX,
            providerInfo,
            shortcutLabel,
            completion as Continuation<Unit>?
        )
    }

    /**
     * Label 0 requests the placement, 1 resumes with it, and 2 resumes after the write. Any other
     * label throws.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val pinResult: Any?
        if (label.toInt() == 0) {
            ResultUtils.throwOnFailure(result)
            label = 1
            val accepted = activity.findPlacement(appWidgetId, hostId, this)
            if (accepted === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            pinResult = accepted
        } else if (label.toInt() == 1) {
            ResultUtils.throwOnFailure(result)
            pinResult = result
        } else if (label.toInt() == 2) {
            ResultUtils.throwOnFailure(result)
            // The activity finishes whether placeWidget suspended or returned at once.
            activity.finish()
            return Unit
        } else {
            ErrorUtils.throwStateError("call to 'resume' before 'invoke' with coroutine")
            return null
        }

        val position = pinResult as PlacementResult
        val launcherWriter = ServiceLocator.get(activity).layoutManager.value as LayoutBackupManager
        val tabId = position.tabId
        val pageId = position.pageId
        val surfaceId = position.surfaceId
        val x = position.x
        val y = position.y
        val componentName = providerInfo.provider
        // A provider without a component name is passed on as empty provider text.
        val providerText = componentName?.flattenToString() ?: ""

        // Set before the write so a suspended placeWidget resumes at the finish step.
        label = 2
        if (launcherWriter.placeWidget(tabId, pageId, surfaceId, x, y, spanX, providerText, shortcutLabel, appWidgetId, hostId, WidgetSource.PINNED, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }

        activity.finish()
        return Unit
    }
}
