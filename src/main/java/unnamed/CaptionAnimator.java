/*
 * Manages the helper and error captions under a TextInputLayout. It builds a horizontal row below
 * the field the first time a caption is added, keeps that row's padding in line with the EditText,
 * and switches which caption shows. States are small integers: 1 selects the helper view, 2 the
 * error view and 0 neither. captionState holds the caption on screen and pendingState the one
 * wanted next. setCaptionState moves between them either at once or through an AnimatorSet built
 * by addAnimators, whose timings are read from the theme in the constructor.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.solsavel.launcher.R;

import java.util.ArrayList;
import com.google.android.material.motion.MotionUtils;

public final class CaptionAnimator {
    public ScaleControl helperTextView;
    public Typeface typeface;
    public final Context context;
    public int captionCount;
    public LinearLayout captionLayout;
    public final float translationYDelta;
    public final int captionDurationShort;
    public final int captionDurationMedium;
    public final int captionFadeDuration;
    public FrameLayout frameLayout;
    public CharSequence errorText;
    public boolean errorEnabled;
    public ScaleControl errorView;
    public int errorTextAppearance;
    public ColorStateList errorTextColors;
    /**
     * Caption on screen, coded as in getCaptionView. Only the non-animated path of setCaptionState
     * writes it here; the animated path does not.
     */
    public byte captionState;
    public byte pendingState;
    public CharSequence pendingErrorText;
    public AnimatorSet animatorSet;
    public final TimeInterpolator linearInterpolator;
    public final TimeInterpolator emphasizedDecelerate;
    public final TimeInterpolator emphasizedDecelerateLinear;
    public CharSequence helperText;
    public boolean helperTextEnabled;
    public ColorStateList helperTextColors;
    public int helperTextAppearance;
    public final TextInputLayout inputLayout;
    public int helperTextColor;

    public CaptionAnimator(TextInputLayout textInputLayout) {
        Context baseContext = textInputLayout.getContext();
        this.context = baseContext;
        this.inputLayout = textInputLayout;
        this.translationYDelta = baseContext.getResources().getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);
        // Each duration comes from a theme motion attribute, and the literal is used when the
        // theme gives none. The short duration drives the slide and the other two drive the fades.
        // Short and fade read the same attribute but fall back to 217 and 167 ms.
        this.captionDurationShort = MotionUtils.resolveThemeDuration(baseContext, R.attr.motionDurationShort4, 217);
        this.captionDurationMedium = MotionUtils.resolveThemeDuration(baseContext, R.attr.motionDurationMedium4, 167);
        this.captionFadeDuration = MotionUtils.resolveThemeDuration(baseContext, R.attr.motionDurationShort4, 167);
        TimeInterpolator emphasized = ThemeUtils.resolveInterpolator(baseContext, R.attr.motionEasingEmphasizedDecelerateInterpolator, InterpolatorUtils.anticipateInterpolator);
        TimeInterpolator timeInterpolator = InterpolatorUtils.linearInterpolator;
        this.emphasizedDecelerate = emphasized;
        this.emphasizedDecelerateLinear = ThemeUtils.resolveInterpolator(baseContext, R.attr.motionEasingEmphasizedDecelerateInterpolator, timeInterpolator);
        this.linearInterpolator = ThemeUtils.resolveInterpolator(baseContext, R.attr.motionEasingLinearInterpolator, timeInterpolator);
    }

    public final void addCaptionView(ScaleControl scaleControl, int i) {
        // The row is created once, on the first caption added. It is a horizontal LinearLayout
        // that fills the input layout's width and wraps its height. Its first child is a
        // zero-width FrameLayout with weight 1, so it takes all space the other children leave.
        if (this.captionLayout == null && this.frameLayout == null) {
            Context context = this.context;
            LinearLayout linearLayout = new LinearLayout(context);
            this.captionLayout = linearLayout;
            linearLayout.setOrientation(0);
            this.inputLayout.addView(this.captionLayout, -1, -2);
            FrameLayout frameLayout = new FrameLayout(context);
            this.frameLayout = frameLayout;
            this.captionLayout.addView(frameLayout, new LinearLayout.LayoutParams(0, -2, 1.0f));
            if (this.inputLayout.getEditText() != null) {
                updateCaptionPadding();
            }
        }
        // Indices 0 and 1 are stacked in the shared FrameLayout and occupy the same slot; any
        // other index is appended to the row at its natural width. captionCount tracks additions
        // minus removals.
        if (i == 0 || i == 1) {
            this.frameLayout.setVisibility(View.VISIBLE);
            this.frameLayout.addView(scaleControl);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
            this.captionLayout.addView(scaleControl, layoutParams);
        }
        this.captionLayout.setVisibility(View.VISIBLE);
        this.captionCount++;
    }

    public final void updateCaptionPadding() {
        if (this.captionLayout != null && this.inputLayout.getEditText() != null) {
            EditText editText = this.inputLayout.getEditText();
            Context context = this.context;
            // At large font scale, the start, end and top padding come from the 1.3 font-scale
            // dimensions instead of the EditText's own start and end padding and the default top
            // padding. Bottom padding is always 0.
            boolean largeFontScale = ThemeUtils.isLargeFontScale(context);
            View view = this.captionLayout;
            int paddingStart = editText.getPaddingStart();
            int start = largeFontScale
                    ? context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal)
                    : paddingStart;
            int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_default_padding_top);
            int top = largeFontScale
                    ? context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_top)
                    : dimensionPixelSize;
            int paddingEnd = editText.getPaddingEnd();
            view.setPaddingRelative(start, top,
                    largeFontScale
                            ? context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal)
                            : paddingEnd,
                    0);
        }
    }

    public final void cancelAnimations() {
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    /**
     * Adds animators for the caption view with index i to a transition from state i2 to state i3.
     * Nothing is added when the view is null, its feature is disabled, or it is neither the
     * outgoing nor the incoming caption.
     */
    public final void addAnimators(ArrayList arrayList, boolean z, ScaleControl scaleControl, int i, int i2, int i3) {
        if (scaleControl != null && z && (i == i3 || i == i2)) {
            // The incoming view fades to alpha 1 over the medium duration. The outgoing view fades
            // to 0 over the fade duration with the linear curve.
            boolean z2 = i3 == i;
            float f = 1.0f;
            if (!z2) {
                f = 0.0f;
            }
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(scaleControl, View.ALPHA, f);
            alphaAnimator.setDuration(z2 ? this.captionDurationMedium : this.captionFadeDuration);
            alphaAnimator.setInterpolator(z2 ? this.emphasizedDecelerateLinear : this.linearInterpolator);
            // When another caption was showing (i2 not 0), the incoming view waits one fade
            // duration and also slides from -translationYDelta to 0. With the fallback timings, an
            // error replacing the helper runs like this: the helper fades over 0–167 ms, the error
            // fades in over 167–334 ms and slides over 167–384 ms.
            if (i == i3 && i2 != 0) {
                alphaAnimator.setStartDelay(this.captionFadeDuration);
            }
            arrayList.add(alphaAnimator);
            if (i3 == i && i2 != 0) {
                ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(scaleControl, View.TRANSLATION_Y, -this.translationYDelta, 0.0f);
                translationAnimator.setDuration(this.captionDurationShort);
                translationAnimator.setInterpolator(this.emphasizedDecelerate);
                translationAnimator.setStartDelay(this.captionFadeDuration);
                arrayList.add(translationAnimator);
            }
        }
    }

    public final TextView getCaptionView(int i) {
        if (i != 1) {
            if (i != 2) {
                return null;
            }
            return this.errorView;
        }
        return this.helperTextView;
    }

    public final void clearPendingError() {
        this.pendingErrorText = null;
        cancelAnimations();
        // The pending state is recomputed only while the helper (1) is showing. It becomes error
        // (2) if errors are enabled and error text exists, otherwise none (0). In other states
        // pendingState keeps its old value.
        if (this.captionState == 1) {
            if (this.errorEnabled && !TextUtils.isEmpty(this.errorText)) {
                this.pendingState = 2;
            } else {
                this.pendingState = 0;
            }
        }
        setCaptionState(this.captionState, this.pendingState, shouldAnimateCaption(this.helperTextView, ""));
    }

    public final void removeCaptionView(ScaleControl scaleControl, int i) {
        ViewGroup viewGroup = this.captionLayout;
        if (viewGroup == null) {
            return;
        }
        // Does nothing if the row was never created, and the count is not decremented then. Views
        // with index 0 or 1 sit in the FrameLayout, so they are removed from there. The row turns
        // GONE only when the count reaches zero.
        if ((i == 0 || i == 1) && this.frameLayout != null) {
            this.frameLayout.removeView(scaleControl);
        } else {
            viewGroup.removeView(scaleControl);
        }
        int i2 = this.captionCount - 1;
        this.captionCount = i2;
        View view = this.captionLayout;
        if (i2 == 0) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Animation needs the input layout to be laid out and enabled, plus a visible change. That
     * means the pending state differs from the current one, or there is no view, or the view's
     * text differs from charSequence.
     */
    public final boolean shouldAnimateCaption(ScaleControl scaleControl, CharSequence charSequence) {
        return this.inputLayout.isLaidOut() && this.inputLayout.isEnabled() && (this.pendingState != this.captionState || scaleControl == null || !TextUtils.equals(scaleControl.getText(), charSequence));
    }

    public final void setCaptionState(int i, int i2, boolean z) {
        // An equal state means there is nothing to do, and the three TextInputLayout calls at the
        // end are skipped as well.
        if (i == i2) {
            return;
        }
        if (z) {
            AnimatorSet animatorSet = new AnimatorSet();
            this.animatorSet = animatorSet;
            ArrayList arrayList = new ArrayList();
            // Both caption views are offered to addAnimators, and each adds entries only if it is
            // outgoing or incoming. The set then plays all collected animators together.
            addAnimators(arrayList, this.errorEnabled, this.errorView, 2, i, i2);
            addAnimators(arrayList, this.helperTextEnabled, this.helperTextView, 1, i, i2);
            ColorMatrices.playTogether(animatorSet, arrayList);
            TextView captionView = getCaptionView(i);
            TextView captionView2 = getCaptionView(i2);
            animatorSet.addListener(new FadeAnimatorListener2(this, i2, captionView, i, captionView2));
            animatorSet.start();
        } else if (i != i2) {
            // Without animation the switch is immediate. The target view becomes visible at full
            // alpha and the previous one becomes INVISIBLE, still taking space. Leaving the helper
            // state (1) also clears the helper's text.
            if (i2 != 0) {
                TextView captionView3 = getCaptionView(i2);
                if (captionView3 != null) {
                    captionView3.setVisibility(View.VISIBLE);
                    captionView3.setAlpha(1.0f);
                }
            }
            if (i != 0) {
                TextView captionView4 = getCaptionView(i);
                if (captionView4 != null) {
                    captionView4.setVisibility(View.INVISIBLE);
                    if (i == 1) {
                        captionView4.setText((CharSequence) null);
                    }
                }
            }
            this.captionState = (byte) i2;
        }
        // These calls run after both the animated and the immediate path, and w receives the
        // animate flag.
        TextInputLayout textInputLayout = this.inputLayout;
        textInputLayout.t();
        textInputLayout.w(z, false);
        textInputLayout.z();
    }
}
