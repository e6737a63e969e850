package unnamed;

import android.graphics.drawable.Drawable;

/**
 * One entry of a FrequentAppsRowView: the label (also the content description), the icon, the
 * action run on a tap and the optional action run on a long press, each given the tapped view.
 */
public final class FrequentApp {
    public final String label;
    public final Drawable icon;
    public final LongClickAction clickAction;
    public final LongClickAction longClickAction;

    public FrequentApp(String label, Drawable icon, LongClickAction clickAction, LongClickAction longClickAction) {
        label.getClass();
        this.label = label;
        this.icon = icon;
        this.clickAction = clickAction;
        this.longClickAction = longClickAction;
    }

    @Override
    public final String toString() {
        return "FrequentApp(label=" + this.label + ")";
    }
}
