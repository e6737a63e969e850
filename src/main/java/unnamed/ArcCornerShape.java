/*
 * Adds a quarter-circle corner to a path. The arc starts at 180 degrees and sweeps 90 degrees
 * inside a square whose side is twice the scaled radius, and the builder's pen is then moved to
 * the arc's end point.
 */
package unnamed;

public final class ArcCornerShape extends LauncherUtils2 {
    @Override
    public final void drawArcPath(PathBuilder pathBuilder, float radius, float relativePosition) {
        // The radius is scaled by relativePosition; for example, radius 20 and 0.5 give 10, so the
        // bounding square is 20 wide.
        float absRadius = relativePosition * radius;

        pathBuilder.reset(0.0f, absRadius, 180.0f, 90.0f);
        ArcSegment arcBounds = new ArcSegment(0.0f, 0.0f, absRadius * 2, absRadius * 2);
        ArcSegment.setStartAngle(arcBounds, 180.0f);
        ArcSegment.setSweepAngle(arcBounds, 90.0f);

        pathBuilder.commands.add(arcBounds);
        CornerShadowDrawable shadowDrawable = new CornerShadowDrawable(arcBounds);

        pathBuilder.arcTo(180.0f);
        pathBuilder.segments.add(shadowDrawable);
        pathBuilder.currentAngle = 270.0f;

        // centre and radius of the arc's bounding square
        float l = (0.0f + absRadius * 2) * 0.5f;
        float r = (absRadius * 2 - 0.0f) / 2.0f;
        // At 270 degrees cos is about 0 and sin is -1, so with absRadius 10 (l = r = 10) the pen
        // lands at (10, 0), the top middle of the square.
        pathBuilder.currentX = (float) Math.cos(Math.toRadians(270.0f)) * r + l;
        pathBuilder.currentY = r * (float) Math.sin(Math.toRadians(270.0f)) + l;
    }
}
