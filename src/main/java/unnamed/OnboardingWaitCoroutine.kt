package unnamed

import com.solsavel.launcher.onboarding.OnboardingActivity

class OnboardingWaitCoroutine(private val activity: OnboardingActivity) {
    suspend fun run() {
        // Wait for a job still pending in the activity, if any
        val setupJob = activity.pendingJob
        if (setupJob != null) {
            setupJob.join()
        }

        // The startup sync starts only after any pending job finishes.
        activity.getSettingsViewModel().runStartupSync()
        activity.getSettingsViewModel().repository.awaitReady()
    }
}
