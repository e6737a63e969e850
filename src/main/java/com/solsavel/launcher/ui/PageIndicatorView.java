/*
 * Draws a page indicator for a paged view: a row of dots with a stretching marker pill, a sliding
 * line segment, or one larger dot moving over the row, all placed by the current scroll position.
 * setScrollProgress is the entry point: it stores a fractional position, moves the dots marker in
 * half-page steps through animatePosition, and on each unsettled change fades the view in with
 * animateAlpha and reposts a delayed hideRunnable. onDraw reads position, markerPosition and
 * currentAlpha to paint each frame. onDetachedFromWindow cancels the pending task and both
 * animators.
 */
package com.solsavel.launcher.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.AnimationState;
import unnamed.CommonUtils;
import unnamed.IndicatorAnimListener;
import unnamed.IndicatorAnimatorListener;
import unnamed.IndicatorStyle;
import unnamed.LauncherAnimatorListener;
import unnamed.HideIndicatorTask;
import unnamed.PageIndicatorCompanion;
import unnamed.CoreUtils;

/**
 * Page indicator that draws a row of dots (or a progress line) reflecting
 * the current page and partial scroll progress, and fades out when idle.
 */
public final class PageIndicatorView extends View {
    public static final PageIndicatorCompanion Companion = new PageIndicatorCompanion();
    public boolean scrolling;
    /**
     * Fractional page position: the clamped page index plus an offset in 0..1, so page 2 scrolled
     * 30% is 2.3; on the last page it can reach pageCount.
     */
    public float position;
    /**
     * Where the dots marker is drawn, in page units; whole values sit on a dot and .5 values
     * stretch between two dots.
     */
    public float markerPosition;
    /**
     * Latest snapped target passed to animatePosition; it can differ from markerPosition while an
     * animation runs.
     */
    public float markerTarget;
    public ValueAnimator markerAnimator;
    public ValueAnimator alphaAnimator;
    public boolean paused;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG; this one paint is recoloured and given a new alpha for
     * every shape in onDraw.
     */
    public final Paint paint = new Paint(1);
    public final RectF rect = new RectF();
    /**
     * Scratch pair for the marker's left and right edges relative to startX, reused each frame
     * instead of allocating.
     */
    public final float[] markerBounds = new float[2];
    public IndicatorStyle style;
    public int pageCount;
    public boolean autoHide;
    /**
     * Drawing colour; -1 is opaque white, and its alpha channel is the base that onDraw scales by
     * 0.5, 0.7 or 1.0.
     */
    public int color;
    /**
     * Multiplies the 250 ms fade and the 150 ms marker duration; a scale of 0 makes both changes
     * instant.
     */
    public float animationScale;
    public float currentAlpha;
    /**
     * Alpha the current fade is heading for; currentAlpha is the value onDraw actually applies.
     */
    public float targetAlpha;
    public final HideIndicatorTask hideRunnable;
    /**
     * False until LauncherStateHandler first applied the prefs (style, colour, auto hide).
     */
    public boolean initialized;

    /**
     * Starts as a visible white dots indicator for a single page, so onDraw draws nothing until
     * pageCount rises above 1.
     */
    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        style = IndicatorStyle.DOTS;
        pageCount = 1;
        autoHide = true;
        color = -1;
        animationScale = 1.0F;
        currentAlpha = 1.0F;
        targetAlpha = 1.0F;
        hideRunnable = new HideIndicatorTask(this);
    }

    /**
     * Fades currentAlpha towards target, cancelling any running fade first. A repeat request is
     * ignored when it matches targetAlpha and either a fade exists or the value is already
     * reached, so frequent scroll callbacks don't restart the animation.
     */
    public final void animateAlpha(float target) {
        if (target == this.targetAlpha && (this.alphaAnimator != null || currentAlpha == target)) {
            return;
        }
        this.targetAlpha = target;
        ValueAnimator alphaAnimator = this.alphaAnimator;
        if (alphaAnimator != null) {
            alphaAnimator.cancel();
        }
        // With animationScale 1 the fade takes 250 ms and at 0.5 it takes 125 ms; at 0 the alpha
        // is set at once and the view redrawn.
        long duration = (long) (250.0F * animationScale);
        if (duration <= 0L) {
            currentAlpha = target;
            invalidate();
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(currentAlpha, target);
        animator.setDuration(duration);
        animator.addUpdateListener(new IndicatorAnimListener(this, (byte) 0));
        animator.addListener(new LauncherAnimatorListener(this, (byte) 1));
        animator.start();
        this.alphaAnimator = animator;
    }

    /**
     * Turns a page index and an in-page offset into position, then updates the marker and
     * visibility. When the computed position equals the stored one nothing happens at all, so the
     * hide timer is not reposted either.
     */
    public final void setScrollProgress(int page, float offset) {
        float previous = this.position;
        int lastPage = this.pageCount - 1;
        int settled = 0;
        // The page is clamped to 0..pageCount-1 and the offset to 0..1: page 7 with offset 1.4 on
        // a 5-page view gives 4 + 1 = 5.
        float base = CoreUtils.clamp(page, 0, lastPage);
        float newPosition = kotlin.ranges.RangesKt.coerceIn(offset, 0.0F, 1.0F) + base;
        if (newPosition != previous) {
            this.position = newPosition;
            double positionValue = newPosition;
            // Settled means both the old and the new position are whole pages, a jump with no
            // scroll in between; such moves skip the marker animation and the reveal below.
            if (newPosition == (float) Math.floor(positionValue) && previous == (float) Math.floor(previous)) {
                settled = 1;
            }
            if (style == IndicatorStyle.DOTS) {
                // Marker snaps to whole pages or to the half-step between them
                float target = this.pageCount - 1;
                // Only reachable on the last page with a positive offset: the marker stays on the
                // last dot until the overscroll passes half a page, then targets dot 0.
                if (newPosition > target) {
                    if (newPosition - target > 0.5F) {
                        target = 0.0F;
                    }
                } else {
                    // Fractions under 0.1 stay on this dot, over 0.9 go to the next, and anything
                    // between targets the half step: 2.05 gives 2, 2.4 gives 2.5, 2.95 gives 3.
                    target = (float) Math.floor(positionValue);
                    float fraction = newPosition - target;
                    if (!(fraction < 0.1F)) {
                        if (fraction > 0.9F) {
                            target += 1.0F;
                        } else {
                            target += 0.5F;
                        }
                    }
                }
                // A settled move cancels any marker animation and places the marker directly, so a
                // page jump shows no stretching.
                if (settled != 0) {
                    ValueAnimator markerAnimator = this.markerAnimator;
                    if (markerAnimator != null) {
                        markerAnimator.cancel();
                    }
                    markerTarget = target;
                    markerPosition = target;
                } else {
                    animatePosition(target);
                }
            }
            invalidate();
            // Only for a scroll on a visible, non-transparent view: fade in fully and restart the
            // hide countdown. While paused the pending task is removed and not reposted; with
            // autoHide off nothing is posted either.
            if (settled == 0 && getAlpha() > 0.0F && getVisibility() == 0) {
                animateAlpha(1.0F);
                boolean paused = this.paused;
                HideIndicatorTask hideRunnable = this.hideRunnable;
                if (paused) {
                    removeCallbacks(hideRunnable);
                    return;
                }
                removeCallbacks(hideRunnable);
                if (autoHide) {
                    postDelayed(hideRunnable, 300L);
                }
            }
        }
    }

    /**
     * Moves markerPosition towards target. While markerAnimator is non-null only markerTarget
     * changes here and the running animation is left alone; a new animator starts only when none
     * exists and the marker is off target.
     */
    public final void animatePosition(float target) {
        this.markerTarget = target;
        // Gaps under 0.1 snap at once, e.g. 2.95 to 3.0, instead of starting a tiny animation.
        if (Math.abs(this.markerPosition - target) < 0.1F) {
            this.markerPosition = target;
        }
        if (markerAnimator == null) {
            float current = this.markerPosition;
            if (current != target) {
                long duration = (long) (150.0F * animationScale);
                if (duration <= 0L) {
                    this.markerPosition = target;
                    return;
                }
                AnimationState state = new AnimationState();
                float distance = Math.abs(target - current);
                // Distances over 0.5 and up to 1 are cut to one half step: from 2 towards 3 the
                // animator runs only to 2.5. Distances of 0.5 or less, or above 1, are animated in
                // one go.
                if (!(distance <= 0.5F) && !(distance > 1.0F)) {
                    if (target > current) {
                        target = current + 0.5F;
                    } else {
                        target = current - 0.5F;
                    }
                }
                ValueAnimator animator = ValueAnimator.ofFloat(current, target);
                animator.setDuration(duration);
                animator.addUpdateListener(new IndicatorAnimListener(this, (byte) 1));
                animator.addListener(new LauncherAnimatorListener(state, (byte) 2));
                animator.addListener(new IndicatorAnimatorListener(this, state));
                animator.start();
                markerAnimator = animator;
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cancels the delayed task and both animators so none of them keeps running for a detached
        // view.
        removeCallbacks(hideRunnable);
        ValueAnimator alphaAnimator = this.alphaAnimator;
        if (alphaAnimator != null) {
            alphaAnimator.cancel();
        }
        ValueAnimator markerAnimator = this.markerAnimator;
        if (markerAnimator != null) {
            markerAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // With one page nothing is drawn; the line branch divides by pageCount - 1.
        if (this.pageCount > 1) {
            float alpha = this.currentAlpha;
            float lineStart = 0.0F;
            if (!(alpha <= 0.0F) && this.style != IndicatorStyle.NONE) {
                int layered;
                // Partial transparency goes through an offscreen layer so overlapping shapes fade
                // as one: currentAlpha 0.5 gives layer alpha 127.
                if (alpha < 1.0F) {
                    layered = 1;
                } else {
                    layered = 0;
                }
                if (layered != 0) {
                    canvas.saveLayerAlpha(0.0F, 0.0F, getWidth(), getHeight(), (int) (this.currentAlpha * 255.0F));
                }
                int mirrored;
                // Direction 1 is right-to-left; the canvas is flipped around the horizontal centre
                // so page 0 is drawn on the right.
                if (getLayoutDirection() == 1) {
                    mirrored = 1;
                } else {
                    mirrored = 0;
                }
                if (mirrored != 0) {
                    canvas.save();
                    canvas.scale(-1.0F, 1.0F, getWidth() / 2.0F, 0.0F);
                }
                float centerY = getHeight() / 2.0F;
                int color = this.color;
                Paint paint = this.paint;
                paint.setColor(color);
                int baseAlpha = Color.alpha(this.color);
                IndicatorStyle style = this.style;
                IndicatorStyle line = IndicatorStyle.LINE;
                RectF rect = this.rect;
                if (style == line) {
                    float halfHeight = CommonUtils.dpToPx(this, 1.0F) / 2.0F;
                    float position = this.position;
                    int pageCount = this.pageCount;
                    float width = getWidth();
                    if (pageCount > 1) {
                        // The segment is width / pageCount wide and slides across the rest: width
                        // 300, 4 pages, position 1.5 gives start (300 - 75) * 1.5 / 3 = 112.5 and
                        // a segment from 112.5 to 187.5. Positions past pageCount - 0.5 are
                        // shifted back by pageCount.
                        lineStart = (width - width / pageCount)
                                * ((position > pageCount - 1 + 0.5F ? position - pageCount : position) / (pageCount - 1));
                    }
                    rect.set(lineStart, centerY - halfHeight, (float) getWidth() / this.pageCount + lineStart,
                            centerY + halfHeight);
                    // The line uses 70% of the colour's own alpha, so 255 becomes 178.
                    paint.setAlpha((int) (baseAlpha * 0.7F));
                    canvas.drawRoundRect(rect, halfHeight, halfHeight, paint);
                } else {
                    float radius = CommonUtils.dpToPx(this, 4.0F);
                    float spacing = 3.0F * radius;
                    // Dots are spacing = 3 * radius apart and centred as a group: width 200,
                    // radius 8 and 5 pages give startX = (200 - 4 * 24) / 2 = 52.
                    float startX = (getWidth() - (this.pageCount - 1) * spacing) / 2.0F;
                    IndicatorStyle currentStyle = this.style;
                    IndicatorStyle dots = IndicatorStyle.DOTS;
                    float marker;
                    int hiddenDot;
                    // When the marker sits exactly on a dot, that dot is skipped because the pill
                    // drawn later covers it; between dots both neighbours stay drawn.
                    if (currentStyle == dots && (marker = this.markerPosition) == (float) Math.floor(marker)) {
                        hiddenDot = (int) this.markerPosition;
                    } else {
                        hiddenDot = -1;
                    }
                    // Inactive dots use half of the colour's alpha; the marker below restores the
                    // full value.
                    paint.setAlpha((int) (baseAlpha * 0.5F));
                    int count = this.pageCount;
                    for (int index = 0; index < count; index++) {
                        if (index != hiddenDot) {
                            canvas.drawCircle(index * spacing + startX, centerY, radius, paint);
                        }
                    }
                    paint.setAlpha(baseAlpha);
                    if (this.style == dots) {
                        // Stretch the marker towards the next dot during the first half, then pull its tail after it
                        float markerPos = this.markerPosition;
                        float[] bounds = this.markerBounds;
                        // The pill starts as a circle-sized bar from whole * spacing - radius.
                        // Below fraction 0.5 its right edge stretches forward, reaching the next
                        // dot at 0.5; above it the left edge catches up. With spacing 24, fraction
                        // 0.25 grows the right edge by 12; 0.75 puts the right edge on the next
                        // dot and moves the left by 12.
                        float whole = (float) Math.floor(markerPos);
                        float fraction = markerPos - whole;
                        float left = whole * spacing - radius;
                        float baseRight = radius * 2.0F + left;
                        float right;
                        if (fraction < 0.5F) {
                            right = fraction * spacing * 2.0F + baseRight;
                        } else {
                            left += (fraction - 0.5F) * spacing * 2.0F;
                            right = baseRight + spacing;
                        }
                        bounds[0] = left;
                        bounds[1] = right;
                        rect.set(bounds[0] + startX, centerY - radius, startX + bounds[1], centerY + radius);
                        canvas.drawRoundRect(rect, radius, radius, paint);
                    } else {
                        float position = this.position;
                        int pageCount = this.pageCount;
                        // Other visible styles draw a single dot of 1.5 times the radius at the
                        // fractional position, shifted back by pageCount the same way as the line.
                        canvas.drawCircle((position > pageCount - 1 + 0.5F ? position - pageCount : position) * spacing + startX,
                                centerY, radius * 1.5F, paint);
                    }
                }
                if (mirrored != 0) {
                    canvas.restore();
                }
                if (layered != 0) {
                    canvas.restore();
                }
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the default size rules; height asks for 24 dp, limited by the parent's
        // spec.
        setMeasuredDimension(View.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                View.resolveSize((int) CommonUtils.dpToPx(this, 24.0F), heightMeasureSpec));
    }

    public PageIndicatorView(Context context) {
        this(context, null);
    }
}
