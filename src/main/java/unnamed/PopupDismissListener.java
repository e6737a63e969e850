/*
 * Dismisses a popup on click, either at once or after fading the folder frame out while scaling
 * the folder card, with the end action built from the popup. A shared AnimationState flag blocks
 * further clicks once the animated path starts.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import kotlin.jvm.internal.Ref;

public final class PopupDismissListener implements View.OnClickListener {
    public final boolean animate;
    public final AnimationState state;
    public final PopupWindow popup;
    public final FolderViews views;
    public final Ref.FloatRef testInstance;
    public final float durationScale;

    public PopupDismissListener(AnimationState state, boolean animate, PopupWindow popup, FolderViews views, float durationScale, Ref.FloatRef testInstance) {
        this.state = state;
        this.animate = animate;
        this.popup = popup;
        this.views = views;
        this.durationScale = durationScale;
        this.testInstance = testInstance;
    }


    @Override
    public final void onClick(View view) {
        // Ignore clicks while a dismiss animation is already running
        if (this.state.value) return;


        if (!animate) {
            popup.dismiss();
            return;
        }

        // Set before the animations start so that repeat clicks return early; nothing here clears
        // it.
        state.value = true;

        // Both animators share this length, so they run together; for example, a scale of 1.5
        // gives 240 ms.
        long duration = (long) (160.0F * durationScale);
        ViewPropertyAnimator fadeAnimator = ((FrameLayout) views.folderFrame).animate().alpha(0.0F);
        fadeAnimator.setDuration(duration).start();

        ViewPropertyAnimator scaleAnimator = ((LinearLayout) views.folderCard).animate();
        // The target scale is read from the shared FloatRef at click time, not at construction.
        scaleAnimator.scaleX(testInstance.element).scaleY(testInstance.element).setDuration(duration).setInterpolator(FolderPopup.fastOutLinearInInterpolator).withEndAction(new DismissAction(popup, (byte) 10)).start();
    }
}
