package com.solsavel.launcher.ui.settings.preview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout that, while {@link #setShowsWallpaper} is on, clears its canvas before
 * drawing its children so whatever lies beneath it shows through.
 */
public final class PreviewPane extends FrameLayout {
    public boolean showsWallpaper;

    public PreviewPane(Context context) {
        this(context, null);
    }

    public PreviewPane(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final boolean getShowsWallpaper() {
        return showsWallpaper;
    }

    public final void setShowsWallpaper(final boolean value) {
        // Skips the redraw when the value doesn't change.
        if (showsWallpaper == value) return;
        showsWallpaper = value;
        invalidate();
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // CLEAR wipes every pixel already drawn under this pane, including its own background, so
        // the children are drawn over transparency.
        if (showsWallpaper) canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        super.dispatchDraw(canvas);
    }
}
