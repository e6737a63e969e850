/*
 * A no-argument callback that, when run, hands the holders, activity and swatch list it captured
 * to OnboardingActivity.selectShape with CardKind.FLOWER and returns Unit.
 */
package unnamed;

import com.solsavel.launcher.onboarding.OnboardingActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * Tap on the flower tile of the onboarding icon page: selects the flower shape.
 */
public final class FlowerRowListener implements Action {
    /**
     * The Ref boxes are kept rather than their contents, so selectShape sees the shape, tile
     * renderer and size current at tap time.
     */
    public final Ref.ObjectRef selectedShape;
    public final OnboardingActivity activity;
    public final Ref.ObjectRef renderTiles;
    public final Ref.FloatRef size;
    public final ArrayList swatches;

    public FlowerRowListener(Ref.ObjectRef selectedShape, OnboardingActivity activity, Ref.ObjectRef renderTiles, Ref.FloatRef size, ArrayList swatches) {
        this.selectedShape = selectedShape;
        this.activity = activity;
        this.renderTiles = renderTiles;
        this.size = size;
        this.swatches = swatches;
    }

    @Override
    public final Object get() {
        OnboardingActivity.selectShape(CardKind.FLOWER, this.size, this.selectedShape, this.renderTiles, this.activity, this.swatches);
        return Unit.INSTANCE;
    }
}
