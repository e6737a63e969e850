package unnamed

import androidx.datastore.preferences.core.stringPreferencesKey
import com.solsavel.launcher.ui.LabelConfig
import com.solsavel.launcher.ui.LauncherViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json

/**
 * Stores the label settings (LabelConfig) as JSON under the labelConfig setting. kind only tells
 * the call sites apart; the completion argument is not kept.
 */
class SaveLabelConfigTask(
    private val viewModel: LauncherViewModel,
    private val config: LabelConfig,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.store(labelConfigKey, Json.encodeToString(LabelConfig.serializer(), config))
    }

    private companion object {
        /** The entry of LauncherPrefs.labelConfig (entries are named after the settings). */
        val labelConfigKey = stringPreferencesKey("labelConfig")
    }
}
