package unnamed

import android.content.Context
import com.solsavel.launcher.SupernovaApp
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CoroutineScope

/**
 * One class carries three suspend bodies selected by caseId. primary and secondary hold the inputs
 * for that case, and label records where the chosen case resumes.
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

    constructor(config: ProcessorConfig, completion: Continuation<Unit>?) : this(null, config, completion, 1)

    /**
     * Builds a fresh instance for the given completion and runs it from label 0, so the receiver's
     * label and fields are never shared.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<Unit>?
        return (create(continuation, scope) as LauncherCoroutine).invokeSuspend(Unit)
    }

    /**
     * Copies the case's inputs into a new instance. Case 1 takes its config from secondary and
     * starts with primary null.
     */
    override fun create(completion: Continuation<*>?, receiver: Any?): Continuation<*> {
        return when (caseId) {
            0.toByte() -> LauncherCoroutine(primary as DataRepository, secondary as QueryConfig, completion as Continuation<Unit>?, 0)
            1.toByte() -> LauncherCoroutine(secondary as ProcessorConfig, completion as Continuation<Unit>?)
            else -> LauncherCoroutine(primary as Repository, secondary as SupernovaApp, completion as Continuation<Unit>?, 2)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (caseId) {
            0.toByte() -> invokeCase0(result)
            1.toByte() -> invokeCase1(result)
            else -> invokeCase2(result)
        }
    }

    /**
     * Case 0 applies config.transform under the repository's write guard. A ready state updates
     * directly; a failed or pending state reloads first, then updates under the guard.
     */
    private fun invokeCase0(result: Any?): Any? {
        val config = secondary as QueryConfig
        val repository = primary as DataRepository

        when (label) {
            0.toByte() -> {
                ResultUtils.throwOnFailure(result)
                val initialState = repository.stateHolder.currentState()
                when (initialState) {
                    is ReadyState -> {
                        label = 1
                        val lockResult = repository.writeGuard().runLocked(
                            UpdateTask(repository, config.callerContext, config.transform, null),
                            this
                        )
                        if (lockResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        return lockResult
                    }
                    is FailedState, is PendingState -> {
                        // Only the state the update was queued against may be reloaded.
                        if (initialState !== config.lastState) {
                            throw (initialState as FailedState).error
                        }
                        // After the reload, the body falls through to the locked update at label
                        // 3.
                        label = 2
                        if (repository.reload(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    is ClosedState -> throw initialState.error
                    else -> {
                        if (initialState is UnexpectedState) {
                            ErrorUtils.throwStateError("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        } else {
                            ErrorUtils.throwInvalidState()
                        }
                        return null
                    }
                }
            }
            // The update's result becomes this coroutine's result.
            1.toByte() -> {
                ResultUtils.throwOnFailure(result)
                return result
            }
            // Resumes after the reload and continues to the locked update below.
            2.toByte() -> {
                ResultUtils.throwOnFailure(result)
            }
            3.toByte() -> {
                ResultUtils.throwOnFailure(result)
                return result
            }
            else -> {
                ErrorUtils.throwStateError("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // Reached when the reload finished without suspending, or when resuming at label 2.
        label = 3
        val afterLock = repository.writeGuard().runLocked(
            UpdateTask(repository, config.callerContext, config.transform, null),
            this
        )
        if (afterLock === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return afterLock
    }

    /**
     * Case 1 hands elements from config.channel to config.consumer while the counter in
     * config.counter stays above zero. Each delivered element decrements it, and the body returns
     * Unit at zero. A counter at or below zero on entry fails with "Check failed.".
     */
    private fun invokeCase1(result: Any?): Any? {
        val config = secondary as ProcessorConfig

        if (label.toInt() == 0) {
            ResultUtils.throwOnFailure(result)
            if (((config.counter as AppScope).value as AtomicInteger).get() <= 0) {
                ErrorUtils.throwStateError("Check failed.")
                return null
            }
        } else {
            if (label.toInt() == 1) {
                // While waiting for an element, primary holds the consumer so the element received
                // on resume can be handed to it. It is cleared before the consumer runs.
                val pending = primary as Collector
                ResultUtils.throwOnFailure(result)
                primary = null
                label = 2
                if (pending.invoke(result, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            } else if (label.toInt() == 2) {
                ResultUtils.throwOnFailure(result)
            } else {
                ErrorUtils.throwStateError("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // A counter of 3 allows exactly three consumer calls before returning Unit.
            if (((config.counter as AppScope).value as AtomicInteger).decrementAndGet() == 0) return Unit
        }

        outer@ while (true) {
            // Cancellation is checked before each receive, so a cancelled scope ends the loop with
            // an exception instead of waiting.
            CoroutineLauncher.ensureActive((config.scope as CoroutineScope).coroutineContext)
            val consumer = config.consumer as Collector
            val channel = config.channel as Dispatcher

            primary = consumer
            label = 1

            // Takes the next element from the channel, suspending until one arrives.
            val updater = Dispatcher.receiveIndexUpdater
            val segmentOffset = Dispatcher.receiveSegmentOffset
            var segment = UnsafeAccess.unsafe.getObjectVolatile(channel, segmentOffset) as ReceiveSegment
            while (!channel.isReceiveClosed()) {
                // Each receive claims its own position. position / segmentSize picks the segment
                // and the remainder picks the cell. If segmentSize were 32, position 70 would be
                // cell 6 of segment 2.
                val position = updater.getAndIncrement(channel)
                val segmentSize = ChannelConstants.segmentSize
                val segmentId = position / segmentSize
                val cellIndex = (position % segmentSize).toInt()
                if (segment.id != segmentId) {
                    // Without a segment for this position, the loop claims the next position.
                    val found = channel.findSegment(segmentId, segment) ?: continue
                    segment = found
                }
                var received = channel.updateCell(segment, cellIndex, position, null)
                val stored = ChannelConstants.resultStored
                if (received !== stored) {
                    val failed = ChannelConstants.resultFailed
                    // The cell cannot serve this position. clearPrevious runs only when the
                    // position lies below the send position, and then the next position is
                    // claimed.
                    if (received === failed) {
                        if (position < channel.sendPosition()) {
                            segment.clearPrevious()
                        }
                        continue
                    }
                    // No element is ready, so a cancellable waiter bound to this coroutine is put
                    // into the cell for a sender to resume.
                    if (received === ChannelConstants.resultNoWaiter) {
                        val waiter = LauncherUtils2.cancellableWaiter(this.intercepted())
                        try {
                            val storeResult = channel.updateCell(segment, cellIndex, position, waiter)
                            if (storeResult === stored) {
                                waiter.registerSegment(segment, cellIndex)
                            } else if (storeResult === failed) {
                                if (position < channel.sendPosition()) {
                                    segment.clearPrevious()
                                }
                                // Storing the waiter failed. The claim-and-store steps repeat on
                                // new positions until the waiter is stored, resumed with an
                                // element, or failed because receiving closed.
                                var retrySegment = UnsafeAccess.unsafe.getObjectVolatile(channel, segmentOffset) as ReceiveSegment
                                while (true) {
                                    if (channel.isReceiveClosed()) {
                                        val failure = channel.receiveFailure()
                                        waiter.resumeWith(Result.failure(failure))
                                        break
                                    }
                                    val retryPosition = updater.getAndIncrement(channel)
                                    val retrySize = ChannelConstants.segmentSize
                                    val retryId = retryPosition / retrySize
                                    val retryIndex = (retryPosition % retrySize).toInt()
                                    val current: ReceiveSegment
                                    if (retrySegment.id != retryId) {
                                        current = channel.findSegment(retryId, retrySegment) ?: continue
                                    } else {
                                        current = retrySegment
                                    }
                                    val retryResult = channel.updateCell(current, retryIndex, retryPosition, waiter)
                                    if (retryResult === ChannelConstants.resultStored) {
                                        waiter.registerSegment(current, retryIndex)
                                        break
                                    }
                                    if (retryResult === ChannelConstants.resultFailed) {
                                        if (retryPosition < channel.sendPosition()) {
                                            current.clearPrevious()
                                        }
                                        retrySegment = current
                                        continue
                                    }
                                    // The waiter is already being offered here, so a no-waiter
                                    // answer cannot be handled.
                                    if (retryResult === ChannelConstants.resultNoWaiter) {
                                        throw IllegalStateException("unexpected")
                                    }
                                    current.clearPrevious()
                                    waiter.resume(retryResult, null)
                                    break
                                }
                            } else {
                                // Any other answer is the element itself, and the waiter is
                                // resumed with it at once.
                                segment.clearPrevious()
                                waiter.resume(storeResult, null)
                            }
                        } catch (e: Throwable) {
                            // If storing or resuming throws, the waiter's claim is released before
                            // the exception propagates.
                            waiter.releaseClaim()
                            throw e
                        }
                        received = waiter.getResult()
                    } else {
                        segment.clearPrevious()
                    }
                    // COROUTINE_SUSPENDED means the element arrives later and resumes this
                    // coroutine at label 1.
                    if (received === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

                    primary = null
                    // Resuming at label 2 skips straight to the counter check.
                    label = 2
                    if (consumer.invoke(received, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

                    if (((config.counter as AppScope).value as AtomicInteger).decrementAndGet() == 0) return Unit
                    continue@outer
                }
                ErrorUtils.throwStateError("unexpected")
                return null
            }
            // Receiving is closed, so the channel's failure ends the loop.
            val failure = channel.receiveFailure()
            val recoveryMode = StackTraceSettings.mode
            throw failure
        }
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
