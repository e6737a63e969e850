package unnamed;

import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Supplies {@link EdgeEffect} instances for a {@link RecyclerView}.
 */
public abstract class EdgeEffectFactory {

    /**
     * Subclasses return an effect for the given view. The meaning of the int is theirs to define.
     */
    public abstract EdgeEffect createEdgeEffect(RecyclerView recyclerView, int i);

}
