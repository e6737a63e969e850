/*
 * Connects drag-helper callbacks to a Material BottomSheetBehavior. The callback decides whether a
 * touched view may be captured, forwards each new top to A, and clamps vertical movement. On
 * release it chooses a target number and passes it to O together with the view. Each method reads
 * the behavior's fields at call time, so the results follow its live state.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class SheetDragCallback extends DragCallback {
  public final BottomSheetBehavior behavior;

  public SheetDragCallback(BottomSheetBehavior behavior) {
    super(0);
    this.behavior = behavior;
  }

  @Override
  public final boolean tryCaptureView(View child, int pointerId) {
    BottomSheetBehavior behavior = this.behavior;
    int state = behavior.P;

    // Capture is refused outright while P is 1 or g0 is set.
    if (state != 1 && !behavior.g0) {

      // When P is 3 and d0 matches this pointer, a scrolling child that can still scroll upward
      // blocks capture. If e is set, that child comes from f0; otherwise it is the first entry of
      // Z.
      if (state == 3 && behavior.d0 == pointerId) {
        boolean singleScrollingChild = behavior.e;
        View scrollingChild = null;
        if (singleScrollingChild) {
          Reference scrollingChildRef = behavior.f0;
          if (scrollingChildRef != null) {
            scrollingChild = (View) scrollingChildRef.get();
          }
        } else {
          ArrayList scrollingChildren = behavior.Z;
          if (!scrollingChildren.isEmpty()) {
            scrollingChild = (View) ((WeakReference) scrollingChildren.get(0)).get();
          }
        }

        if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
          return false;
        }
      }

      SystemClock.uptimeMillis();
      Reference viewRef = behavior.Y;

      // Even when every check passes, only the view held in Y can be captured, and a cleared
      // reference refuses capture.
      if (viewRef != null && viewRef.get() == child) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void onViewPositionChanged(View child, int left, int top) {
    behavior.A(top);
  }

  @Override
  public final int getViewVerticalDragRange() {
    BottomSheetBehavior behavior = this.behavior;
    return behavior.J
            ? behavior.X
            : behavior.H;
  }

  @Override
  public final int clampViewPositionVertical(View child, int top) {
    return DragCallback.clamp(top, behavior.E(), getViewVerticalDragRange());
  }

  @Override
  public final void onViewReleased(View releasedChild, float xVelocity, float yVelocity) {
    // The target stays 6 unless a branch below overrides it, and the final value always goes to O.
    int targetState = 6;
    BottomSheetBehavior behavior = this.behavior;

    if (!(yVelocity < 0.0f)) {

      // Example with E() = 0 and X = 1000, so the midpoint is 500. A top of 600 gives 5. A top of
      // 400 gives 3 when b is set or the view is nearer E() than F, and otherwise stays 6. A
      // clearly vertical release faster than d gives 5 directly.
      if (behavior.J && behavior.N(releasedChild, yVelocity)) {
        if (!(Math.abs(xVelocity) < Math.abs(yVelocity)) || !(yVelocity > behavior.d)) {
          int currentTop = releasedChild.getTop();
          int hiddenOffset = behavior.X;
          if (currentTop <= (behavior.E() + hiddenOffset) / 2) {
            if (behavior.b
                    || Math.abs(releasedChild.getTop() - behavior.E())
                    < Math.abs(releasedChild.getTop() - behavior.F)) {
              targetState = 3;
            }
          } else {
            targetState = 5;
          }
        } else {
          targetState = 5;
        }

      } else if (yVelocity != 0.0f && !(Math.abs(xVelocity) > Math.abs(yVelocity))) {
        // Vertical motion with no hide decision gives 4 when b is set or top is at least as far
        // from F as from H. Example: top 500, F 400, H 700 compares 100 with 200, so the target
        // stays 6.
        int currentTop;
        if (behavior.b
                || Math.abs((currentTop = releasedChild.getTop()) - behavior.F)
                >= Math.abs(currentTop - behavior.H)) {
          targetState = 4;
        }

      } else {
        // A release with zero or mostly horizontal velocity picks the target from the top position
        // alone.
        int currentTop = releasedChild.getTop();
        if (behavior.b) {
          if (Math.abs(currentTop - behavior.E) < Math.abs(currentTop - behavior.H)) {
            targetState = 3;
          } else {
            targetState = 4;
          }
        } else {
          int midOffset = behavior.F;
          if (currentTop < midOffset) {
            if (currentTop < Math.abs(currentTop - behavior.H)) {
              targetState = 3;
            }
          } else if (Math.abs(currentTop - midOffset) >= Math.abs(currentTop - behavior.H)) {
            targetState = 4;
          }
        }
      }

    } else if (!behavior.b) {
      int currentTop = releasedChild.getTop();
      SystemClock.uptimeMillis();
      if (currentTop <= behavior.F) {
        targetState = 3;
      }

    } else {
      targetState = 3;
    }

    behavior.O(releasedChild, targetState, true);
  }

  @Override
  public final void onViewDragStateChanged(int state) {
    // Only a change to state 1 while L is set calls M(1), and every other state is ignored.
    if (state == 1) {
      BottomSheetBehavior behavior = this.behavior;
      if (behavior.L) {
        behavior.M(1);
      }
    }
  }
}
