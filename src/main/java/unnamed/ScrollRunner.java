/*
 * Drives flings and smooth scrolls of a RecyclerView one animation frame at a time. fling and
 * smoothScrollBy set the scroll state to 2, zero the last positions, start the OverScroller from
 * (0, 0) and post this runnable. Each run turns the scroller's new position into a delta. That
 * delta goes first to stretch edge effects, then to the v call, the list's own scrollStep and
 * nested-scroll parents. The runnable reposts until the scroll is done, then feeds leftover
 * velocity into the edge glows. The running and postponed flags make sure a repost requested
 * during run happens only once, at its end.
 */
package unnamed;

import android.os.Build;
import android.view.animation.BaseInterpolator;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.WeakHashMap;

public final class ScrollRunner implements Runnable {
    public Interpolator interpolator;
    public int lastX;
    public int lastY;
    public final RecyclerView recyclerView;
    public boolean running;
    public OverScroller scroller;
    public boolean postponed;

    public ScrollRunner(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        ScrollInterpolator interpolator = RecyclerView.sQuinticInterpolator;
        this.interpolator = interpolator;
        this.running = false;
        this.postponed = false;
        // The OverScroller is bound to an interpolator, so every interpolator change below also
        // replaces the scroller.
        this.scroller = new OverScroller(recyclerView.getContext(), interpolator);
    }

    public final void fling(int n, int n2) {
        this.recyclerView.setScrollState(2);
        // The scroller starts at (0, 0), and run works from currX minus lastX, so the first
        // frame's delta is the full distance moved so far.
        this.lastY = 0;
        this.lastX = 0;
        final Interpolator interpolator = this.interpolator;
        final ScrollInterpolator interpolator2 = RecyclerView.sQuinticInterpolator;
        if (interpolator != interpolator2) {
            this.interpolator = interpolator2;
            this.scroller = new OverScroller(this.recyclerView.getContext(), interpolator2);
        }
        // The bounds span the whole int range, so the scroller itself never clamps the fling and
        // the list decides where it stops.
        this.scroller.fling(0, 0, n, n2, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        this.postOnAnimation();
    }

    public final void postOnAnimation() {
        // A post requested while run is executing only sets postponed, and run reposts at its end.
        // Otherwise pending callbacks are removed first so that at most one is queued.
        if (this.running) {
            this.postponed = true;
        } else {
            this.recyclerView.removeCallbacks(this);
            WeakHashMap animators = ViewSupport.animatorMap;
            this.recyclerView.postOnAnimation(this);
        }
    }

    public final void smoothScrollBy(final int a, final int b, int duration, BaseInterpolator interpolator) {
        Interpolator usedInterpolator = interpolator;
        // Integer.MIN_VALUE asks for a computed duration: 300 ms times (1 + distance / view size
        // along the dominant axis), capped at 2000. Example: b = 600 on a 1200-pixel-high list
        // gives 1.5 × 300 = 450 ms. A zero-sized view with nonzero distance divides to infinity
        // and caps at 2000.
        if (duration == Integer.MIN_VALUE) {
            final int absX = Math.abs(a);
            final int absY = Math.abs(b);
            final boolean horizontal = absX > absY;
            int distance;
            if (horizontal) {
                distance = absX;
            }
            else {
                distance = absY;
            }
            int size;
            if (horizontal) {
                size = this.recyclerView.getWidth();
            }
            else {
                size = this.recyclerView.getHeight();
            }
            duration = Math.min((int) (((float) distance / size + 1.0f) * 300.0f), 2000);
        }
        // A null interpolator means the quintic default.
        if (interpolator == null) {
            usedInterpolator = RecyclerView.sQuinticInterpolator;
        }
        if (this.interpolator != usedInterpolator) {
            this.interpolator = usedInterpolator;
            this.scroller = new OverScroller(this.recyclerView.getContext(), usedInterpolator);
        }
        this.lastY = 0;
        this.lastX = 0;
        this.recyclerView.setScrollState(2);
        this.scroller.startScroll(0, 0, a, b, duration);
        this.postOnAnimation();
    }

    @Override
    public final void run() {
        final RecyclerView recyclerView = this.recyclerView;
        final int[] intPair = recyclerView.mReusableIntPair;
        // Without a layout manager nothing can scroll, so the animation is aborted and no repost
        // happens.
        if (recyclerView.mLayout == null) {
            recyclerView.removeCallbacks(this);
            this.scroller.abortAnimation();
            return;
        }
        this.postponed = false;
        this.running = true;
        // Pending adapter updates are applied before scrolling, so scrollStep works on current
        // item positions.
        recyclerView.consumePendingUpdateOperations();
        final OverScroller scroller = this.scroller;
        if (scroller.computeScrollOffset()) {
            final int currX = scroller.getCurrX();
            final int currY = scroller.getCurrY();
            final int deltaX = currX - this.lastX;
            final int deltaY = currY - this.lastY;
            this.lastX = currX;
            this.lastY = currY;
            // Active stretch edge effects absorb part of each delta first, and only the unconsumed
            // rest goes on.
            int unconsumedX = RecyclerView.consumeFlingInStretch(deltaX, recyclerView.mLeftGlow, recyclerView.mRightGlow, recyclerView.getWidth());
            int unconsumedY = RecyclerView.consumeFlingInStretch(deltaY, recyclerView.mTopGlow, recyclerView.mBottomGlow, recyclerView.getHeight());
            intPair[0] = 0;
            intPair[1] = 0;
            // When the v call returns true, the amounts it wrote into intPair are taken off before
            // the list scrolls.
            if (recyclerView.v(unconsumedX, unconsumedY, 1, intPair, null)) {
                unconsumedX -= intPair[0];
                unconsumedY -= intPair[1];
            }
            // Mode 2 is View.OVER_SCROLL_NEVER, and in that mode glows are left untouched.
            if (recyclerView.getOverScrollMode() != 2) {
                recyclerView.considerReleasingGlowsOnScroll(unconsumedX, unconsumedY);
            }
            int consumedX;
            int consumedY;
            if (recyclerView.mAdapter != null) {
                intPair[0] = 0;
                intPair[1] = 0;
                // scrollStep writes the distance the list actually moved into intPair. What it
                // could not take stays in the unconsumed values.
                recyclerView.scrollStep(unconsumedX, unconsumedY, intPair);
                consumedX = intPair[0];
                consumedY = intPair[1];
                unconsumedX -= consumedX;
                unconsumedY -= consumedY;
                final Swipeable smoothScroller = recyclerView.mLayout.mSmoothScroller;
                // If items were removed, a running smooth scroller's target is clamped to the last
                // item, and it is stopped outright when the list is empty.
                if (smoothScroller != null && !smoothScroller.isPendingInitialRun() && smoothScroller.isRunning()) {
                    final int itemCount = recyclerView.mState.getItemCount();
                    if (itemCount == 0) {
                        smoothScroller.stop();
                    } else if (smoothScroller.getTargetPosition() >= itemCount) {
                        smoothScroller.setTargetPosition(itemCount - 1);
                        smoothScroller.onAnimation(consumedX, consumedY);
                    } else {
                        smoothScroller.onAnimation(consumedX, consumedY);
                    }
                }
            } else {
                consumedX = 0;
                consumedY = 0;
            }
            if (!recyclerView.mItemDecorations.isEmpty()) {
                recyclerView.invalidate();
            }
            intPair[0] = 0;
            intPair[1] = 0;
            // Type 1 is a non-touch nested scroll. Parents report in intPair what they took of the
            // leftover, and remainingX and remainingY keep the rest.
            recyclerView.dispatchNestedScroll(consumedX, consumedY, unconsumedX, unconsumedY, null, 1, intPair);
            final int remainingX = unconsumedX - intPair[0];
            final int remainingY = unconsumedY - intPair[1];
            if (consumedX != 0 || consumedY != 0) {
                recyclerView.dispatchOnScrolled(consumedX, consumedY);
            }
            if (!RecyclerView.c(recyclerView)) {
                recyclerView.invalidate();
            }
            final boolean finishedX = scroller.getCurrX() == scroller.getFinalX();
            final boolean finishedY = scroller.getCurrY() == scroller.getFinalY();
            // Done once the scroller has finished, or each axis has reached its end or hit unconsumed distance.
            final boolean done = scroller.isFinished()
                    || ((finishedX || remainingX != 0) && (finishedY || remainingY != 0));
            final Swipeable pendingScroller = recyclerView.mLayout.mSmoothScroller;
            // The runnable reposts while the scroll is not done or a smooth scroller still awaits
            // its first run, and each repost also asks the gap worker to prefetch.
            if (pendingScroller != null && pendingScroller.isPendingInitialRun() || !done) {
                this.postOnAnimation();
                final ScrollListener gapWorker = recyclerView.mGapWorker;
                if (gapWorker != null) {
                    gapWorker.postFromTraversal(recyclerView, consumedX, consumedY);
                }
            }
            else {
                if (recyclerView.getOverScrollMode() != 2) {
                    // getCurrVelocity is a magnitude, so the sign comes from the direction of the
                    // leftover distance. Example: remainingY of -12 gives a negative velocityY,
                    // and the top glow absorbs the speed.
                    final int velocity = (int) scroller.getCurrVelocity();
                    int velocityX;
                    if (remainingX < 0) {
                        velocityX = -velocity;
                    }
                    else if (remainingX > 0) {
                        velocityX = velocity;
                    }
                    else {
                        velocityX = 0;
                    }
                    int velocityY;
                    if (remainingY < 0) {
                        velocityY = -velocity;
                    }
                    else if (remainingY > 0) {
                        velocityY = velocity;
                    }
                    else {
                        velocityY = 0;
                    }
                    if (velocityX < 0) {
                        recyclerView.ensureLeftGlow();
                        // A glow absorbs a velocity only when it is idle, so a glow still
                        // animating is not restarted.
                        if (recyclerView.mLeftGlow.isFinished()) {
                            recyclerView.mLeftGlow.onAbsorb(-velocityX);
                        }
                    }
                    else if (velocityX > 0) {
                        recyclerView.ensureRightGlow();
                        if (recyclerView.mRightGlow.isFinished()) {
                            recyclerView.mRightGlow.onAbsorb(velocityX);
                        }
                    }
                    if (velocityY < 0) {
                        recyclerView.ensureTopGlow();
                        if (recyclerView.mTopGlow.isFinished()) {
                            recyclerView.mTopGlow.onAbsorb(-velocityY);
                        }
                    }
                    else if (velocityY > 0) {
                        recyclerView.ensureBottomGlow();
                        if (recyclerView.mBottomGlow.isFinished()) {
                            recyclerView.mBottomGlow.onAbsorb(velocityY);
                        }
                    }
                    if (velocityX != 0 || velocityY != 0) {
                        recyclerView.postInvalidateOnAnimation();
                    }
                }
                // When the scroll ends, the prefetch registry is cleared by filling its array with
                // -1 and zeroing its count.
                if (RecyclerView.ALLOW_THREAD_GAP_WORK) {
                    final ItemCache registry = recyclerView.mPrefetchRegistry;
                    final int[] arr = (int[]) registry.prefetchArray;
                    if (arr != null) {
                        Arrays.fill(arr, -1);
                    }
                    registry.count = 0;
                }
            }
            // On API level 35 and later, the view is also given the scroller's speed as its frame
            // content velocity.
            if (Build.VERSION.SDK_INT >= 35) {
                EdgeEffectHelper.setFrameContentVelocity(recyclerView, Math.abs(scroller.getCurrVelocity()));
            }
        }
        final Swipeable smoothScroller = recyclerView.mLayout.mSmoothScroller;
        // A smooth scroller awaiting its first run gets a (0, 0) step even when the OverScroller
        // has finished, so it can start.
        if (smoothScroller != null && smoothScroller.isPendingInitialRun()) {
            smoothScroller.onAnimation(0, 0);
        }
        this.running = false;
        // A repost requested during this run is queued now. Otherwise the list returns to scroll
        // state 0 and the non-touch nested scroll ends.
        if (this.postponed) {
            recyclerView.removeCallbacks(this);
            WeakHashMap animators = ViewSupport.animatorMap;
            recyclerView.postOnAnimation(this);
        }
        else {
            recyclerView.setScrollState(0);
            recyclerView.stopNestedScroll(1);
        }
    }
}
