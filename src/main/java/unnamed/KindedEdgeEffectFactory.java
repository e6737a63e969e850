/*
 * Supplies RecyclerView edge effects. Kind 0 gives a NoOpEdgeEffect for direction 0 and a standard
 * EdgeEffect for every other direction; any other kind always gives a standard EdgeEffect.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;

public final class KindedEdgeEffectFactory extends EdgeEffectFactory {
    public final byte kind;

    public KindedEdgeEffectFactory(byte b) {
        this.kind = b;
    }

    /**
     * A new effect object is created on every call.
     */
    public final EdgeEffect createEdgeEffect(RecyclerView recyclerView, int i) {
        EdgeEffect edgeEffect;
        switch (this.kind) {
            case 0:
                if (i != 0) {
                    edgeEffect = new EdgeEffect(recyclerView.getContext());
                } else {
                    Context context = recyclerView.getContext();
                    edgeEffect = new NoOpEdgeEffect(context);
                }
                return edgeEffect;
            default:
                edgeEffect = new EdgeEffect(recyclerView.getContext());
                return edgeEffect;
        }
    }
}
