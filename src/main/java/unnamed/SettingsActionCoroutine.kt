package unnamed

import com.solsavel.launcher.ui.LauncherViewModel
import kotlin.coroutines.Continuation

// Stores the given boolean under the preference key selected by action.
@Suppress("INAPPLICABLE_JVM_NAME")
@JvmName(name = "runAction")
public suspend operator fun LauncherViewModel.invoke(action: Byte, checked: Boolean){
  // Every byte value writes some key: codes 0 to 25 pick fixed keys, and any other value,
  // including negatives kept by toInt, falls through to widgetOverlapKey.
  repository.setBoolean(
    key = when (action.toInt()) {
      // Callers rely on these numbers, so reordering or inserting an entry changes which
      // preference an existing code writes.
      0 -> PrefKeys.labsEnabledKey
      1 -> PrefKeys.labsExportPngKey
      2 -> PrefKeys.labsShowComponentKey
      3 -> PrefKeys.overlapWhenPlacingKey
      4 -> PrefKeys.pageIndicatorAutoHideKey
      5 -> PrefKeys.popupCardBgKey
      6 -> PrefKeys.popupGroupShortcutsKey
      7 -> PrefKeys.popupNotificationsKey
      8 -> PrefKeys.searchAppsOneRowKey
      9 -> PrefKeys.searchCalculatorKey
      10 -> PrefKeys.searchCardsKey
      11 -> PrefKeys.searchContactCardsKey
      12 -> PrefKeys.searchContactsKey
      13 -> PrefKeys.searchFoldersKey
      14 -> PrefKeys.searchPrivateKeyboardKey
      15 -> PrefKeys.searchShortcutsKey
      16 -> PrefKeys.showLabelsKey
      17 -> PrefKeys.showScrimsKey
      18 -> PrefKeys.subgridKey
      19 -> PrefKeys.swipeDownHapticKey
      20 -> PrefKeys.themedIconsKey
      21 -> PrefKeys.themedIconsAutogenKey
      22 -> PrefKeys.transparentNavKey
      23 -> PrefKeys.transparentStatusKey
      24 -> PrefKeys.undoRemoveKey
      25 -> PrefKeys.wallpaperZoomKey
      else -> PrefKeys.widgetOverlapKey
    }, value = checked
  )
}

/**
 * The launch block of the function above, as the Java callers build it (view model, value, a
 * completion that is not kept, action code): stores checked under the key of action.
 */
class SettingsActionCoroutine(
    private val viewModel: LauncherViewModel,
    private val checked: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val action: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.invoke(action, checked)
    }
}
