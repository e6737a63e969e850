/*
 * Fills a reused TopItemBinding with one TopItemRow. Views outlive rows, so bind replaces every
 * listener and removes the previous chips before adding new ones. The app header and each shortcut
 * chip use the adapter's shared click and long-click handlers and its label colour.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The highlighted-app row of universal search: the app (tap opens it, long press its popup) and
 * its shortcuts as chips (tap opens the shortcut).
 */
public final class TopItemHolder extends BaseHolder {
    public final SearchAdapter adapter;
    public final TopItemBinding binding;

    public TopItemHolder(SearchAdapter adapter, TopItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bind(TopItemRow row) {
        SearchAdapter adapter = this.adapter;
        TopItemBinding binding = this.binding;
        LaunchableApp app = row.app;
        binding.icon.setImageDrawable(adapter.host.loadIcon(app));
        binding.label.setText(app.label);
        binding.label.setTextColor(adapter.labelColor);
        binding.header.setContentDescription(app.label);
        // Listeners are replaced on every bind, so a recycled row never opens the app of the row
        // it showed before.
        binding.header.setOnClickListener(new AppClickHandler(adapter, app, (byte) 7));
        binding.header.setOnLongClickListener(new AppLongClickHandler(adapter, app, (byte) 7));
        // Without this, a recycled holder would keep the earlier row's chips and append the new
        // ones after them.
        binding.shortcuts.removeAllViews();
        Context context = binding.root.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        for (Object element : row.shortcuts) {
            Shortcut shortcut = (Shortcut) element;
            TextView chip = new TextView(context);
            chip.setText(shortcut.label);
            chip.setTextColor(adapter.labelColor);
            chip.setMaxLines(1);
            int horizontal = (int) (12.0f * density);
            int vertical = (int) (6.0f * density);
            chip.setPadding(horizontal, vertical, horizontal, vertical);
            Drawable icon = shortcut.icon;
            if (icon != null) {
                // mutate() keeps changes to this drawable from reaching others that share its
                // state. Bounds must be set because setCompoundDrawablesRelative draws at the
                // drawable's own bounds, here an 18dp square.
                Drawable scaled = icon.mutate();
                int size = (int) (18.0f * density);
                scaled.setBounds(0, 0, size, size);
                chip.setCompoundDrawablesRelative(scaled, null, null, null);
                chip.setCompoundDrawablePadding((int) (6.0f * density));
            }
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(16.0f * density);
            // Keeps the label colour's RGB and replaces its alpha with 0x1f (31 of 255, about
            // 12%). For example, white 0xffffffff becomes 0x1fffffff, a faint tint behind the
            // chip.
            background.setColor((adapter.labelColor & 0xffffff) | 0x1f000000);
            chip.setBackground(background);
            chip.setOnClickListener(new AppClickHandler(adapter, shortcut, (byte) 7));
            chip.setOnLongClickListener(new AppLongClickHandler(adapter, shortcut, (byte) 7));
            binding.shortcuts.addView(chip, new ViewGroup.LayoutParams(-2, -2));
        }
        // An app with no shortcuts hides the flow, so its top padding adds no empty space under
        // the header.
        binding.shortcuts.setVisibility(row.shortcuts.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
