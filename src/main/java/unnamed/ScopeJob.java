/*
 * Job contract keyed by JobKey.key: cancel with a cause, await completion, and attach a handler.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface ScopeJob extends CoroutineParent {
    JobKey key = JobKey.key;

    void cancelWith(CancellationException cause);

    Object awaitCompletion();

    Object attachHandler(FlowCombiner handler);

}
