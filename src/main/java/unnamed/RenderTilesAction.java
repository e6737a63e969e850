package unnamed;

import com.solsavel.launcher.R;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * Redraws the shape tiles of the onboarding icon page. Each tile is a pair of its binding and a
 * predicate over the current shape; the tile whose predicate holds is marked selected and drawn
 * in the accent colour, the others in grey. kind is kept for the caller (1 = icon page).
 */
public final class RenderTilesAction implements ValueSupplier {
    public final byte kind;
    public final int accentColor;
    public final ArrayList tiles;
    public final Ref.ObjectRef selectedShape;

    public RenderTilesAction(byte kind, int accentColor, ArrayList tiles, Ref.ObjectRef selectedShape) {
        this.kind = kind;
        this.accentColor = accentColor;
        this.tiles = tiles;
        this.selectedShape = selectedShape;
    }

    @Override
    public final Object get() {
        Object shape = this.selectedShape.element;
        for (Object item : this.tiles) {
            Pair tile = (Pair) item;
            ShapeTileBinding binding = (ShapeTileBinding) tile.getFirst();
            boolean selected = ((Boolean) ((Transformer) tile.getSecond()).convert(shape)).booleanValue();
            binding.root.setSelected(selected);
            binding.swatch.setColor(selected ? this.accentColor : -8355712);
            binding.label.setTextColor(selected ? this.accentColor : binding.label.getContext().getColor(R.color.textPrimary));
        }
        return Unit.INSTANCE;
    }
}
