package unnamed;

import android.view.View;

/** Click listener that hands the clicked view to a Transformer (the chip's onClick lambda). */
public final class ClickForwarder implements View.OnClickListener {
    public final Transformer target;
    public final byte kind;

    public ClickForwarder(Transformer target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        view.getClass();
        this.target.convert(view);
    }
}
