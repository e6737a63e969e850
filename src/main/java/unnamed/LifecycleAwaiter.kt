package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlin.jvm.internal.Ref

/**
 * Registers an observer that runs [block] between ON_START and ON_STOP and suspends until
 * cancelled; on exit the running job is cancelled and the observer removed.
 * Returns at once if the lifecycle is already destroyed.
 */
class LifecycleAwaiter(
    private val lifecycle: LifecycleRegistry,
    private val scope: CoroutineScope,
    private val block: suspend CoroutineScope.() -> Unit,
) {

    suspend fun await() {
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        // Holders let the finally block reach the job and observer created inside the suspend
        // block.
        var task = Ref.ObjectRef<Job?>()
        var observerHolder = Ref.ObjectRef<LifecycleObserver?>()
        try {
            // Ends only through cancellation or the observer resuming cont.
            suspendCancellableCoroutine<Unit> { cont ->
                val mutex = Mutex()
                val observer = LifecycleBlockObserver(Lifecycle.Event.ON_START, task, scope, Lifecycle.Event.ON_STOP, cont, mutex, block)

                // Stored before addObserver, which can dispatch ON_START at once.
                observerHolder.element = observer
                lifecycle.addObserver(observer)
            }
        }
        finally {
            // Runs on normal end and on cancellation alike.
            task.element?.cancel()
            observerHolder.element?.let { lifecycle.removeObserver(it) }
        }
    }
}
