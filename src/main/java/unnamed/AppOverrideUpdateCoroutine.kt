package unnamed

import com.solsavel.launcher.data.AppOverride
import com.solsavel.launcher.ui.HomeViewModel

/**
 * Applies transform to the app's current override and stores the result. If that result clears a
 * title that was set, it then restores the title from the matching app entry.
 */
class AppOverrideUpdateCoroutine(
    val viewModel: HomeViewModel,
    val key: String,
    val transform: SingleFunction,
    val item: AppItem,
    completion: CoroutineFrame?,
) : CoroutineLambda(2, completion), PairFunction {
    var previous: AppOverride? = null
    var updated: AppOverride? = null
    /**
     * 0 means not started, 1 means after the override edit, and 2 means after the title restore.
     * Any other value makes invokeSuspend fail.
     */
    var label: Byte = 0

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(completion as CoroutineFrame?, scope) as AppOverrideUpdateCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: CoroutineFrame?, value: Any?): CoroutineFrame {
        return AppOverrideUpdateCoroutine(viewModel, key, transform, item, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        val unit = Unit
        val viewModel = this.viewModel
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val updatedOverride: AppOverride?
        val previousOverride: AppOverride?
        if (label.toInt() != 0) {
            if (label.toInt() != 1) {
                if (label.toInt() == 2) {
                    ResultChecks.throwOnFailure(result)
                    return unit
                }
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            updatedOverride = updated
            previousOverride = previous
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val overrides = viewModel.stateHolder.state.current().settings.appOverrides
            // An app with no override gets a default AppOverride passed to transform.
            previousOverride = overrides[key] ?: AppOverride()
            updatedOverride = transform.invoke(previousOverride) as AppOverride
            val events = viewModel.events
            val change = OverrideTransform(updatedOverride, 9)
            // Both overrides are kept in fields, so a resume at label 1 can still compare the
            // titles.
            previous = previousOverride
            updated = updatedOverride
            this.label = 1
            val outcome = events.edit(OverrideEdit(change, key, 5), this)
            if ((if (outcome != suspended) unit else outcome) == suspended) {
                return suspended
            }
        }
        // A cleared title falls back to the one of the matching app entry.
        if (previousOverride!!.title != null && updatedOverride!!.title == null) {
            // Apps are read from the current state after the override edit has completed.
            val iterator = viewModel.stateHolder.state.current().apps.iterator()
            val item = this.item
            var match: AppItem? = null
            while (true) {
                if (!iterator.hasNext()) {
                    // match takes each candidate in turn. It is reset here so that running out of
                    // apps means no match.
                    match = null
                    break
                }
                val candidate = iterator.next()
                match = candidate
                // An app matches only on the same package, class and user serial. Without a match,
                // or when the match has no title, nothing is restored.
                if (candidate.packageName == item.packageName &&
                    candidate.className == item.className &&
                    candidate.userSerial == item.userSerial
                ) {
                    break
                }
            }
            val title = match?.title
            if (title != null) {
                val events = viewModel.events
                // The stored overrides are not needed after the title restore, so they are
                // released before suspending.
                previous = null
                updated = null
                this.label = 2
                val outcome = events.edit(
                    TitleRestore(item.packageName, item.className, item.userSerial, title),
                    this,
                )
                if ((if (outcome != suspended) unit else outcome) == suspended) {
                    return suspended
                }
            }
            return unit
        }
        return unit
    }
}
