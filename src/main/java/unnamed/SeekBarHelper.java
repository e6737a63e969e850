/*
 * Adds tick-mark handling to a seek bar's view helper. applyAttributes reads the thumb, the tick
 * mark drawable and its tint list and mode from the seekBarStyle attributes, and attaches the tick
 * mark to the view. applyTickMarkTint mutates and tints the tick mark once a tint has been given.
 * drawTicks paints max + 1 marks evenly across the padded width, centred vertically. The hasTint
 * flags record whether the attributes supplied a tint, so a null tint is applied only when it was
 * explicitly set.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.solsavel.launcher.R;

public final class SeekBarHelper extends MultiViewHolder {
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = null;
    /**
     * These flags separate "not given" from a given null value. Once set to true, they stay true.
     */
    public boolean hasTintList = false;
    public boolean hasTintMode = false;
    public final SeekBarView view;
    public Drawable tickMark;

    public SeekBarHelper(SeekBarView view) {
        super(view);
        this.view = view;
    }

    public final void applyTickMarkTint() {
        Drawable drawable = this.tickMark;
        if (drawable != null) {
            // With neither tint flag set, the drawable is left untouched.
            if (this.hasTintList || this.hasTintMode) {
                // Mutating first keeps the tint from changing state that is shared with other
                // drawables loaded from the same resource.
                Drawable mutate = drawable.mutate();
                this.tickMark = mutate;
                if (this.hasTintList) {
                    mutate.setTintList(this.tintList);
                }
                if (this.hasTintMode) {
                    this.tickMark.setTintMode(this.tintMode);
                }
                if (this.tickMark.isStateful()) {
                    // Reapplies the view's current drawable state so a stateful tint picks the
                    // colour that matches the view.
                    this.tickMark.setState(this.view.getDrawableState());
                }
            }
        }
    }

    public final void drawTicks(Canvas canvas) {
        int halfWidth;
        int halfHeight;
        if (this.tickMark != null) {
            SeekBarView seekBarView = this.view;
            int max = seekBarView.getMax();
            // With max 0 or 1, no ticks are drawn.
            if (max > 1) {
                int intrinsicWidth = this.tickMark.getIntrinsicWidth();
                int intrinsicHeight = this.tickMark.getIntrinsicHeight();
                // A negative intrinsic size means there is none, and falls back to a half size of
                // 1. A 10x6 mark gets bounds (-5,-3,5,3).
                if (intrinsicWidth >= 0) {
                    halfWidth = intrinsicWidth / 2;
                } else {
                    halfWidth = 1;
                }
                if (intrinsicHeight >= 0) {
                    halfHeight = intrinsicHeight / 2;
                } else {
                    halfHeight = 1;
                }
                this.tickMark.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
                // Width 300, paddings 20 each and max 4 give 260/4 = 65. Five marks are drawn at
                // 0, 65, 130, 195 and 260.
                float spacing = ((float) (seekBarView.getWidth() - seekBarView.getPaddingLeft() - seekBarView.getPaddingRight())) / ((float) max);
                // Saving and restoring to the returned count keeps the translations from affecting
                // later drawing on this canvas.
                int save = canvas.save();
                canvas.translate((float) seekBarView.getPaddingLeft(), (float) (seekBarView.getHeight() / 2));
                int tick = 0;
                while (true) {
                    if (tick <= max) {
                        this.tickMark.draw(canvas);
                        canvas.translate(spacing, 0.0f);
                        tick++;
                    } else {
                        canvas.restoreToCount(save);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void applyAttributes(AttributeSet set, int defStyleAttr) {
        // Always uses seekBarStyle as the default style attribute, whatever defStyleAttr is passed
        // in.
        super.applyAttributes(set, R.attr.seekBarStyle);
        SeekBarView seekBarView = this.view;
        Context context = seekBarView.getContext();
        ResourceHelper obtain = ResourceHelper.obtain(R.attr.seekBarStyle, 0, context, set, SeekBarAttrs.styleable);
        TypedArray typedArray = (TypedArray) obtain.storage;
        ViewCompat.saveAttributeDataForStyleable(seekBarView, seekBarView.getContext(), SeekBarAttrs.styleable, set, (TypedArray) obtain.storage, R.attr.seekBarStyle, 0);
        // Index 0 supplies the thumb, which is replaced only when the attribute provides one.
        Drawable drawableFromStyle = obtain.getDrawableFromStyle(0);
        if (drawableFromStyle != null) {
            seekBarView.setThumb(drawableFromStyle);
        }
        Drawable drawableCompat = obtain.getDrawableCompat(1);
        Drawable previousTickMark = this.tickMark;
        // Detaching the old tick mark's callback stops it from invalidating this view after it is
        // replaced.
        if (previousTickMark != null) {
            previousTickMark.setCallback(null);
        }
        this.tickMark = drawableCompat;
        if (drawableCompat != null) {
            drawableCompat.setCallback(seekBarView);
            drawableCompat.setLayoutDirection(seekBarView.getLayoutDirection());
            if (drawableCompat.isStateful()) {
                drawableCompat.setState(seekBarView.getDrawableState());
            }
            // This call still uses the tint state from before this attribute set is read. The call
            // at the end applies any tint read below.
            applyTickMarkTint();
        }
        seekBarView.invalidate();
        if (typedArray.hasValue(3)) {
            // parseTintMode falls back to the current mode when the value cannot be mapped.
            this.tintMode = DrawableUtils.parseTintMode(typedArray.getInt(3, -1), this.tintMode);
            this.hasTintMode = true;
        }
        if (typedArray.hasValue(2)) {
            this.tintList = obtain.getColorStateListCompat(2);
            this.hasTintList = true;
        }
        // The typed array must not be read after it is recycled, so every read comes before this
        // call.
        obtain.recycleAttributes();
        applyTickMarkTint();
    }
}
