package unnamed;

import java.util.List;

/**
 * Tile predicate of the "more" tile on the onboarding icon page: it counts as selected when the
 * current shape is one of the shapes only the dialog offers.
 */
public final class ShapeListPredicate implements Transformer {
    public final List shapes;

    public ShapeListPredicate(List shapes) {
        this.shapes = shapes;
    }

    @Override
    public final Object convert(Object shape) {
        return Boolean.valueOf(this.shapes.contains(shape));
    }
}
