/*
 * Coroutine body that publishes one grid update. invoke makes a fresh copy bound to the given
 * completion and runs it with Unit. invokeSuspend then merges the apps and folders, sorts them
 * with ByUserComparator and hands the result to the listener. The owner's count serves as a
 * generation number that is compared against gridId.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class GridUpdateContinuation extends TypedSurfaceBase implements Function2<Object, Object, Object> {
    public final CommandQueue owner;
    public final int gridId;
    public final SuggestionUpdater listener;
    public final ArrayList apps;
    public final ArrayList folders;

    public GridUpdateContinuation(CommandQueue owner, int gridId, SuggestionUpdater listener, ArrayList apps, ArrayList folders, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.gridId = gridId;
        this.listener = listener;
        this.apps = apps;
        this.folders = folders;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 is the completion and p1 the scope, which is only cast; create ignores it.
        return ((GridUpdateContinuation) create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object context) {
        return new GridUpdateContinuation(this.owner, this.gridId, this.listener, this.apps, this.folders, completion);
    }

    @Override
    public final Object invokeSuspend(Object internalResult) {
        // Rethrows if the value passed back in is a failure, before any list work.
        UiUtils.throwIfFailed(internalResult);

        // Only publish if no newer grid update has started since this one
        if (this.owner.count == this.gridId) {
            // Apps come before folders in the merged list, but the sort that follows decides the
            // final order.
            final List apps = ListUtils.plus(this.apps, this.folders);
            final List sorted = ListUtils.sortedWith(
                    apps,
                    new ByUserComparator(this.owner)
            );

            this.listener.update(sorted);
        }

        return Unit.INSTANCE;
    }
}
