/*
 * Builds the highlighted-app search row in code and returns its views to TopItemHolder, which
 * fills them for each row. Every size is a dp value multiplied by the display density. The
 * vertical root holds a horizontal header (icon, label) above a flow of shortcut chips.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsavel.launcher.ui.FlowLayout;

/**
 * View binding of the highlighted-app row of universal search: the row, a header with the app's
 * icon and label, and a flow of its shortcut chips. Built in code.
 */
public final class TopItemBinding {
    public final LinearLayout root;
    public final LinearLayout header;
    public final ImageView icon;
    public final TextView label;
    public final FlowLayout shortcuts;

    public TopItemBinding(LinearLayout root, LinearLayout header, ImageView icon, TextView label, FlowLayout shortcuts) {
        this.root = root;
        this.header = header;
        this.icon = icon;
        this.label = label;
        this.shortcuts = shortcuts;
    }

    public static TopItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Context context = parent.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        // 16dp in pixels, truncated. For example, density 2.75 gives 44 px, so the root's top and
        // bottom padding is 22 px.
        int padding = (int) (16.0f * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding / 2, padding, padding / 2);
        // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height, which lets the
        // row grow with its chips.
        root.setLayoutParams(new RecyclerLayoutParams(-1, -2));
        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        // 16 is Gravity.CENTER_VERTICAL, so the icon and the label line up on their centres.
        header.setGravity(16);
        TypedValue ripple = new TypedValue();
        // The ripple is set only when the theme resolves the attribute to a resource. Otherwise
        // the header has no background.
        if (context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, ripple, true) && ripple.resourceId != 0) {
            header.setBackgroundResource(ripple.resourceId);
        }
        ImageView icon = new ImageView(context);
        int iconSize = (int) (48.0f * density);
        header.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
        TextView label = new TextView(context);
        label.setTextSize(18.0f);
        label.setMaxLines(1);
        // Width 0 with weight 1 gives the label whatever width is left after the 48dp icon and the
        // start margin.
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
        labelParams.setMarginStart(padding);
        header.addView(label, labelParams);
        root.addView(header, new LinearLayout.LayoutParams(-1, -2));
        FlowLayout shortcuts = new FlowLayout(context, null);
        // The shortcut chips are limited to two lines of the flow.
        shortcuts.setMaxLines(2);
        shortcuts.setPadding(0, (int) (8.0f * density), 0, 0);
        root.addView(shortcuts, new LinearLayout.LayoutParams(-1, -2));
        return new TopItemBinding(root, header, icon, label, shortcuts);
    }
}
