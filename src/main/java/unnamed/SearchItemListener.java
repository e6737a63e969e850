package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks of a universal-search item: kinds 0 (a result was opened) and 1 (a web search was
 * sent) close the search; kind 2 (the query was cleared, called with the item) shows the empty
 * state again, the frequent, suggested and all apps.
 */
public final class SearchItemListener implements Function0, Function1 {
    public final byte kind;
    public final SearchController controller;

    public SearchItemListener(SearchController controller, byte kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        this.controller.close();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object item) {
        if (this.kind == 2) {
            this.controller.rebuildResults();
        } else {
            this.controller.close();
        }
        return Unit.INSTANCE;
    }
}
