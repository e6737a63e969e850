package unnamed

import com.solsavel.launcher.ui.LauncherViewModel
import kotlin.coroutines.Continuation

public class ThemeSetterCoroutine(
    private val `$handler`: LauncherViewModel,
    private val `$value`: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val `$caseIndex`: Byte
) : suspend () -> Unit {
    /** Runs the store (see run); the completion argument is not kept. */
    override suspend fun invoke() {
        run()
    }

    /**
     * Any index outside 0..15, negatives included, reaches the last branch and sets EDGE_MARGIN.
     */
    public suspend fun run() {
        val repo = `$handler`.repository
        val value = `$value`
        // Each variant stores the value, clamped to its own range, under one setting.
        when (`$caseIndex`.toInt()) {
            // Only a lower bound here: -2 stores 0.
            0 -> repo.set(SettingKeys.DEFAULT_PAGE, value.coerceAtLeast(0))
            // Variants 1 and 3 skip the repository and change the layout model: 1 removes the
            // empty page value, 3 makes page value the default page.
            1 -> `$handler`.dispatchers.updateModel(LauncherModelTransform(value, 0))
            2 -> repo.set(SettingKeys.BACKGROUND_OPACITY, value.coerceIn(0, 100))
            3 -> `$handler`.dispatchers.updateModel(LauncherModelTransform(value, 1))
            // Out-of-range values are pinned, not rejected: 15 stores 12, 1 stores 3.
            4 -> repo.set(SettingKeys.DOCK_SIZE, value.coerceIn(3, 12))
            5 -> repo.set(SettingKeys.ACCENT_COLOR, value)
            6 -> repo.set(SettingKeys.TEXT_COLOR, value)
            7 -> repo.set(SettingKeys.LABEL_LINES, value.coerceIn(1, 3))
            8 -> repo.set(SettingKeys.ICON_PADDING, value.coerceIn(0, 12))
            9 -> repo.set(SettingKeys.ITEM_SPACING, value.coerceIn(0, 20))
            10 -> repo.set(SettingKeys.SCROLL_SPEED, value.coerceIn(1, 3))
            11 -> repo.set(SettingKeys.BLUR_RADIUS, value.coerceIn(0, 10))
            12 -> repo.set(SettingKeys.GRID_ROWS, value.coerceIn(2, 20))
            13 -> repo.set(SettingKeys.GRID_COLUMNS, value.coerceIn(2, 20))
            14 -> repo.set(SettingKeys.LABEL_TEXT_SIZE, value.coerceIn(9, 18))
            15 -> repo.set(SettingKeys.CORNER_RADIUS, value.coerceIn(0, 32))
            else -> repo.set(SettingKeys.EDGE_MARGIN, value.coerceIn(0, 24))
        }
    }
}
