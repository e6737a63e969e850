package unnamed

public class PipelineCoroutine(
    private val loader: LauncherLoader,
    private val `$isSync`: Byte
) {
    public suspend fun run(): Any? {
        // Any nonzero $isSync takes the step path below.
        if (`$isSync`.toInt() == 0) {
            // Collection starts only after the processor's deferred completes.
            loader.processor.deferred.await()
            // -1 as capacity: conflated buffering of the source flow
            FlowOperators.buffer(loader.config().scope, -1)
                .collect(LoaderCollector(loader, 0))
            return Unit
        }
        // Already in a completed state: hand it back without running the step.
        if (loader.appScope.current() is CompletedState) {
            return loader.appScope.current()
        }
        try {
            loader.step()
        } catch (t: Throwable) {
            return ErrorResult(t, -1)
        }
        return loader.finish(false)
    }
}
