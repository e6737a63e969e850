/*
 * Draws a rounded track and thumb along the right edge of the view and turns thumb drags into
 * scrolling of a RecyclerView. updateThumbPosition maps the list's scroll offset and range onto
 * the track as thumbOffset. A drag starts on a down event near the thumb and begins scrolling only
 * after the touch slop. The move then sets dragOffset, turns it into a scroll target, scrolls the
 * list and shows the label of the matching section in a bubble. On release the track narrows, the
 * bubble fades out and dragOffset animates back toward the list's thumbOffset. While dragOffset is
 * set, onDraw draws it in place of thumbOffset.
 */
package com.solsavel.launcher.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.ListIterator;

import unnamed.FastScrollerCompanion;
import unnamed.LauncherAnimatorListener;
import unnamed.Section;
import kotlin.jvm.functions.Function0;
import unnamed.Intrinsics;
import unnamed.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

/**
 * Custom fast scroller attached to the edge of the app drawer
 */
public final class FastScrollerView extends View {

    public static final int STABILITY_FLAGS = 0;
    private static final FastScrollerCompanion Companion = new FastScrollerCompanion();

    public final float thumbWidth;
    public final float expandedWidth;
    public final float outlineWidth;
    public final float thumbHeight;
    public final float edgeInset;
    public final float touchPadding;
    public final int touchSlop;
    public final Paint trackPaint;
    public final Paint thumbPaint;
    /*
     * Current track width, animated between thumbWidth and expandedWidth.
     */
    public float currentWidth;

    /**
     * Nothing in this class assigns these two fields; while they are null, updateThumbPosition
     * does nothing, a drag moves the thumb without scrolling, and no bubble is shown.
     */
    public RecyclerView recyclerView;
    public TextView bubbleView;
    public List sectionList;
    public Function0 sectionsProvider;
    /**
     * Both are distances in pixels from the top padding to the thumb's top. thumbOffset follows
     * the list and is null when the list cannot scroll; dragOffset follows the finger during a
     * drag and the release animation.
     */
    public Float thumbOffset;
    public Float dragOffset;
    public boolean isDragging;
    public boolean isScrolling;
    /**
     * touchDownY is used for the slop check; touchOffset is the point inside the thumb where the
     * finger grabbed it, so the thumb does not jump to the finger.
     */
    public float touchDownY;
    public float touchOffset;
    public boolean isBubbleVisible;
    public ValueAnimator positionAnimator;
    public ValueAnimator releaseAnimator;

    public FastScrollerView(Context context) {
        this(context, null);
    }

    public FastScrollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No sections until the drawer sets its provider.
        this.sectionsProvider = () -> EmptyList.INSTANCE;

        // Converts dp to pixels; for example, density 2.0 gives a thumbHeight of 104 px and a
        // touchPadding of 32 px.
        float density = getResources().getDisplayMetrics().density;
        thumbWidth = 6 * density;
        expandedWidth = 8 * density;
        outlineWidth = 1 * density;
        thumbHeight = 52 * density;
        edgeInset = 3 * density;
        touchPadding = 16 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        currentWidth = thumbWidth;
        sectionList = EmptyList.INSTANCE;
    }

    /**
     * The running animation is cancelled and the new one starts from the current width, so if the
     * finger lifts in the middle of the widening, the narrowing starts from that in-between width.
     */
    public final void animateThumbTo(float targetWidth) {
        ValueAnimator existing = positionAnimator;
        if (existing != null) {
            existing.cancel();
        }
        ValueAnimator target = ValueAnimator.ofFloat(currentWidth, targetWidth);
        target.setDuration(150L);
        target.addUpdateListener((animator)-> {
            currentWidth = (Float) animator.getAnimatedValue();
            invalidate();
        });
        target.start();
        positionAnimator = target;
    }

    /**
     * Returns early if there is no bubble or it is already hidden; the view becomes GONE only
     * after the 150 ms fade ends.
     */
    public final void hideBubble() {
        TextView bubble = bubbleView;
        if (bubble == null || !isBubbleVisible) {
            return;
        }
        isBubbleVisible = false;
        bubble.animate()
                .alpha(0f)
                .setDuration(150L)
                .withEndAction(() -> bubble.setVisibility(GONE))
                .start();
    }

    /**
     * How far the thumb's top can travel. For example, height 800, paddings of 0 and a thumbHeight
     * of 104 give 696. It goes negative on very short views, which callers clamp to 0.
     */
    public final float getTrackHeight() {
        float usableHeight = (float) (getHeight() - getPaddingBottom()) - getPaddingTop() - thumbHeight;
        return usableHeight;
    }

    public final void updateThumbPosition() {
        RecyclerView recycler = recyclerView;
        if (recycler == null) {
            return;
        }
        // For example, range 2000 and extent 1000 leave 1000 scrollable; at offset 500 with a 696
        // px track the thumb sits at 0.5 × 696 = 348. If the content fits in the view, thumbOffset
        // becomes null and the thumb is hidden.
        int total = recycler.computeVerticalScrollRange();
        int visible = recycler.computeVerticalScrollExtent();
        int scrollable = total - visible;
        int offset = recycler.computeVerticalScrollOffset();
        float trackHeight = getTrackHeight();
        Float newOffset = scrollable <= 0 ? null
                : RangesKt.coerceIn((float) offset / (float) scrollable, 0f, 1f)
                        * (trackHeight < 0f ? 0f : trackHeight);
        Float currentOffset = thumbOffset;
        Float target = newOffset;
        // Redraws only when the value changes, including a change between null and a number.
        boolean changed = target == null
                ? currentOffset != null
                : currentOffset == null || target.floatValue() != currentOffset.floatValue();
        if (changed) {
            thumbOffset = newOffset;
            invalidate();
        }
    }

    public final Function0 getSections$app() {
        return sectionsProvider;
    }

    @Override
    public final void onDetachedFromWindow() {
        // Stops both animators so their update listeners do not keep changing state and
        // invalidating after detach.
        ValueAnimator current = positionAnimator;
        if (current != null) {
            current.cancel();
        }
        ValueAnimator release = releaseAnimator;
        if (release != null) {
            release.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Prefers dragOffset over thumbOffset; nothing is drawn when both are null or the track
        // has no room.
        Float offsetValue = dragOffset;
        Float threshold;
        threshold = offsetValue;
        if (threshold == null) {
            threshold = thumbOffset;
            if (threshold == null) {
                return;
            }
        }

        float currentOffset = threshold;
        if (getTrackHeight() <= 0f) {
            return;
        }
        // The track is centred edgeInset from the right edge, currentWidth wide and the full
        // padded height. The thumb is outlineWidth wider on each side.
        float centerX = getWidth() - edgeInset;
        float radius = currentWidth / 2;
        float topTrack = getPaddingTop();
        float bottomTrack = (float) (getHeight() - getPaddingBottom());
        canvas.drawRoundRect(centerX - radius, topTrack, centerX + radius, bottomTrack, radius, radius, trackPaint);
        float thumbRadius = radius + outlineWidth;
        float thumbTop = getPaddingTop() + currentOffset;
        float thumbBottom = thumbTop + thumbHeight;
        canvas.drawRoundRect(centerX - thumbRadius, thumbTop, centerX + thumbRadius, thumbBottom, thumbRadius, thumbRadius, thumbPaint);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        updateThumbPosition();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        String sectionLabel;
        switch (event.getActionMasked()) {
            // Accepts the touch only within touchPadding above or below the thumb; any other down
            // returns false so the list keeps the gesture.
            case MotionEvent.ACTION_DOWN:
                // Touch down
                Float thumbTop = thumbOffset;
                if (thumbTop == null) {
                    return false;
                }
                float thumbY = getPaddingTop() + thumbTop;
                if (event.getY() < thumbY - touchPadding || event.getY() > thumbY + thumbHeight + touchPadding) {
                    return false;
                }
                isDragging = true;
                touchDownY = event.getY();
                touchOffset = RangesKt.coerceIn(event.getY() - thumbY, 0f, thumbHeight);
                ValueAnimator release = releaseAnimator;
                if (release != null) {
                    release.cancel();
                }
                ViewParent parent = getParent();
                if (parent != null) {
                    // Keeps parents from taking the gesture over while the thumb is held.
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return true;

            case MotionEvent.ACTION_MOVE:
                // Drag whole bar
                if (!isDragging) {
                    return false;
                }
                // Scrolling starts only once the finger has moved past the slop. Then a running
                // fling is stopped, the sections are read once for this drag, dragOffset starts at
                // the thumb's current spot and the track widens.
                if (!isScrolling && Math.abs(event.getY() - touchDownY) > touchSlop) {
                    isScrolling = true;
                    RecyclerView rv = recyclerView;
                    if (rv != null) {
                        rv.stopScroll();
                    }
                    sectionList = (List) sectionsProvider.invoke();
                    dragOffset = thumbOffset;
                    animateThumbTo(expandedWidth);
                }
                if (!isScrolling) {
                    return true;
                }
                // Thumb top follows the finger minus the grip offset, clamped to the track.
                float newOffset = event.getY() - touchOffset - getPaddingTop();
                float trackHeight = getTrackHeight();
                float maxOffset = trackHeight < 0f ? 0f : trackHeight;
                float clampedOffset = RangesKt.coerceIn(newOffset, 0f, maxOffset);
                dragOffset = clampedOffset;
                invalidate();
                RecyclerView recycler = recyclerView;
                if (recycler == null) {
                    return true;
                }

                // For example, a clamped offset of 348 on a 696 px track gives ratio 0.5, so with
                // 1000 px scrollable the target is 500 and delta is 500 minus the current offset.
                float ratio;
                if (getTrackHeight() > 0f) {
                    ratio = clampedOffset / getTrackHeight();
                } else {
                    ratio = 0f;
                }
                int maxScroll = recycler.computeVerticalScrollRange() - recycler.computeVerticalScrollExtent();
                int targetScroll = MathKt.roundToInt(ratio * (maxScroll < 0 ? 0 : maxScroll));
                int delta = targetScroll - recycler.computeVerticalScrollOffset();
                RecyclerView.LayoutManager layoutManagerBase = recycler.getLayoutManager();
                DrawerLayoutManager drawerLayoutManager = layoutManagerBase instanceof DrawerLayoutManager
                        ? (DrawerLayoutManager) layoutManagerBase : null;
                // Jumps larger than the list's height go through the cached row heights of
                // DrawerLayoutManager; shorter ones scroll the list directly.
                boolean largeDelta = drawerLayoutManager != null && Math.abs(delta) > recycler.getHeight();
                if (largeDelta) {
                    drawerLayoutManager.scrollToPositionWithSpanOffset(targetScroll);
                } else {
                    recycler.scrollBy(0, delta);
                }

                RecyclerView.Adapter adapter = recycler.getAdapter();
                int adapterCount = adapter != null ? adapter.getItemCount() : 0;
                // Without a DrawerLayoutManager, the section position is estimated from the ratio;
                // for example, 0.5 with 101 items gives position 50.
                int sectionPosition = drawerLayoutManager != null
                        ? drawerLayoutManager.getSpanOffsetForPosition(targetScroll)
                        : MathKt.roundToInt(ratio * (adapterCount - 1));

                List sections = sectionList;
                Section matchingSection = null;
                // Scanning from the end picks the last section in list order whose position is at
                // or before sectionPosition.
                for (ListIterator iterator = sections.listIterator(sections.size());
                        iterator.hasPrevious();) {
                    Section candidate = (Section) iterator.previous();
                    if (candidate.getPosition() <= sectionPosition) {
                        matchingSection = candidate;
                        break;
                    }
                }
                Section section = matchingSection;
                // A position before every section falls back to CollectionsKt.first(sections).
                if (section == null) {
                    section = (Section) CollectionsKt.first(sections);
                }
                // A null label hides the bubble instead of showing stale text.
                sectionLabel = section != null ? section.getLabel() : null;

                TextView bubble = bubbleView;
                if (bubble == null) {
                    return true;
                }
                if (sectionLabel == null) {
                    hideBubble();
                    return true;
                }
                if (!Intrinsics.areEqual(bubble.getText(), sectionLabel)) {
                    bubble.setText(sectionLabel);
                }

                // Places the bubble one and a half bubble heights above the finger's grip point,
                // then clamps it into the padded area; if the view is shorter than the bubble, it
                // is pinned to the top padding.
                float bubbleY = clampedOffset + getPaddingTop() + touchOffset - bubble.getHeight() * 1.5f;
                float minY = getPaddingTop();
                float maxY = (float) (getHeight() - getPaddingBottom()) - bubble.getHeight();
                float boundedMax = maxY < getPaddingTop() ? getPaddingTop() : maxY;
                bubble.setTranslationY(RangesKt.coerceIn(bubbleY, minY, boundedMax));

                // Fades in only on the first visible update of a drag; later moves just change its
                // text and position.
                if (!isBubbleVisible) {
                    isBubbleVisible = true;
                    if (bubble.getVisibility() != VISIBLE) {
                        bubble.setAlpha(0f);
                        bubble.setVisibility(VISIBLE);
                    }
                    bubble.animate().alpha(1f).setDuration(150L).start();
                }
                return true;

            // A tap that never passed the slop just ends the drag. Otherwise the track narrows,
            // the bubble hides and dragOffset animates from the finger's spot to the list's
            // thumbOffset.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!isDragging) {
                    return false;
                }
                isDragging = false;
                if (!isScrolling) {
                    return true;
                }
                isScrolling = false;
                animateThumbTo(thumbWidth);
                hideBubble();
                Float fromOffset = dragOffset;
                Float toOffset = thumbOffset;
                // If there is no list-based position to return to, the drag offset is dropped at
                // once instead of animated.
                if (fromOffset == null || toOffset == null) {
                    dragOffset = null;
                    invalidate();
                    return true;
                }
                ValueAnimator releaseAnimator = ValueAnimator.ofFloat(fromOffset, toOffset);
                releaseAnimator.setDuration(150L);
                releaseAnimator.addUpdateListener((animator)-> {
                    dragOffset = (Float) animator.getAnimatedValue();
                    invalidate();
                });
                releaseAnimator.addListener(new LauncherAnimatorListener(this, (byte) 0));
                releaseAnimator.start();
                this.releaseAnimator = releaseAnimator;
                return true;

            default:
                return false;
        }
    }

    /**
     * Used from the next drag start or the next refreshSections call; the current sectionList is
     * not replaced.
     */
    public final void setSections$app(Function0 sections) {
        this.sectionsProvider = sections;
    }

    /**
     * Reads the sections again from the provider and moves the thumb to the list's current offset;
     * the drawer calls it whenever the scroller is shown.
     */
    public final void refreshSections() {
        this.sectionList = (List) this.sectionsProvider.invoke();
        updateThumbPosition();
        invalidate();
    }

}
