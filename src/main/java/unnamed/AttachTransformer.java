/*
 * Wraps one view callback as a Transformer: convert casts its argument to a View and passes it,
 * with the stored app, to the data source's attach listener when kind is 0, or to its detach
 * listener for any other kind, then returns Unit.
 */
package unnamed;

import android.view.View;
import kotlin.Unit;

public final class AttachTransformer implements Transformer {
    public final byte kind;
    public final SearchAdapter adapter;
    public final LaunchableApp app;

    public AttachTransformer(SearchAdapter adapter, LaunchableApp app, byte kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.app = app;
    }

    @Override
    public final Object convert(Object obj) {
        switch (this.kind) {
            case 0:
                View view = (View) obj;
                // getClass() throws a NullPointerException on a null argument before any listener
                // runs.
                view.getClass();
                this.adapter.dataSource.attachListener.bind(view, this.app);
                return Unit.INSTANCE;
            default:
                View view2 = (View) obj;
                view2.getClass();
                this.adapter.dataSource.detachListener.bind(view2, this.app);
                return Unit.INSTANCE;
        }
    }
}
