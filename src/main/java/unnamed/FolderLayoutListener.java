package unnamed;

import android.view.View;

import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;

/**
 * Waits for the first layout of a folder popup's card when it was not laid out at show time:
 * the card is then placed over the anchor (unless immersive, where gravity centres it) and the
 * open animation starts, once.
 */
public final class FolderLayoutListener implements View.OnLayoutChangeListener {
    public final boolean immersive;
    public final View anchorView;
    public final FolderViews views;
    public final FolderPopup popup;
    public final float durationScale;
    public final boolean animate;
    public final Ref.FloatRef cardScale;

    public FolderLayoutListener(boolean immersive, View anchorView, FolderViews views, FolderPopup popup, float durationScale,
            boolean animate, Ref.FloatRef cardScale) {
        this.immersive = immersive;
        this.anchorView = anchorView;
        this.views = views;
        this.popup = popup;
        this.durationScale = durationScale;
        this.animate = animate;
        this.cardScale = cardScale;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        View card = this.views.folderCard;
        View frame = this.views.folderFrame;
        if (!this.immersive) {
            // Centre the card on the anchor, kept inside the screen margins.
            int[] anchorLocation = new int[2];
            this.anchorView.getLocationOnScreen(anchorLocation);
            int[] frameLocation = new int[2];
            frame.getLocationOnScreen(frameLocation);
            int margin = CommonUtils.dpToPx(this.popup.context, 20);
            int x = (this.anchorView.getWidth() - card.getWidth()) / 2 + anchorLocation[0] - frameLocation[0];
            int maxX = frame.getWidth() - card.getWidth() - margin;
            int y = (this.anchorView.getHeight() - card.getHeight()) / 2 + anchorLocation[1] - frameLocation[1];
            int maxY = frame.getHeight() - card.getHeight() - margin;
            card.setTranslationX(RangesKt.coerceIn(x, margin, maxX < margin ? margin : maxX));
            card.setTranslationY(RangesKt.coerceIn(y, margin, maxY < margin ? margin : maxY));
        }
        FolderPopup.animateFolderOpen(this.views, this.durationScale, this.animate, this.anchorView, this.cardScale, card);
    }
}
