package unnamed

import android.content.Context
import com.solsavel.launcher.SupernovaApp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * The startup settings read: primary is the Repository, secondary the SupernovaApp, and label
 * records where the body resumes. caseId is always 2; R8 had merged two DataStore lambdas into
 * this class as cases 0 and 1 (DataStoreImpl's update and SimpleActor's consumer), which the real
 * androidx.datastore library runs itself.
 */
class LauncherCoroutine(
    var primary: Any?,
    val secondary: Any?,
    completion: Continuation<Unit>?,
    val caseId: Byte
) : CoroutineBase(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Each body sets label before a call that may suspend, so the next invokeSuspend continues
     * after that call. An unknown label throws.
     */
    var label: Byte = 0

    /**
     * Builds a fresh instance for the given completion and runs it from label 0, so the receiver's
     * label and fields are never shared.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<Unit>?
        return (create(continuation, scope) as LauncherCoroutine).invokeSuspend(Result.success(Unit))
    }

    /**
     * Copies the inputs into a new instance.
     */
    override fun create(completion: Continuation<*>?, receiver: Any?): Continuation<*> {
        return LauncherCoroutine(primary as Repository, secondary as SupernovaApp, completion as Continuation<Unit>?, 2)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return invokeCase2(result.getOrThrow())
    }

    /**
     * Case 2 stores the screen size class in the repository, then waits for repository.settings
     * and returns its value.
     */
    private fun invokeCase2(result: Any?): Any? {
        val repository = primary as Repository

        when (label.toInt()) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val context: Context = secondary as SupernovaApp
                val configuration = context.resources.configuration
                val smallestDp = configuration.smallestScreenWidthDp
                // Thresholds are in dp: 840 and up is LARGE, 600 to 839 is MEDIUM, and below 600
                // is SMALL. For example, 720 gives MEDIUM.
                val screenSize = when {
                    smallestDp >= 840 -> ScreenSize.LARGE
                    smallestDp >= 600 -> ScreenSize.MEDIUM
                    else -> ScreenSize.SMALL
                }
                label = 1
                if (repository.updateScreenSize(screenSize, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // Resumes after updateScreenSize and falls through to the settings wait.
            1 -> {
                ResultUtils.throwOnFailure(result)
            }
            2 -> {
                ResultUtils.throwOnFailure(result)
                return result
            }
            else -> {
                ErrorUtils.throwStateError("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        label = 2
        val finalResult = LauncherUtils2.awaitValue(repository.settings, this)
        if (finalResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return finalResult
    }
}
