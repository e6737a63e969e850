/*
 * Turns a small selector into one of thirty boolean preference keys and writes a value under that
 * key through the view model's repository. PageLoadCoroutine2 holds the host, value and selector,
 * and passes them to loadPageSetting when invoked as a suspend block.
 */
package unnamed

import com.solsavel.launcher.ui.LauncherViewModel
import kotlin.coroutines.Continuation

// class: com.solsavel.launcher.ui.LauncherViewModel
// Stores the boolean value under the setting key picked by flags.
internal suspend fun LauncherViewModel.loadPageSetting(flags: Int, value: Boolean): Unit {
    return run {
        // Selectors 0 to 28 pick the key with the same number, and any other selector picks
        // BOOLEAN_SETTING_29, so 7 gives BOOLEAN_SETTING_7 while 29, 40 or -1 all give
        // BOOLEAN_SETTING_29.
        val key = when (flags) {
            0 -> PrefKeys.BOOLEAN_SETTING_0
            1 -> PrefKeys.BOOLEAN_SETTING_1
            2 -> PrefKeys.BOOLEAN_SETTING_2
            3 -> PrefKeys.BOOLEAN_SETTING_3
            4 -> PrefKeys.BOOLEAN_SETTING_4
            5 -> PrefKeys.BOOLEAN_SETTING_5
            6 -> PrefKeys.BOOLEAN_SETTING_6
            7 -> PrefKeys.BOOLEAN_SETTING_7
            8 -> PrefKeys.BOOLEAN_SETTING_8
            9 -> PrefKeys.BOOLEAN_SETTING_9
            10 -> PrefKeys.BOOLEAN_SETTING_10
            11 -> PrefKeys.BOOLEAN_SETTING_11
            12 -> PrefKeys.BOOLEAN_SETTING_12
            13 -> PrefKeys.BOOLEAN_SETTING_13
            14 -> PrefKeys.BOOLEAN_SETTING_14
            15 -> PrefKeys.BOOLEAN_SETTING_15
            16 -> PrefKeys.BOOLEAN_SETTING_16
            17 -> PrefKeys.BOOLEAN_SETTING_17
            18 -> PrefKeys.BOOLEAN_SETTING_18
            19 -> PrefKeys.BOOLEAN_SETTING_19
            20 -> PrefKeys.BOOLEAN_SETTING_20
            21 -> PrefKeys.BOOLEAN_SETTING_21
            22 -> PrefKeys.BOOLEAN_SETTING_22
            23 -> PrefKeys.BOOLEAN_SETTING_23
            24 -> PrefKeys.BOOLEAN_SETTING_24
            25 -> PrefKeys.BOOLEAN_SETTING_25
            26 -> PrefKeys.BOOLEAN_SETTING_26
            27 -> PrefKeys.BOOLEAN_SETTING_27
            28 -> PrefKeys.BOOLEAN_SETTING_28
            else -> PrefKeys.BOOLEAN_SETTING_29
        }
        // Each call writes once, through the same repository setBoolean path that stores the
        // onboarding completion flag.
        repository.setBoolean(key, value)
    }
}

/**
 * The suspend block that stores one boolean setting: value under the key flags picks (see
 * loadPageSetting). The completion argument is not kept.
 */
class PageLoadCoroutine2(
    private val host: LauncherViewModel,
    private val value: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val flags: Byte
) : suspend () -> Unit {
    /**
     * The selector is a Byte, so toInt keeps its sign: a negative byte such as -3 reaches the else
     * branch and writes BOOLEAN_SETTING_29.
     */
    override suspend fun invoke() {
        host.loadPageSetting(flags.toInt(), value)
    }
}
