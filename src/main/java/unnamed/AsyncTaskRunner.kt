/*
 * Serves as a suspend function of a scope whose two untyped constructor arguments are cast
 * according to mode before use, so each pair must match its mode or invoke throws
 * ClassCastException. Mode 0 starts a producer coroutine that feeds a new channel and hands it to
 * the collector. Mode 1 queues an update message on the loader's actor channel and suspends for
 * its reply. Every other mode runs the block on the immediate main dispatcher.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs one of three suspend tasks on the given scope, chosen by `mode`.
 */
internal class AsyncTaskRunner(
    private val first: Any,
    private val second: Any,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (mode) {
            // Mode 0 returns Unit once the collector has finished with the producer.
            0.toByte() -> runCollector(first as FlowCollector<Any?>, second as BufferedChannelFlow, scope)
            // Mode 1 is the only branch whose result comes from the work itself, namely the value
            // that completes the acknowledgement.
            1.toByte() -> runLoader(first as LauncherLoader, second as suspend (Any?) -> Any?, scope)
            else -> runLifecycle(first as bm0, second as suspend (CoroutineScope) -> Unit, scope)
        }
    }

    private suspend fun runCollector(
        collector: FlowCollector<Any?>,
        flow: BufferedChannelFlow,
        scope: CoroutineScope,
    ) {
        // An optional channel (-3) is produced as a buffered one (-2)
        val capacity =
            if (flow.capacity == -3) -2 else flow.capacity
        val block = ProducerBlock(flow, 0)
        val channel = Channel<Any?>(capacity, flow.onBufferOverflow)
        val combined = foldContexts(scope.coroutineContext, flow.context, true)
        // Without an interceptor the producer runs on the default dispatcher
        val context =
            if (combined !== Dispatchers.Default && combined[ContinuationInterceptor] == null) combined + Dispatchers.Default else combined
        val producer = ProducerJob(context, channel)
        producer.start(CoroutineStart.ATOMIC, producer, block)

        LauncherUtils2.emitAllFrom(collector, producer, true)
    }

    private suspend fun runLoader(
        loader: LauncherLoader,
        transform: suspend (Any?) -> Any?,
        scope: CoroutineScope,
    ): Any? {
        val ack = CompletableDeferred<Any?>()
        val state = loader.cache.currentState()
        // An ItemResult state is reduced to a VersionState holding only its version, and any other
        // state is sent as it is.
        val lastState = if (state is ItemResult) VersionState(state.version) else state
        val message = UpdateMessage(transform, ack, lastState, scope.coroutineContext)
        val actor = loader.actor
        @Suppress("UNCHECKED_CAST")
        val result = (actor.payload as Channel<Any?>).trySend(message)
        // trySend never suspends, so a closed channel rethrows its close cause, or
        // ClosedSendChannelException when it was closed without one.
        if (result.isClosed) {
            throw result.exceptionOrNull() ?: ClosedSendChannelException("Channel was closed normally")
        }
        // A result that is neither closed nor successful, such as a full buffer, fails here with
        // IllegalStateException.
        check(result.isSuccess)
        // The first queued message starts the consumer
        if (((actor.counter as SharedBox).content as AtomicInteger).getAndIncrement() == 0) {
            (actor.scope as CoroutineScope).launch(block = QueueDrainer(actor))
        }
        // Suspends until ack is completed, then returns its value or rethrows its exception.
        return ack.await()
    }

    private suspend fun runLifecycle(
        lifecycle: bm0,
        block: suspend (CoroutineScope) -> Unit,
        scope: CoroutineScope,
    ) {
        // Main.immediate skips redispatch when the caller is already on the main thread, so the
        // block can start without waiting a loop turn.
        withContext(Dispatchers.Main.immediate, LifecycleBlockRunner(lifecycle, scope, block))
    }

}
