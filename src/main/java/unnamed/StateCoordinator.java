package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Source of the feed's calendar card. While active, stateFlow holds SharedDefault when calendar
 * access is missing, else a ListResult of the next events (TimestampHolder items, loaded off the
 * main thread by DataLoader); handler is the observer the feed panel registers on the calendar
 * instances, which reloads on every change (pendingRefresh says it is registered).
 */
public final class StateCoordinator {
    public final Context context;
    public final CoroutineScope scope;
    public boolean active;
    public boolean pendingRefresh;
    public Job job;
    public final MutableStateFlow stateFlow = CoroutineLauncher.mutableStateFlow(null);
    public final ContentObserver handler = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean selfChange) {
            if (active) {
                restartJob();
            }
        }
    };

    public StateCoordinator(Context context, CoroutineScope scope) {
        context.getClass();
        scope.getClass();
        this.context = context;
        this.scope = scope;
    }

    /**
     * Cancels a running load and starts a new one; its result is published only while active.
     */
    public final void restartJob() {
        Job previous = this.job;
        if (previous != null) {
            previous.cancel(null);
        }
        this.job = BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            List events = load();
            if (this.active) {
                this.stateFlow.setValue(new ListResult(events));
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * The upcoming event instances (blocking; empty on any failure).
     */
    public final List load() {
        return (List) new DataLoader(this, null, (byte) 0).invokeSuspend(Unit.INSTANCE);
    }
}
