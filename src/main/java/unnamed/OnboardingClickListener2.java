/*
 * One click listener class whose type field chooses the onboarding action. Two types launch a
 * callback carrying different delegate kinds. One opens a document picker for JSON or plain text,
 * and one checks whether onboarding is complete. The remaining types move the pager back or
 * forward by one page.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.solsavel.launcher.onboarding.OnboardingActivity;

public final class OnboardingClickListener2 implements View.OnClickListener {
   /**
    * Types 0 to 4 have their own actions, and every other value means "next page".
    */
   public final byte type;
   public final OnboardingActivity activity;

   public OnboardingClickListener2(OnboardingActivity activity, byte type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch (type) {
         case 0: {
            final OnboardingActivity current = this.activity;
            OnboardingCompanion unused = OnboardingActivity.Companion;
            // Type 0 passes delegate kind 3, and type 1 passes kind 2.
            current.launchWithCallback(new OnboardingDelegate(current, (byte) 3));
            break;
         }
         case 1: {
            final OnboardingActivity current = this.activity;
            OnboardingCompanion unused = OnboardingActivity.Companion;
            current.launchWithCallback(new OnboardingDelegate(current, (byte) 2));
            break;
         }
         case 2:
            // The launcher receives the accepted MIME types as its input array.
            activity.permissionLauncher.launch(new String[]{"application/json", "text/plain"});
            break;
         case 3: {
            OnboardingCompanion unused = OnboardingActivity.Companion;
            activity.checkCompletion();
            break;
         }
         case 4: {
            // Reading binding before it is set throws an uninitialized-property exception instead
            // of a NullPointerException.
            PaddingViewHolder binding = activity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            // The target is the current item minus 1, so on page 0 the request is for page -1.
            activity.goToPage(((ViewPager2) binding.pager).getCurrentItem() - 1);
            break;
         }
         // Any type from 5 upward moves to the next page.
         default: {
            PaddingViewHolder binding = activity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            activity.goToPage(((ViewPager2) binding.pager).getCurrentItem() + 1);
            break;
         }
      }

   }
}
