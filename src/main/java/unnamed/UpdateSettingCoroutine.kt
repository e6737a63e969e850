package unnamed

import com.solsavel.launcher.ui.HomeViewModel

/**
 * Saves a GroupEntry for key with an empty set, the given options and the enabled flag.
 */
class UpdateSettingCoroutine(
    val viewModel: HomeViewModel,
    val key: String,
    val options: EntryOptions,
    val enabled: Boolean,
    completion: CoroutineFrame?,
) : CoroutineLambda(2, completion), PairFunction {
    var started: Boolean = false

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(completion as CoroutineFrame?, scope) as UpdateSettingCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: CoroutineFrame?, value: Any?): CoroutineFrame {
        return UpdateSettingCoroutine(viewModel, key, options, enabled, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // A resume only rethrows a failed result. The entry is never saved twice.
        val wasStarted = started
        if (wasStarted) {
            if (!wasStarted) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val repository = viewModel.repository
            val entry = GroupEntry(key, Empty.SET, options, enabled, 20)
            // Set before saveEntry, so a resume after suspension takes the resume branch.
            started = true
            val outcome = repository.saveEntry(entry, this)
            val suspended = SuspendState.COROUTINE_SUSPENDED
            if (outcome == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
