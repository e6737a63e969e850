package unnamed

import com.solsavel.launcher.onboarding.OnboardingActivity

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
                val sub =
                    PrefKeys.firstMatching(this.settingsViewModel.stateHolder) { it != null } as LauncherUiState
                // The activity is rebuilt when the stored configuration no longer matches the applied one
                if (sub.settings.activityConfig != appliedActivityConfig) recreate()
                else pagerAdapter.itemObserver.notifyRange(0, 5)
            }

            2 -> settingsViewModel.runStartupSync()

            else -> {
                // Unlike case 2, this sync cannot be interrupted by cancellation, so the refresh
                // below sees its result.
                kotlinx.coroutines.withContext(kotlinx.coroutines.NonCancellable) {
                    settingsViewModel.runStartupSync()
                }
                pagerAdapter.itemObserver.notifyRange(1, 1)
            }
        }
    }
}
