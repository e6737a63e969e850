/*
 * Holds the path objects and layout math for drawing an arrow-shaped drawable. drawArrow requires
 * the instance to be an ArrowDrawable. It rebuilds the path through updatePath only when the
 * target width changes, then positions, clips and scales the canvas. It also writes the scaled
 * sizes and visible fraction that the subclass uses when drawing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;

public abstract class ArrowDrawableBase {
	public final ArrowDrawableSpec state;
	public final Path path;
	public final Path arrowPath;
	public final PathMeasure pathMeasure;
	public final Matrix matrix;

	public ArrowDrawableBase(final ArrowDrawableSpec state) {
		this.path = new Path();
		this.arrowPath = new Path();
		this.pathMeasure = new PathMeasure(this.path, false);
		this.state = state;
		this.matrix = new Matrix();
	}

	/**
	 * Gives the angle in degrees of the vector (array[0], array[1]); for example, {0, 1} gives 90.
	 */
	public static float angleOf(final float[] array) {
		return (float)Math.toDegrees(Math.atan2(array[1], array[0]));
	}

	public abstract void updatePath();

	/**
	 * The thickness plus inset on both sides; for example, thickness 4 and inset 10 give 24.
	 */
	public int getIntrinsicSize() {
		return this.state.thickness + this.state.inset * 2;
	}

	public final void drawArrow(final Canvas canvas, final Rect rect, final float progress, final boolean b, final boolean b2) {
		this.state.validate();
		final ArrowDrawable drawerArrowDrawable = (ArrowDrawable) this;
		// Caching the width avoids rebuilding the path on every draw; a width change forces
		// updatePath before any sizes are read.
		if (drawerArrowDrawable.width != rect.width()) {
			drawerArrowDrawable.width = rect.width();
			drawerArrowDrawable.updatePath();
		}
		final float intrinsicSize = drawerArrowDrawable.getIntrinsicSize();
		// Moves the origin to the horizontal centre. When the rect is taller than the intrinsic
		// size, the origin also moves down by half the spare height. For example, height 40 and
		// intrinsic size 24 put it 20 + 8 = 28 below the top.
		canvas.translate(rect.left + rect.width() / 2.0f,
			rect.top + rect.height() / 2.0f + Math.max(0.0f, (rect.height() - intrinsicSize) / 2.0f));
		final ArrowDrawableSpec state = drawerArrowDrawable.state;
		if (state.inverted) {
			canvas.scale(-1.0f, 1.0f);
		}
		// Clips to a box the full width and the intrinsic height around the new origin, so
		// anything drawn outside that box is cut off.
		canvas.clipRect(-drawerArrowDrawable.width / 2.0f, -intrinsicSize / 2.0f,
			drawerArrowDrawable.width / 2.0f, intrinsicSize / 2.0f);
		drawerArrowDrawable.scaledThickness = state.thickness * progress;
		// Radii are capped at half the thickness before scaling by progress, so a corner can never
		// be wider than the stroke is thick.
		drawerArrowDrawable.scaledCornerRadius = Math.min(state.thickness / 2.0f, state.cornerRadius()) * progress;
		drawerArrowDrawable.scaledInset = state.inset * progress;
		drawerArrowDrawable.scaledEdgeRadius = Math.min(state.thickness / 2.0f, state.edgeRadius()) * progress;
		if (b || b2) {
			// Mirrors the canvas vertically when b is set and showBehavior is 2, or when b2 is set
			// and hideBehavior is 1.
			if ((b && state.showBehavior == 2) || (b2 && state.hideBehavior == 1)) {
				canvas.scale(1.0f, -1.0f);
			}
			if (b || (b2 && state.hideBehavior != 3)) {
				// Slides the arrow down by up to half its thickness: at progress 0 the full
				// half-thickness, and at progress 1 no shift. This is skipped when hiding with
				// hideBehavior 3.
				canvas.translate(0.0f, (1.0f - progress) * state.thickness / 2.0f);
			}
		}
		// Only when b2 is set and hideBehavior is 3 does progress act as the visible fraction; in
		// every other case the arrow is fully visible.
		drawerArrowDrawable.visibleFraction = ((b2 && state.hideBehavior == 3) ? progress : 1.0f);
	}
}
