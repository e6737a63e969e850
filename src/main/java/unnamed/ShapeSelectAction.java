/*
 * Keeps the arguments of OnboardingActivity.selectShape from when the tile is built and passes
 * them on when get() runs on a tap; writes through the Ref holders reach every other holder of
 * them.
 */
package unnamed;

import com.solsavel.launcher.onboarding.OnboardingActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * Tap on a shape tile of the onboarding icon page: stores that shape and redraws the preview and
 * the tiles.
 */
public final class ShapeSelectAction implements Action {
    public final CardKind shape;
    public final Ref.FloatRef size;
    /**
     * Mutable holder rather than a plain value, so the chosen shape outlives this call.
     */
    public final Ref.ObjectRef selectedShape;
    public final Ref.ObjectRef renderTiles;
    public final OnboardingActivity activity;
    public final ArrayList swatches;

    public ShapeSelectAction(CardKind shape, Ref.FloatRef size, Ref.ObjectRef selectedShape, Ref.ObjectRef renderTiles, OnboardingActivity activity, ArrayList swatches) {
        this.shape = shape;
        this.size = size;
        this.selectedShape = selectedShape;
        this.renderTiles = renderTiles;
        this.activity = activity;
        this.swatches = swatches;
    }

    @Override
    public final Object get() {
        OnboardingActivity.selectShape(this.shape, this.size, this.selectedShape, this.renderTiles, this.activity, this.swatches);
        // Action must return an object; Unit stands for no result.
        return Unit.INSTANCE;
    }
}
