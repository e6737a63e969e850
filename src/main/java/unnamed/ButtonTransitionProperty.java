/*
 * Acts as a float property that an animation can read and write, with kind choosing the target.
 * For kind 0 the value is a drawable's level scaled to 0–10000. Setting it also checks whether the
 * level lies inside the spec's range and animates an active fraction toward 1 on entry or back on
 * exit. Any other kind reads through MaterialButton.b and writes through MaterialButton.c.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.animation.LinearInterpolator;

import com.google.android.material.button.MaterialButton;
import com.solsavel.launcher.R;

public final class ButtonTransitionProperty extends CoroutineLauncher {

   /**
    * 0 casts the object to AnimatedLevelDrawable and any other value casts it to MaterialButton,
    * so a mismatched object fails with ClassCastException.
    */
   public final byte kind;

   public ButtonTransitionProperty(byte kind) {
      this.kind = kind;
   }

   @Override
   public final float getValue(Object object) {
      switch (kind) {
         case 0: {
            AnimatedLevelDrawable uSTokenBinding = (AnimatedLevelDrawable) object;
            // The level is stored as a 0–1 fraction, so a level of 0.35 is reported as 3500.
            return uSTokenBinding.drawState.level * 10000f;
         }
         default: {
            MaterialButton button = (MaterialButton) object;
            return MaterialButton.b(button);
         }
      }
   }

   @Override
   public final void setValue(Object object, float f) {
      switch (kind) {
         case 0: {
            AnimatedLevelDrawable uSTokenBinding = (AnimatedLevelDrawable) object;
            // This is the inverse of the getter: 3500 stores a level of 0.35 and redraws before
            // the range handling.
            uSTokenBinding.drawState.level = f / 10000f;
            uSTokenBinding.invalidateSelf();
            int token = (int) f;
            IndicatorSpec motion = uSTokenBinding.spec;
            if (motion.isRangeEnabled(true)) {
               Context context = uSTokenBinding.context;
               // The animator and both easing curves are built once, on the first set with the
               // range enabled; the linear interpolator is passed as the fallback curve.
               if (uSTokenBinding.animator == null) {
                  LinearInterpolator fastOutSlowInInterpolator = InterpolatorUtils.linearInterpolator;
                  uSTokenBinding.enterInterpolator = ThemeInterpolators.resolve(context, R.attr.motionEasingStandardInterpolator, fastOutSlowInInterpolator);
                  uSTokenBinding.exitInterpolator = ThemeInterpolators.resolve(context, R.attr.motionEasingEmphasizedAccelerateInterpolator, fastOutSlowInInterpolator);
                  uSTokenBinding.animator = new ValueAnimator();
                  uSTokenBinding.animator.setDuration(500);
                  uSTokenBinding.animator.setFloatValues(0.0f, 1.0f);
                  uSTokenBinding.animator.setInterpolator(null);
                  uSTokenBinding.animator.addUpdateListener(new MultiAnimatorListener(uSTokenBinding, (byte) 2));
               }
               // The bounds are scaled like the value. With rangeStart 0.2 and rangeEnd 0.5,
               // values from 2000 to 5000 inclusive give 1 and all others give 0; the value is
               // truncated first, so 2000.9 counts as 2000.
               float fState = (float) token >= ((float) (motion.rangeStart * 10000.0f)) && (float) token <= (float) (motion.rangeEnd * 10000.0f) ? 1.0f : 0.0f;
               float f5 = uSTokenBinding.targetFraction;
               ValueAnimator valueAnimator = uSTokenBinding.animator;
               // When the target changes, a running animation is cancelled; entering then starts
               // forward with the entry easing, and leaving reverses with the exit easing.
               if (fState != f5) {
                  if (valueAnimator.isRunning()) {
                     uSTokenBinding.animator.cancel();
                  }
                  uSTokenBinding.targetFraction = fState;
                  if (fState == 1.0f) {
                     uSTokenBinding.interpolator = uSTokenBinding.enterInterpolator;
                     uSTokenBinding.animator.start();
                     return;
                  }
                  uSTokenBinding.interpolator = uSTokenBinding.exitInterpolator;
                  uSTokenBinding.animator.reverse();
                  return;
               }
               // If the target is unchanged and nothing is animating, the fraction is set
               // directly; a running animation is left to finish on its own.
               if (valueAnimator.isRunning()) return;
               uSTokenBinding.drawState.activeFraction = fState;
               uSTokenBinding.invalidateSelf();
               return;
            }
            return;
         }
         default: {
            MaterialButton button = (MaterialButton) object;
            MaterialButton.c(button, f);
         }
      }
   }
}
