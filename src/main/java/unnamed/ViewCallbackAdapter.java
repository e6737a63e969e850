package unnamed;

import android.app.Activity;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.pm.LauncherApps;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.internal.CheckableImageButton;
import com.solsavel.launcher.PinRequestActivity;

import java.util.ArrayList;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/**
 * Serves several callback interfaces. `kind` picks the insets branch, and `target` must be of the
 * type that branch or callback casts to.
 */
public final class ViewCallbackAdapter implements OnApplyInsetsListener, ResultCallback2 {
    public final byte kind;
    public final Object target;

    public ViewCallbackAdapter(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(Object a) {
        // The pin-request result body is in ViewCallbackAdapterOtherVersions, out of the build: it
        // reads PinRequestActivity's private fields, and no caller uses this class as a result
        // callback.
        throw new IllegalArgumentException("ViewCallbackAdapter onResult");
    }

    public void applyContentDescription() {
        // Moved to ViewCallbackAdapterOtherVersions (Material's CheckableImageButton end icon,
        // an internal listener); no caller uses it.
        throw new IllegalArgumentException("ViewCallbackAdapter applyContentDescription");
    }

    public void setMarginRatio(final float value) {
        // Moved to ViewCallbackAdapterOtherVersions (MaterialButton's obfuscated internals); no
        // caller uses it.
        throw new IllegalArgumentException("ViewCallbackAdapter setMarginRatio");
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        switch(kind) {
            case 0: {
                FeedPanelBinding binding = (FeedPanelBinding)target;
                final Insets base = insets.getInsets(647);
                v.setPadding(base.left, base.top, base.right, 0);
                final float density = v.getResources().getDisplayMetrics().density;
                // The view takes no bottom padding. The bottom inset goes to the list padding
                // instead, added to 24dp. Example: density 2.0 with a bottom inset of 48 gives 96.
                final int hPad = (int)(12f * density);
                ((RecyclerView)binding.recycler).setPadding(hPad, (int)(8f * density), hPad, (int)(24f * density) + base.bottom);
                return insets;
            }
            default:
                // Kinds 4 (search bar padding) and 1 to 3 and 5 up (the insets holder's deferred
                // callbacks, WindowInsetsCompat internals) are in ViewCallbackAdapterOtherVersions,
                // out of the build; no caller builds them.
                throw new IllegalArgumentException("ViewCallbackAdapter kind " + kind);
        }
    }

    // Half of the width left beside a centered panel, never negative.
    private static int getHorizontalInset(Context function, Insets v) {
        DisplayMetrics displayMetrics = function.getResources().getDisplayMetrics();
        // This variable holds the display density, not a width.
        float screenW = displayMetrics.density;
        int widthPx = displayMetrics.widthPixels;
        int heightPx = displayMetrics.heightPixels;
        int basePanelW = 1;
        // A landscape panel is the shorter side times 1.35, capped at 760dp. A portrait panel is
        // fixed at 640dp. Example: 2400x1080 at density 2.625 gives min(1458, 1995) = 1458 and an
        // inset of (2400 - 1458) / 2 = 471.
        if (widthPx > heightPx) {
            basePanelW = Math.min(widthPx, heightPx);
            basePanelW = Math.min((int)((float) basePanelW *1.35f), (int)(760f * screenW));
        } else {
            basePanelW = (int)(640f * screenW);
        }
        widthPx = ((function.getResources().getDisplayMetrics().widthPixels - v.left - v.right) - basePanelW) / 2;
        if (widthPx < 0) {
            widthPx = 0;
        }

        return widthPx;
    }
}
