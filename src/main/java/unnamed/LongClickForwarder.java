/*
 * Long-click listener that hands the pressed view to the Transformer's convert method and returns
 * true, so the long click counts as consumed.
 */
package unnamed;

import android.view.View;

public final class LongClickForwarder implements View.OnLongClickListener {
    public final Transformer target;

    public LongClickForwarder(Transformer target) {
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View view) {
        view.getClass();
        this.target.convert(view);
        return true;
    }
}
