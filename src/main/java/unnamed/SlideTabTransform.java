/*
 * Moves a tab indicator between two tabs in one of two styles, chosen by the style byte. Style 0
 * slides the indicator, easing its left and right edges separately. Any other value snaps the
 * bounds to one tab and fades alpha out, then back in.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class SlideTabTransform extends WorkspaceHelper {
    public final byte style;

    public SlideTabTransform(byte style) {
        super((byte) 28);
        this.style = style;
    }

    @Override
    public final void updateIndicatorBounds(TabLayout layout, View currentTab, View nextTab, float fraction, Drawable indicator) {
        switch (style) {
            case 0:
                RectF currentBounds = WorkspaceHelper.getIndicatorBounds(layout, currentTab);
                RectF nextBounds = WorkspaceHelper.getIndicatorBounds(layout, nextTab);
                float startLeft;
                float endRight;
                // When moving right, the right edge uses sin, which starts fast, and the left edge
                // uses 1 - cos, which starts slow, so the indicator stretches and then shrinks.
                // Moving left swaps the two.
                if (currentBounds.left < nextBounds.left) {
                    // At fraction 0.5 the angle is pi/4, so moving right startLeft is about 0.29
                    // and endRight about 0.71.
                    double angle = fraction * Math.PI / 2.0;
                    startLeft = (float) (1.0 - Math.cos(angle));
                    endRight = (float) Math.sin(angle);
                } else {
                    double angle = fraction * Math.PI / 2.0;
                    startLeft = (float) Math.sin(angle);
                    endRight = (float) (1.0 - Math.cos(angle));
                }

                // Only left and right change; top and bottom are carried over from the current
                // bounds.
                indicator.setBounds(InterpolatorUtils.lerpInt(startLeft, (int) currentBounds.left, (int) nextBounds.left),
                        indicator.getBounds().top,
                        InterpolatorUtils.lerpInt(endRight, (int) currentBounds.right, (int) nextBounds.right),
                        indicator.getBounds().bottom);
                break;
            default:
                // Below 0.5 the indicator sits on the current tab; from 0.5 on it sits on the next
                // tab.
                View target = fraction < 0.5F ? currentTab : nextTab;
                RectF targetBounds = WorkspaceHelper.getIndicatorBounds(layout, target);
                // Each half has its own mapRange call with 1 and 0 swapped, so the fade direction
                // flips at the same 0.5 point where the target tab changes.
                float alpha = fraction < 0.5F ? InterpolatorUtils.mapRange(1.0F, 0.0F, 0.0F, 0.5F, fraction) : InterpolatorUtils.mapRange(0.0F, 1.0F, 0.5F, 1.0F, fraction);
                indicator.setBounds((int) targetBounds.left, indicator.getBounds().top, (int) targetBounds.right, indicator.getBounds().bottom);
                // Scales the 0 to 1 alpha to the 0 to 255 range that setAlpha takes, so 0.5
                // becomes 127.
                indicator.setAlpha((int) (alpha * 255.0F));
        }

    }

}
