/*
 * Click listener that passes its card and the clicked view to an optional two-argument handler; a
 * null handler makes the click do nothing. Both mode branches run the same code, so the mode does
 * not change behaviour.
 */
package unnamed;

import android.view.View;

import com.solsavel.launcher.feed.FeedCard;

public final class FeedCardClickListener2 implements View.OnClickListener {
    public final byte mode;
    public final BinaryFunction handler;
    public final FeedCard card;

    public FeedCardClickListener2(BinaryFunction binaryFunction, FeedCard feedCard, byte b) {
        this.mode = b;
        this.handler = binaryFunction;
        this.card = feedCard;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                BinaryFunction binaryFunction = this.handler;
                if (binaryFunction != null) {
                    // getClass() throws NullPointerException on a null view before the handler is
                    // called.
                    view.getClass();
                    binaryFunction.invoke(this.card, view);
                    return;
                }
                return;
            default:
                BinaryFunction binaryFunction2 = this.handler;
                if (binaryFunction2 != null) {
                    view.getClass();
                    binaryFunction2.invoke(this.card, view);
                    return;
                }
                return;
        }
    }
}
