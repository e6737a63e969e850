/*
 * Rebuilds a FlowLayout of chips on each bind: one single-line TextView per LaunchableApp, padded,
 * with a rounded translucent background tinted by the adapter's label colour, and tap and
 * long-press handlers that route back to the adapter with the app.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solsavel.launcher.ui.FlowLayout;

import java.util.List;

/**
 * The suggested-apps row of universal search: one rounded chip per app name on a single line; a
 * tap opens the app.
 */
public final class FlowRowHolder extends BaseHolder {
    public final SearchAdapter adapter;
    public final FlowLayout flowLayout;

    public FlowRowHolder(SearchAdapter adapter, FlowLayout flowLayout) {
        super(flowLayout);
        this.adapter = adapter;
        this.flowLayout = flowLayout;
    }

    public final void bind(List apps) {
        FlowLayout flow = this.flowLayout;
        // Clearing first makes a rebind replace the chips instead of appending to them.
        flow.removeAllViews();
        Context context = flow.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int labelColor = this.adapter.labelColor;
        for (Object element : apps) {
            LaunchableApp app = (LaunchableApp) element;
            TextView chip = new TextView(context);
            chip.setText(app.label);
            chip.setTextColor(labelColor);
            chip.setMaxLines(1);
            // At density 2.0 this gives 24 px of side padding and 12 px top and bottom; the cast
            // truncates any fraction.
            int horizontal = (int) (12.0f * density);
            int vertical = (int) (6.0f * density);
            chip.setPadding(horizontal, vertical, horizontal, vertical);
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(16.0f * density);
            // Keeps the label colour's RGB and sets alpha to 0x1f, so 0xFFFFFFFF gives 0x1FFFFFFF.
            background.setColor((labelColor & 0xffffff) | 0x1f000000);
            chip.setBackground(background);
            chip.setOnClickListener(new AppClickHandler(this.adapter, app, (byte) 9));
            chip.setOnLongClickListener(new AppLongClickHandler(this.adapter, app, (byte) 9));
            // -2 is WRAP_CONTENT both ways.
            flow.addView(chip, new ViewGroup.LayoutParams(-2, -2));
        }
    }
}
