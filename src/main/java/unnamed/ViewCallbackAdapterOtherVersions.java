/*
 * Runs callbacks for one object, target, whose type depends on the method. onResult expects a
 * PinRequestActivity, applyContentDescription an IconButtonHolder and setMarginRatio a
 * MaterialButton. onApplyWindowInsets expects a SearchBarBinding for kind 4 and an InsetsHolder
 * for any other kind. Each method casts target before it uses it, so a target of another type
 * fails with ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.pm.LauncherApps;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.internal.CheckableImageButton;
import com.solsavel.launcher.PinRequestActivity;

import java.util.ArrayList;
import androidx.core.graphics.Insets;

/**
 * Parts of ViewCallbackAdapter moved here unchanged: the pin-request result callback (it reads
 * PinRequestActivity's private fields), the content-description and margin callbacks (Material
 * internals), and insets kinds 4 and up. No caller uses them, so this file stays out of the build.
 */
final class ViewCallbackAdapterOtherVersions implements ContentDescriptionListener {
    /**
     * kind only affects onApplyWindowInsets: 4 selects the search bar case, and every other value
     * takes the default case.
     */
    public final byte kind;
    public final Object target;

    ViewCallbackAdapterOtherVersions(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public void onResult(Object a) {
        final PinRequestActivity activity = (PinRequestActivity)target;
        final PinRequestResult result = (PinRequestResult)a;
        final int defaultWidgetId = PinRequestActivity.DEFAULT_WIDGET_ID;
        result.getClass();
        final int appWidgetId = activity.pendingWidgetId;
        // The pending id is cleared before the branch below, so a second result cannot reuse or
        // delete the same widget id.
        activity.pendingWidgetId = 0;
        final LauncherApps la = activity.getSystemService(LauncherApps.class);
        final LauncherApps.PinItemRequest pinItemRequest = (la != null) ? la.getPinItemRequest(activity.getIntent())  : null;
        final AppWidgetProviderInfo info = (pinItemRequest != null) ? pinItemRequest.getAppWidgetProviderInfo(activity) : null;

        // Only an OK result with a live request and an allocated widget id completes the pin
        if (result.resultCode == Activity.RESULT_OK && pinItemRequest != null && info != null && appWidgetId != 0) {
            activity.acceptPinnedWidget(pinItemRequest, info, appWidgetId, activity.pendingSpanX, activity.pendingSpanY);
        } else {
            // Releases the id allocated for the pin, so the host stops holding a widget that was
            // never placed. A zero id means none was allocated.
            if (appWidgetId != 0) {
                ((AppWidgetHost)activity.appWidgetHost.getValue()).deleteAppWidgetId(appWidgetId);
            }
            activity.finish();
        }
    }

    @Override
    public void applyContentDescription() {
        // Reuses the button's content description as its tooltip text, so both say the same thing.
        final CheckableImageButton e = ((IconButtonHolder)target).iconButton;
        BitmapUtils.applyTooltip(e, e.getContentDescription());
    }

    public void setMarginRatio(final float value) {
        final MaterialButton btn = (MaterialButton)target;
        // Truncates value times 0.11 to an int, so a value of 100 gives 11. Nothing is redrawn
        // when the result already matches the stored value.
        final int newWidth = (int)(value * 0.11f);
        if (btn.G != newWidth) {
            btn.G = newWidth;
            btn.x();
            btn.invalidate();
        }
    }

    public WindowInsetsWrapper onApplyWindowInsets(View v, WindowInsetsWrapper insets) {
        switch(kind) {
            // Pads each side of the view with the base insets, adding getHorizontalInset on the
            // left and right. The secondary recycler gets 24dp plus the base bottom inset at its
            // bottom, so density 2 with a bottom of 48 gives 96.
            case 4: {
                SearchBarBinding binding = (SearchBarBinding)target;
                final Insets base = insets.getInsets(647);
                final Context context = v.getContext();
                v.setPadding(base.left + getHorizontalInset(context, base), base.top, base.right + getHorizontalInset(context, base), 0);
                final float density = v.getResources().getDisplayMetrics().density;
                ((RecyclerView)binding.secondaryRecycler).setPadding(0, 0, 0, (int)(24f * density) + base.bottom);
                return insets;
            }
            default: {
                InsetsHolder holder = (InsetsHolder)target;
                ArrayList deferredQueue = holder.callbacks;
                InsetsSnapshot w = insets.impl;
                // Both values combine the same two inset types. The first counts only visible
                // bars, and the second also counts hidden ones.
                EdgeInsets typeMaskInsets = EdgeInsets.combine(w.getInsets(519), w.getInsets(64));
                EdgeInsets imeInsets = EdgeInsets.combine(w.getInsetsIgnoringVisibility(519), w.getInsetsIgnoringVisibility(64));
                boolean insetsChanged = !typeMaskInsets.equals(holder.insets) || !imeInsets.equals(holder.insetsIgnoringVisibility);
                // The holder's stored insets are updated, and its callbacks walked from last to
                // first, only when either value differs from the stored one.
                if (insetsChanged) {
                    holder.insets = typeMaskInsets;
                    holder.insetsIgnoringVisibility = imeInsets;

                    for(int i = deferredQueue.size() - 1; i >= 0; i--) {
                        ArrayList listeners = ((Entry)deferredQueue.get(i)).listeners;

                        int size = listeners.size();
                        if (size - 1 >= 0) {
                            ThrowHelper.throwClassCast();
                            insets = null;
                            return insets;
                        }
                    }

                }
                return insets;
            }
        }
    }

    /**
     * Uses the same horizontal inset that ViewCallbackAdapter computes, so the search bar's
     * padding matches.
     */
    private static int getHorizontalInset(Context function, Insets v) {
        return ViewCallbackAdapter.getHorizontalInset(function, v);
    }
}
