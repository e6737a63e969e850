/*
 * Lets a single holder claim a slot at a time. claim succeeds only while no token is stored, and
 * release clears the token so the next claim can succeed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;

public final class SingleUseHandler extends TaskBase {
    public final AtomicReference claimed = new AtomicReference(null);

    @Override
    public final Continuation[] release(AbstractSharedFlow flow) {
        // The flow is only cast, never read, so a flow that is not a StateFlowImpl throws
        // ClassCastException.
        StateFlowImpl state = (StateFlowImpl) flow;
        this.claimed.set(null);
        // Releasing never hands back continuations to resume; the shared empty array is returned
        // instead.
        return LauncherUtils2.emptyStateArray;
    }

    @Override
    public final boolean claim(AbstractSharedFlow flow) {
        StateFlowImpl state = (StateFlowImpl) flow;
        if (this.claimed.get() != null) {
            return false;
        }
        this.claimed.set(SlotTokens.claimToken);
        return true;
    }
}
