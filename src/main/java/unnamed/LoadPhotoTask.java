package unnamed;

import com.solsavel.launcher.ui.FeedDrawerController;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Coroutine body the feed panel launches while attached (kind 0): it collects the media,
 * calendar and contacts states and reloads the cards on every change, until the job is
 * cancelled on detach.
 */
public final class LoadPhotoTask implements Function2<Object, Object, Object> {
    public final FeedDrawerController controller;
    public final byte kind;

    public LoadPhotoTask(FeedDrawerController controller, Continuation completion, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        FeedDrawerController controller = this.controller;
        Flow states = FlowKt.merge(controller.mediaSessionTracker.state, controller.calendarTracker.stateFlow, controller.eventTracker.stateFlow);
        FlowCollector collector = (value, completion) -> {
            controller.loadCards();
            return Unit.INSTANCE;
        };
        // The collection is the whole body, so its result (suspended until cancelled) is returned.
        return states.collect(collector, (Continuation) continuation);
    }
}
