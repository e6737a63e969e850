/*
 * Saves one placed item through viewModel.events.saveLayout as a two-argument coroutine body.
 * invoke copies every captured argument into a new instance with create, and invokeSuspend makes
 * the single call, adding the grid's row and column counts from prefs.
 */
package unnamed

import com.solsavel.launcher.data.LauncherPrefs
import com.solsavel.launcher.ui.HomeViewModel

class SaveLayoutCoroutine(
    val viewModel: HomeViewModel,
    val screen: Int,
    val cellX: Int,
    val cellY: Int,
    val prefs: LauncherPrefs,
    val itemType: Int,
    val packageName: String,
    val className: String,
    val spanX: Int,
    val spanY: Int,
    val items: List<*>,
    completion: CoroutineFrame?,
) : CoroutineLambda(2, completion), PairFunction {
    /**
     * Set before saveLayout is called, so a resume only rethrows a failure and returns Unit.
     */
    var started: Boolean = false

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(completion as CoroutineFrame?, scope) as SaveLayoutCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: CoroutineFrame?, value: Any?): CoroutineFrame {
        return SaveLayoutCoroutine(
            viewModel, screen, cellX, cellY, prefs, itemType, packageName, className, spanX, spanY, items,
            completion,
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        val wasStarted = started
        if (wasStarted) {
            if (!wasStarted) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val events = viewModel.events
            val prefs = this.prefs
            // rows and columns are read when the save starts, not when this instance was built.
            val rows = prefs.rows
            val columns = prefs.columns
            started = true
            val outcome = events.saveLayout(
                screen, cellX, cellY, rows, columns, itemType, packageName, className, spanX, spanY, items,
                this,
            )
            val suspended = SuspendState.COROUTINE_SUSPENDED
            if (outcome == suspended) {
                return suspended
            }
        }
        // Unit is returned both when saveLayout finishes at once and after a resume.
        return Unit
    }
}
