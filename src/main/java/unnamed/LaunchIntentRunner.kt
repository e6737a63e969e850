package unnamed

import android.content.Intent
import com.solsavel.launcher.LauncherActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class LaunchIntentRunner(
    private val activity: LauncherActivity,
    private val intent: Intent
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The prompt waits for the end of onboarding, whose own pages make the home-role request.
        if (activity.viewModel.repository.dataStore.data.first()[LauncherUtils2.onboardingCompletedKey] != true) return

        if (activity.viewModel.repository.isHomePromptShown()) return

        // The shown flag is written before launching, so a later run returns early even if this
        // launch never completes.
        activity.viewModel.repository.putBoolean(LauncherUtils2.homePromptShownKey, true)
        activity.resultLauncher.launch(intent)
    }
}
