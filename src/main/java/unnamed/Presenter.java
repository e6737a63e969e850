package unnamed;

import com.solsavel.launcher.onboarding.OnboardingActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

/**
 * Shared by the swatches of the "more shapes" dialog: a pick stores the shape and redraws the
 * icon page (the swatch's click listener then closes the dialog).
 */
public final class Presenter {
    public final Ref.ObjectRef selectedShape;
    public final OnboardingActivity activity;
    public final Ref.ObjectRef renderTiles;
    public final Ref.FloatRef size;
    public final ArrayList swatches;

    public Presenter(Ref.ObjectRef selectedShape, OnboardingActivity activity, Ref.ObjectRef renderTiles, Ref.FloatRef size, ArrayList swatches) {
        this.selectedShape = selectedShape;
        this.activity = activity;
        this.renderTiles = renderTiles;
        this.size = size;
        this.swatches = swatches;
    }

    public final void selectCardKind(CardKind shape) {
        OnboardingActivity.selectShape(shape, this.size, this.selectedShape, this.renderTiles, this.activity, this.swatches);
    }
}
