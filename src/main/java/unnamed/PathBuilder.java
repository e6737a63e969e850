/*
 * Builds an outline as path commands plus a matching list of shadow pieces. lineTo records a
 * straight edge and, through arcTo, a corner piece for the turn into it. applyTo replays the
 * commands into an Android Path under a matrix. Each call reads and updates the shared current
 * point and angle, so calls must follow drawing order.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class PathBuilder {
   public final ArrayList commands = new ArrayList<>();
   public final ArrayList segments = new ArrayList<>();
   public float currentAngle;
   public float currentX;
   public float currentY;
   public float startX;
   public float startY;
   public float endAngle;

   public PathBuilder() {
      // Starts at the origin facing 270 degrees with no sweep, so endAngle is also 270.
      this.reset(0.0F, 0.0F, 270.0F, 0.0F);
   }

   public void lineTo( float x, float y) {
      MovablePointPath path = new MovablePointPath();
      MovablePointPath.setPointX(path, x);
      MovablePointPath.setPointY(path, y);
      this.commands.add(path);
      EdgeShadowDrawable shadow1 = new EdgeShadowDrawable(path, this.currentX, this.currentY);
      // The edge heading is its shadow angle plus 270; the corner shadow is added before the edge
      // shadow so the pieces stay in outline order.
      float nextAngle = shadow1.getAngle() + 270.0F;
      float nextAngle1 = shadow1.getAngle() + 270.0F;
      this.arcTo(nextAngle);
      this.segments.add(shadow1);
      this.currentAngle = nextAngle1;
      this.currentX = x;
      this.currentY = y;
   }

   // Adds a corner segment turning to the given angle; turns of more than 180 degrees are skipped.
   public void arcTo( float p) {
      if (this.currentAngle != p) {
         // Adding 360 before the modulo keeps the sweep non-negative; for example, turning from
         // 350 to 10 gives (10 - 350 + 360) % 360 = 20.
         float sweep = (p - this.currentAngle + 360.0F) % 360.0F;
         if (sweep > 180.0F) {
            return;
         }

         // The corner is built from the current point for all four coordinates.
         ArcSegment segment = new ArcSegment(this.currentX, this.currentY, this.currentX, this.currentY);
         ArcSegment.setStartAngle(segment, this.currentAngle);
         ArcSegment.setSweep(segment, sweep);
         CornerShadowDrawable shadow = new CornerShadowDrawable(segment);
         this.segments.add(shadow);
         // When a turn is skipped this line is not reached, so currentAngle keeps its old value.
         this.currentAngle = p;
      }
   }

   public void reset( float startX,  float startY,  float startAngle,  float sweepAngle) {
      this.startX = startX;
      this.startY = startY;
      this.currentX = startX;
      this.currentY = startY;
      this.currentAngle = startAngle;
      this.endAngle = (startAngle + sweepAngle) % 360.0F;
      this.commands.clear();
      this.segments.clear();
   }

   public void applyTo( Matrix matrix,  Path path) {
      ArrayList list = this.commands;
      int i = 0;

      for (int size = list.size(); i < size; i++) {
         ((PathTransform)list.get(i)).transform(matrix, path);
      }
   }
}
