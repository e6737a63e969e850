/*
 * Maps a small integer to one boolean preference key and writes the given value under it through
 * the host view model's repository. PageLoadCoroutine holds the host, the value and a Byte index,
 * and calling it as a suspend lambda passes them to pageLoad, which performs the write.
 */
package unnamed

import com.solsavel.launcher.ui.LauncherViewModel
import kotlin.coroutines.Continuation

// Stores one boolean setting; index picks which preference key is written.
private suspend fun pageLoad(host: LauncherViewModel, enabled: Boolean, index: Int) {
        // The mapping is positional, so reordering branches changes which setting each index
        // writes; for example index 3 selects autoAddAppsKey, while 29, 127 or any negative index
        // falls through to drawerFrequentRowKey.
        val key = when (index) {
            0 -> PrefKeys.drawerAutoCloseKey
            1 -> PrefKeys.dockMatchDesktopKey
            2 -> PrefKeys.desktopToggleKey
            3 -> PrefKeys.autoAddAppsKey
            4 -> PrefKeys.drawerWorkTabKey
            5 -> PrefKeys.dockInfiniteScrollKey
            6 -> PrefKeys.dockOverlayKey
            7 -> PrefKeys.desktopLockedKey
            8 -> PrefKeys.drawerLabelsKey
            9 -> PrefKeys.dockEnabledKey
            10 -> PrefKeys.drawerFoldersFirstKey
            11 -> PrefKeys.badgesKey
            12 -> PrefKeys.dockAutoCloseKey
            13 -> PrefKeys.drawerTabsNoSwipeKey
            14 -> PrefKeys.drawerHideAllTabKey
            15 -> PrefKeys.dockLabelsKey
            16 -> PrefKeys.disableAnimationsKey
            17 -> PrefKeys.drawerRememberPositionKey
            18 -> PrefKeys.drawerInfiniteScrollKey
            19 -> PrefKeys.dockRememberPositionKey
            20 -> PrefKeys.drawerFastScrollerKey
            21 -> PrefKeys.drawerPullToSearchKey
            22 -> PrefKeys.drawerMatchDesktopKey
            23 -> PrefKeys.drawerSwipeIndicatorKey
            24 -> PrefKeys.drawerAutoKeyboardKey
            25 -> PrefKeys.dockBgPaddingKey
            26 -> PrefKeys.badgeCountsKey
            27 -> PrefKeys.drawerSwipeHapticKey
            28 -> PrefKeys.badgeOutlineKey
            else -> PrefKeys.drawerFrequentRowKey
        }
        // The call is made directly in the caller's coroutine, so the caller continues only after
        // setBoolean returns.
        host.repository.setBoolean(key, enabled)
    }

/**
 * The suspend block that stores one boolean setting: enabled under the key index picks (see
 * pageLoad). The completion argument is not kept.
 */
class PageLoadCoroutine(
    private val host: LauncherViewModel,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val index: Byte
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Byte.toInt keeps the sign, so a byte of -1 becomes -1 and reaches the else branch
        // instead of wrapping to 255.
        pageLoad(host, enabled, index.toInt())
    }
}
