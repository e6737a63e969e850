package unnamed

import com.solsavel.launcher.onboarding.OnboardingActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

// class: com.solsavel.launcher.onboarding.OnboardingActivity
internal suspend fun OnboardingActivity.finishOnboarding(flags: Int): Unit {
    return run {
        when (flags) {
            0 -> {
                // NonCancellable lets completeOnboarding run to the end even if this coroutine is
                // cancelled, and finish() runs only after it returns.
                kotlinx.coroutines.withContext(kotlinx.coroutines.NonCancellable) {
                    completeOnboarding(this@finishOnboarding)
                }
                finish()
            }

            1 -> {
                val sub = this.settingsViewModel.stateHolder.first()
                // The activity is rebuilt when the stored theme no longer matches the applied one
                if (sub.prefs.themeName != iconTheme) recreate()
                else pagerAdapter.notifyItemRangeChanged(0, 5)
            }

            2 -> settingsViewModel.runStartupSync()

            else -> {
                // Unlike case 2, this sync cannot be interrupted by cancellation, so the refresh
                // below sees its result.
                kotlinx.coroutines.withContext(kotlinx.coroutines.NonCancellable) {
                    settingsViewModel.runStartupSync()
                }
                pagerAdapter.notifyItemRangeChanged(1, 1)
            }
        }
    }
}

/**
 * Stores that onboarding was completed, so that the launcher's completion check opens the home
 * screen directly from then on.
 */
internal suspend fun completeOnboarding(activity: OnboardingActivity) {
    activity.settingsViewModel.repository.setBoolean(LauncherUtils2.onboardingCompletedKey, true)
}

/**
 * The onboarding work as a coroutine block for launch: runs finishOnboarding(kind) in the
 * launched coroutine (0 complete and finish, 1 follow the settings, 2 startup sync, 3 startup sync
 * and refresh of the search page). The continuation argument is unused, as in a fresh lambda.
 */
class OnboardingFinishCoroutine(
    private val activity: OnboardingActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { activity.finishOnboarding(kind.toInt()) }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}
