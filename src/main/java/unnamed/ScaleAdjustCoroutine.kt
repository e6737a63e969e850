package unnamed

import com.solsavel.launcher.ui.LauncherViewModel

/**
 * Stores a float preference, clamped to a range, under the key selected by [kind].
 */
class ScaleAdjustCoroutine(
    private val kind: Byte,
    private val model: LauncherViewModel,
    private val scaleFactor: Float
) {

    /**
     * Writes [scaleFactor] under the key and range chosen by [kind].
     */
    suspend fun run() {
        val adjustment = when (kind.toInt()) {
            0 -> Triple(PrefKeys.baseScale, 0.6f, 1.6f)
            1 -> Triple(PrefKeys.opacity, 0.0f, 1.0f)
            2 -> Triple(PrefKeys.iconScale, 0.7f, 1.6f)
            3 -> Triple(PrefKeys.dimAmount, 0.2f, 1.0f)
            4 -> Triple(PrefKeys.labelScale, 0.7f, 1.6f)
            5 -> Triple(PrefKeys.dockScale, 0.7f, 1.6f)
            else -> Triple(PrefKeys.folderScale, 0.7f, 1.6f)
        }

        // Out-of-range values are clamped, so 2.0 with kind 0 stores 1.6. Every kind above 5
        // writes folderScale.
        model.repository.put(adjustment.first, scaleFactor.coerceIn(adjustment.second, adjustment.third))
    }
}
