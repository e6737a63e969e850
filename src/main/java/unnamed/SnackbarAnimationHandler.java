/*
 * Runs the show and dismiss steps of a snackbar on a Handler, with the SnackbarHost in
 * message.obj. What 0 attaches the view once, sets its offset and shows it, or defers showing
 * until layout. What 1 animates the view out, or hides it at once. Any other what returns false,
 * so the Handler's own handleMessage is left to deal with it.
 */
package unnamed;

import android.view.View;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.BaseTransientBottomBar$Behavior;

import java.util.List;

public final class SnackbarAnimationHandler implements Handler.Callback {
    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        List<AccessibilityServiceInfo> enabledAccessibilityServiceList2;
        int i = message.what;
        int i2 = 0;
        // What 1: arg1 is passed unchanged to the animator listeners.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            SnackbarHost snackbarHost = (SnackbarHost) message.obj;
            int i3 = message.arg1;
            SnackbarView snackbarView = snackbarHost.view;
            AccessibilityManager accessibilityManager = snackbarHost.accessibilityManager;
            // Animate only when no accessibility service that needs the bar to stay is enabled
            if ((accessibilityManager == null || ((enabledAccessibilityServiceList2 = accessibilityManager.getEnabledAccessibilityServiceList(1)) != null && enabledAccessibilityServiceList2.isEmpty())) && snackbarView.getVisibility() == 0) {
                // Animation mode 1 animates a float from 1 to 0. Every other mode animates an int
                // from 0 to the view's height.
                if (snackbarView.getAnimationMode() == 1) {
                    ValueAnimator ofFloat = ValueAnimator.ofFloat(1.0f, 0.0f);
                    ofFloat.setInterpolator(snackbarHost.fadeOutInterpolator);
                    ofFloat.addUpdateListener(new AnimationUpdateHandler(snackbarHost, (byte) 0));
                    ofFloat.setDuration(snackbarHost.fadeOutDuration);
                    ofFloat.addListener(new SnackbarAnimatorListener(snackbarHost, i3, (byte) 0));
                    ofFloat.start();
                } else {
                    ValueAnimator valueAnimator = new ValueAnimator();
                    // The travel distance includes the bottom margin when the params carry one.
                    // For example, 120 + 16 gives 136.
                    int height = snackbarView.getHeight();
                    ViewGroup.LayoutParams layoutParams = snackbarView.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        height += ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
                    }
                    valueAnimator.setIntValues(0, height);
                    valueAnimator.setInterpolator(snackbarHost.slideInInterpolator);
                    valueAnimator.setDuration(snackbarHost.slideInDuration);
                    valueAnimator.addListener(new SnackbarAnimatorListener(snackbarHost, i3, (byte) 2));
                    valueAnimator.addUpdateListener(new AnimationUpdateHandler(snackbarHost, (byte) 3));
                    valueAnimator.start();
                }
            } else {
                // When the check above fails, or the view's visibility is not 0, the bar is hidden
                // with no animation.
                snackbarHost.hideImmediately();
            }
            return true;
        }
        // What 0: attach and show.
        SnackbarHost snackbarHost2 = (SnackbarHost) message.obj;
        SnackbarView snackbarView2 = snackbarHost2.view;
        ViewGroup viewGroup = snackbarHost2.container;
        // Setup runs only while the view has no parent, so a repeat message does not add it twice.
        if (snackbarView2.getParent() == null) {
            ViewGroup.LayoutParams layoutParams2 = snackbarView2.getLayoutParams();
            if (layoutParams2 instanceof SnackbarLayoutParams) {
                SnackbarLayoutParams snackbarLayoutParams = (SnackbarLayoutParams) layoutParams2;
                // A new Behavior is configured with the host's delegate and a swipe listener
                // before it is set on the params.
                BaseTransientBottomBar$Behavior baseTransientBottomBar$Behavior = new BaseTransientBottomBar$Behavior();
                baseTransientBottomBar$Behavior.i.c = snackbarHost2.behaviorDelegate;
                baseTransientBottomBar$Behavior.b = new SnackbarSwipeListener(snackbarHost2);
                snackbarLayoutParams.setBehavior(baseTransientBottomBar$Behavior);
                // Gravity is forced only when there is no anchor view.
                if (snackbarHost2.getAnchorView() == null) {
                    snackbarLayoutParams.gravity = 80;
                }
            }
            // attaching is true only for the duration of addView.
            snackbarView2.attaching = true;
            viewGroup.addView(snackbarView2);
            snackbarView2.attaching = false;
            if (snackbarHost2.getAnchorView() != null) {
                int[] iArr = new int[2];
                snackbarHost2.getAnchorView().getLocationOnScreen(iArr);
                int i4 = iArr[1];
                int[] iArr2 = new int[2];
                viewGroup.getLocationOnScreen(iArr2);
                // The offset is the distance from the anchor's top to the container's bottom. A
                // container at y 100 with height 1000 and an anchor at y 900 gives 200. Without an
                // anchor it is 0.
                i2 = (iArr2[1] + viewGroup.getHeight()) - i4;
            }
            snackbarHost2.bottomOffset = i2;
            snackbarHost2.prepareLayout();
            // The view stays invisible until showView runs.
            snackbarView2.setVisibility(View.INVISIBLE);
        }
        // Shows at once if the view is already laid out. Otherwise pendingShow is set for a later
        // step.
        if (snackbarView2.isLaidOut()) {
            snackbarHost2.showView();
        } else {
            snackbarHost2.pendingShow = true;
        }
        return true;
    }
}
