/*
 * A singleton dispatcher that passes every block to the shared scheduler's dispatcher. The two
 * dispatch methods differ only in the third flag, which is false for dispatch and true for
 * dispatchYield.
 */
package unnamed;

public final class IoDispatcher extends BaseExecutor {

    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public final void dispatch(FlowSource context, Runnable block) {
        SharedScheduler.scheduler.dispatcher.dispatch(block, true, false);
    }

    @Override
    public final void dispatchYield(FlowSource context, Runnable block) {
        SharedScheduler.scheduler.dispatcher.dispatch(block, true, true);
    }

    @Override
    public final BaseExecutor limitedParallelism(int parallelism) {
        RuntimeChecks.checkParallelism(parallelism);
        // The value is validated first. A limit at or above MAX_PARALLELISM returns this
        // dispatcher unchanged, and a lower limit goes to the base class.
        return parallelism >= ParallelismLimit.MAX_PARALLELISM ? this : super.limitedParallelism(parallelism);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
