/*
 * Runs one launcher action chosen by caseIndex, either updating the view model's item filter or
 * writing the key string into a repository setting. convert builds a fresh instance bound to the
 * given continuation and runs its first step at once. invokeSuspend unwraps the resumed result and
 * runs launch only on the first pass. If the called operation suspends, the marker is handed up,
 * and the later resume returns Unit. The instance passes itself as the continuation of every
 * operation it calls.
 */
package unnamed

import com.solsavel.launcher.ui.LauncherViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * caseIndex picks the branch in launch, and key is the string handed to that branch's operation.
 */
class LaunchActionLambda(
    val viewModel: LauncherViewModel,
    val key: String,
    completion: Continuation<Unit>?,
    val caseIndex: Byte,
) : TypedSurfaceBase(1, completion), Transformer {
    /**
     * Set before launch runs, so a resume after suspension skips launch and ends with Unit instead
     * of writing a second time.
     */
    var invoked = false

    override fun convert(value: Any?): Any? {
        // The argument must be a Continuation; each call gets its own instance and so its own
        // invoked flag.
        val k = LaunchActionLambda(viewModel, key, value as Continuation<Unit>, caseIndex)
        return k.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        // getOrThrow rethrows any failure carried in outcome before any action runs.
        val value: Any? = outcome.getOrThrow()
        UiUtils.throwIfFailed(value)
        if (!invoked) {
            invoked = true
            val r = launch()
            // Handing the marker up makes the caller wait; when the operation resumes this object,
            // invokeSuspend runs again with invoked already true.
            if (r == COROUTINE_SUSPENDED) return r
        }
        return Unit
    }

    // Cases 0 and 1 update the model filter; the others store the value under a setting key.
    private fun launch(): Any? {
        // For example, caseIndex 2 stores key under accentColorKey, while 29 and above, or any
        // negative byte, falls to else and stores it under launchAnimationKey.
        return when (caseIndex.toInt()) {
            // Both cases share this branch, but caseIndex goes into LauncherItemFilter, so the
            // filter still receives which case was chosen.
            0, 1 -> viewModel.dispatchers.updateModel(LauncherItemFilter(key, caseIndex), this)
            2 -> viewModel.repository.writeSetting(LauncherUtils2.accentColorKey, key, this)
            3 -> viewModel.repository.writeSetting(LauncherUtils2.animationSpeedKey, key, this)
            4 -> viewModel.repository.writeSetting(LauncherUtils2.badgeColorKey, key, this)
            5 -> viewModel.repository.writeSetting(LauncherUtils2.badgePositionKey, key, this)
            6 -> viewModel.repository.writeSetting(LauncherUtils2.badgeStyleKey, key, this)
            7 -> viewModel.repository.writeSetting(LauncherUtils2.badgeTextColorKey, key, this)
            8 -> viewModel.repository.writeSetting(LauncherUtils2.darkStatusIconsKey, key, this)
            9 -> viewModel.repository.writeSetting(LauncherUtils2.dockBgStyleKey, key, this)
            10 -> viewModel.repository.writeSetting(LauncherUtils2.drawerActionButtonsKey, key, this)
            11 -> viewModel.repository.writeSetting(LauncherUtils2.drawerDefaultTabKey, key, this)
            12 -> viewModel.repository.writeSetting(LauncherUtils2.drawerPageEffectKey, key, this)
            13 -> viewModel.repository.writeSetting(LauncherUtils2.drawerScrubberColorKey, key, this)
            14 -> viewModel.repository.writeSetting(LauncherUtils2.drawerSortKey, key, this)
            15 -> viewModel.repository.writeSetting(LauncherUtils2.drawerStyleKey, key, this)
            16 -> viewModel.repository.writeSetting(LauncherUtils2.drawerTabBarKey, key, this)
            17 -> viewModel.repository.writeSetting(LauncherUtils2.drawerTabStyleKey, key, this)
            18 -> viewModel.repository.writeSetting(LauncherUtils2.drawerTransitionKey, key, this)
            19 -> viewModel.repository.writeSetting(LauncherUtils2.folderIconShapeKey, key, this)
            20 -> viewModel.repository.writeSetting(LauncherUtils2.folderModeKey, key, this)
            21 -> viewModel.repository.writeSetting(LauncherUtils2.folderPreviewStyleKey, key, this)
            22 -> viewModel.repository.writeSetting(LauncherUtils2.folderScrollKey, key, this)
            23 -> viewModel.repository.writeSetting(LauncherUtils2.homeButtonActionKey, key, this)
            24 -> viewModel.repository.writeSetting(LauncherUtils2.homeOrientationKey, key, this)
            25 -> viewModel.repository.writeSetting(LauncherUtils2.iconPackKey, key, this)
            26 -> viewModel.repository.writeSetting(LauncherUtils2.iconShapeCustomKey, key, this)
            27 -> viewModel.repository.writeSetting(LauncherUtils2.labelColorKey, key, this)
            28 -> viewModel.repository.writeSetting(LauncherUtils2.labelFontKey, key, this)
            else -> viewModel.repository.writeSetting(LauncherUtils2.launchAnimationKey, key, this)
        }
    }
}
