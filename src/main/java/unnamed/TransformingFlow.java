/*
 * Wraps an upstream flow. Each collect creates a fresh holder seeded with
 * CoroutineLauncher.INSTANCE and collects upstream through a FlowOperatorCollector that shares
 * that holder with the downstream collector.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

public final class TransformingFlow implements Flow {
    public final Flow upstream;

    public TransformingFlow(Flow flow) {
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Ref.ObjectRef valueHolder = new Ref.ObjectRef();
        valueHolder.element = CoroutineLauncher.INSTANCE;
        Object collect = upstream.collect(new FlowOperatorCollector(this, valueHolder, flowCollector), continuation);
        // Returns the suspension marker unchanged so the caller suspends; a completed collection
        // yields Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
