/*
 * Drives a clear-text end icon that fades and scales in while the edit text or the icon has focus
 * and there is text or a suffix, and fades out otherwise. createAnimators must run before any call
 * to animateEndIcon, because showAnimator and hideAnimator stay null until it builds them. Focus
 * changes and visibility refreshes pass through shouldShowEndIcon into animateEndIcon, which
 * cancels one animator before starting the other. setEditText sets the starting visibility
 * directly, without animating.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import com.solsavel.launcher.R;

public final class AnimatedEndIconDelegate extends EndIconBehavior {
    public ValueAnimator hideAnimator;

    public EditText editText;
    public final ViewClickRouter clearClickListener = new ViewClickRouter(this, (byte) 3);
    /**
     * One listener instance serves both the end icon and the edit text, so focus changes on either
     * view reach the same handler, which matches shouldShowEndIcon accepting focus on either.
     */
    public final FocusChangeRouter focusChangeListener = new FocusChangeRouter(this, (byte) 0);
    public AnimatorSet showAnimator;

    public final TimeInterpolator linearInterpolator;
    public final TimeInterpolator emphasizedInterpolator;
    public final int shortDuration;
    public final int longDuration;

    public AnimatedEndIconDelegate(EndIconLayout endIconLayout) {
        super(endIconLayout);
        this.shortDuration = UiUtils.resolveInteger(endIconLayout.getContext(), R.attr.motionDurationShort3, 100);
        this.longDuration = UiUtils.resolveInteger(endIconLayout.getContext(), R.attr.motionDurationShort3, 150);
        this.linearInterpolator = AttrUtils.resolveInterpolator(endIconLayout.getContext(), R.attr.motionEasingLinearInterpolator, InterpolatorUtils.linearInterpolator);
        this.emphasizedInterpolator = AttrUtils.resolveInterpolator(endIconLayout.getContext(), R.attr.motionEasingEmphasizedInterpolator, InterpolatorUtils.anticipateInterpolator);
    }

    @Override
    public final void setEditText(EditText editText) {
        this.editText = editText;
        this.inputLayout.setEndIconVisible(shouldShowEndIcon());
    }

    @Override
    public final void refreshVisibility() {
        // refreshVisibility acts only while suffixText is null, and onVisibilityChanged only while
        // it is set, so for a given suffix state only one of the two paths animates the icon.
        if (this.endLayout.suffixText != null) {
            return;
        }
        animateEndIcon(shouldShowEndIcon());
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        if (this.endLayout.suffixText == null) {
            return;
        }
        animateEndIcon(visible);
    }

    @Override
    public final void scheduleEndIconUpdate() {
        View view = this.editText;
        // Before an edit text is attached nothing is posted; afterwards the work runs later on the
        // edit text's message queue rather than inline.
        if (view != null) {
            view.post(new DismissAction(this, (byte) 5));
        }
    }

    @Override
    public final int getEndIconDrawableRes() {
        return R.drawable.mtrl_ic_cancel;
    }

    @Override
    public final int getEndIconContentDescriptionRes() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override
    public final View.OnFocusChangeListener getEndIconFocusListener() {
        return focusChangeListener;
    }

    @Override
    public final View.OnClickListener getEndIconClickListener() {
        return clearClickListener;
    }

    @Override
    public final View.OnFocusChangeListener getEditTextFocusListener() {
        return focusChangeListener;
    }

    public final boolean shouldShowEndIcon() {
        if (editText == null) {
            return false;
        }
        // Example: edit text focused with text "ab" and no suffix gives true; focused but empty
        // with no suffix gives false; text present but neither view focused gives false.
        return (editText.hasFocus() || endIconView.hasFocus())
            && (editText.getText().length() > 0 || endLayout.suffixText != null);
    }

    public final void animateEndIcon(boolean show) {
        // True when the icon is already in the requested state; the animator is then started and
        // ended at once, so it jumps to its final values without a visible replay.
        boolean isShowing = endLayout.isEndIconVisible() == show;
        // A show request while showAnimator is running is ignored, so repeated shows don't restart
        // it; a hide request always cancels the show and restarts hideAnimator.
        if (show && !showAnimator.isRunning()) {
            hideAnimator.cancel();
            showAnimator.start();
            if (isShowing) {
                showAnimator.end();
            }
        } else if (!show) {
            showAnimator.cancel();
            hideAnimator.start();
            if (isShowing) {
                hideAnimator.end();
            }
        }
    }

    @Override
    public final void createAnimators() {
        // Create scale animation for icon
        ValueAnimator iconScaleAnimator = ValueAnimator.ofFloat(0.8f, 1.0f);
        iconScaleAnimator.setInterpolator(emphasizedInterpolator);
        // Scale uses longDuration and alpha uses shortDuration, so the combined show set runs for
        // the longer of the two.
        iconScaleAnimator.setDuration(longDuration);
        iconScaleAnimator.addUpdateListener(new AnimatorUpdateRouter(this, (byte) 1));

        // Create alpha animation for icon
        ValueAnimator iconAlphaAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        iconAlphaAnimator.setInterpolator(linearInterpolator);
        iconAlphaAnimator.setDuration(shortDuration);
        iconAlphaAnimator.addUpdateListener(new AnimatorUpdateRouter(this, (byte) 0));

        // Combine animations for showing
        showAnimator = new AnimatorSet();
        showAnimator.playTogether(iconScaleAnimator, iconAlphaAnimator);
        showAnimator.addListener(new FadeAnimatorListener(this, (byte) 0));

        // Create alpha animation for hiding
        ValueAnimator iconHideAlphaAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        iconHideAlphaAnimator.setInterpolator(linearInterpolator);
        iconHideAlphaAnimator.setDuration(shortDuration);
        // Uses the same update-router kind as the show alpha animator, so both fades go through
        // the same handling; hiding has no scale part.
        iconHideAlphaAnimator.addUpdateListener(new AnimatorUpdateRouter(this, (byte) 0));
        hideAnimator = iconHideAlphaAnimator;
        hideAnimator.addListener(new FadeAnimatorListener(this, (byte) 1));
    }
}
