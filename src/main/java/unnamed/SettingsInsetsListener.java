package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.solsavel.launcher.SettingsActivity;

import java.util.List;


/**
 * Keeps the settings screen clear of the system bars and the display cutout. views and paddings
 * are index-aligned; paddings holds each view's own (left, right, bottom) padding, recorded before
 * the listener was attached. Every view gets the side insets on top of its own padding, the last
 * view (the tab bar at the bottom) also the bottom inset, and the root the top inset.
 */
public final class SettingsInsetsListener implements OnApplyWindowInsetsListener {
    public final SettingsActivity activity;
    public final List views;
    public final List paddings;

    public SettingsInsetsListener(SettingsActivity activity, List views, List paddings) {
        this.activity = activity;
        this.views = views;
        this.paddings = paddings;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View root, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        root.setPadding(root.getPaddingLeft(), bars.top, root.getPaddingRight(), root.getPaddingBottom());
        int last = this.views.size() - 1;
        for (int i = 0; i <= last; i++) {
            View view = (View) this.views.get(i);
            ValueTriple own = (ValueTriple) this.paddings.get(i);
            int left = ((Number) own.first).intValue();
            int right = ((Number) own.second).intValue();
            int bottom = ((Number) own.third).intValue();
            view.setPadding(left + bars.left, view.getPaddingTop(), right + bars.right, i == last ? bottom + bars.bottom : bottom);
        }
        return insets;
    }
}
