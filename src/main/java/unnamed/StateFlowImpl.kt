package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

@Suppress("UNCHECKED_CAST")
internal class StateFlowImpl<T>(initialState: Any) :
    AbstractSharedFlow<SingleUseHandler>(),
    Flow<T>,
    BufferedFlow<T>,
    StateFlow<T>,
    FlowCollector<T> {

    companion object {
        @JvmField
        val stateOffset: Long = UnsafeAccess.unsafe.objectFieldOffset(
            StateFlowImpl::class.java.getDeclaredField("_state\$volatile")
        )
    }

    // Read and written only through stateOffset, so the field keeps the name looked up above
    @Volatile
    private var `_state$volatile`: Any = initialState

    /**
     * Odd while some thread is signalling slots, even otherwise. For example, 4 becomes 5 when
     * signalling starts and 6 when it finishes.
     */
    @JvmField
    var version = 0

    override fun newSlot(): SingleUseHandler {
        return SingleUseHandler()
    }

    override fun newSlotArray(): Array<SingleUseHandler?> {
        return arrayOfNulls(2)
    }

    public override fun buffer(
        context: Scope,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): Flow<T> {
        // These capacity and overflow pairs return this flow unchanged. Any other pair is wrapped
        // in BufferedChannelFlow.
        if ((capacity >= 0 && capacity < 2 || capacity == -2) && onBufferOverflow === BufferOverflow.DROP_OLDEST || (capacity == 0 || capacity == -3) && onBufferOverflow === BufferOverflow.SUSPEND) {
            return this
        }
        return BufferedChannelFlow<T>(this, context, capacity, onBufferOverflow)
    }

    public var value: T
        get() {
            val state = UnsafeAccess.unsafe.getObjectVolatile(this, stateOffset)
            return (if (state === CoroutineLauncher.NULL_VALUE) null else state) as T
        }
        set(value) {
            // Null is stored as NULL_VALUE because the field is non-null and updateState treats a
            // null expectedState as "no comparison".
            updateState(null, value ?: CoroutineLauncher.NULL_VALUE)
        }

    override suspend fun emit(value: T) {
        this.value = value
    }

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        val slot = allocateSlot()
        try {
            val collectorJob = coroutineContext[WorkspaceHelper.kindThree] as CancellableJob?
            var oldState: Any? = null // previously emitted T!! | NULL
            var newState: Any?
            while (true) {
                newState = UnsafeAccess.unsafe.getObjectVolatile(this, stateOffset)
                // always check for cancellation
                if (collectorJob != null && !collectorJob.isActive) throw collectorJob.getCancellationException()
                // A null oldState means nothing has been emitted yet. Afterwards, values equal to
                // the last emitted one are skipped.
                if (oldState == null || oldState != newState) {
                    collector.emit((if (newState === CoroutineLauncher.NULL_VALUE) null else newState) as T)
                    oldState = newState
                }
                // Note: if waiting is cancelled, the exception leaves this loop and the slot is freed
                if (slot.claimed.getAndSet(CoroutineLauncher.PENDING)!! !== CoroutineLauncher.TAKEN) // try consume the value
                    suspendCancellableCoroutine { cont: CancellableContinuation<Unit> ->
                        while (true) {
                            // Publish the continuation so updateState can resume it. This succeeds
                            // only while the slot still holds PENDING.
                            if (slot.claimed.compareAndSet(CoroutineLauncher.PENDING, cont)) {
                                break
                            }

                            // CAS failed -- the only possible reason is that it is already in TAKEN state
                            if (slot.claimed.get() !== CoroutineLauncher.PENDING) {
                                // a signal arrived meanwhile, so stop waiting
                                cont.resume(Unit)
                                break
                            }
                        }
                    }
            }
        } finally {
            // Runs on cancellation and on collector failure too, so the slot is always returned.
            freeSlot(slot)
        }
    }

    /**
     * Sets the state to [newState] under lock, so that [version] is changed by one thread at a time.
     * Returns false when [expectedState] is given and differs from the current state.
     */
    fun updateState(expectedState: Any?, newState: Any): Boolean {
        var curSequence: Int
        var curSlots: Array<SingleUseHandler?>?
        synchronized(this) {
            val oldState = UnsafeAccess.unsafe.getObjectVolatile(this, stateOffset)
            if (expectedState != null && oldState != expectedState)
                return false // CAS support
            // Equal values cause no signal. A compare-and-set still reports success.
            if (oldState == newState)
                return true // Don't do anything if value is not changing, but CAS -> true
            UnsafeAccess.unsafe.putObjectVolatile(this, stateOffset, newState)
            curSequence = version
            // Another thread is already signalling. Adding 2 keeps the value odd (5 becomes 7), so
            // that thread's recheck sees the change and signals again.
            if (curSequence and 1 != 0)
            { // update is in progress
                version = curSequence + 2
                return true
            }
            curSequence++ // make it odd
            version = curSequence
            curSlots = slots // read current reference to collectors under lock
        }
        // Signal all slots, and repeat while other updates happened in the meantime.
        while (true)
        {
            curSlots?.forEach { slot: SingleUseHandler? ->
                val claimed = slot?.claimed?: return@forEach
                while (true) {
                    val o: Any? = claimed.get()
                    if (o == null || o === CoroutineLauncher.TAKEN) return@forEach
                    if (o === CoroutineLauncher.PENDING) {
                        // Marking TAKEN makes the collector's next getAndSet notice this update
                        // instead of suspending.
                        if (claimed.compareAndSet(o, CoroutineLauncher.TAKEN))
                            return@forEach
                    } else { // a collector is waiting: resume it
                        // Switching back to PENDING before resuming lets only one updater win the
                        // CAS and resume this continuation.
                        if (claimed.compareAndSet(o, CoroutineLauncher.PENDING)) {
                            ((o as CancellableContinuation<Unit>).resume(Unit))
                            return@forEach
                        }
                    }
                }
            }
            // Stop only if no update happened since signalling began. Otherwise, signal again
            // using the latest slots array.
            synchronized(this) {
                val sequence = version
                if (sequence == curSequence) { // no update in the meantime
                    version = curSequence + 1 // make it even
                    return true
                }
                curSequence = sequence
                curSlots = slots
            }
        }
    }
}
