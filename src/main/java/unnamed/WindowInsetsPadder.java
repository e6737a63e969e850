/*
 * Insets listener that pads a view by the system insets plus equal left and right margins that
 * narrow its usable width. Each instance keeps a kind byte, and five shared instances cover kinds
 * 6 to 10. The static helpers only build a message and throw.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import com.solsavel.launcher.onboarding.OnboardingActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsPadder implements OnApplyInsetsListener {
    public static final WindowInsetsPadder TYPE_SIX = new WindowInsetsPadder((byte) 6);
    public static final WindowInsetsPadder TYPE_SEVEN = new WindowInsetsPadder((byte) 7);
    public static final WindowInsetsPadder TYPE_EIGHT = new WindowInsetsPadder((byte) 8);
    public static final WindowInsetsPadder TYPE_NINE = new WindowInsetsPadder((byte) 9);
    public static final WindowInsetsPadder TYPE_TEN = new WindowInsetsPadder((byte) 10);
    public final byte kind;

    public WindowInsetsPadder(byte kind) {
        this.kind = kind;
    }

    public static void throwUnsupported() {
        throw new AppRuntimeException();
    }

    public static void throwFragmentError(Object id, Object message) {
        throw new AppRuntimeException2("Fragment " + id + message);
    }

    public static void throwIllegalState(String prefix, Object id, Object message) {
        throw new IllegalStateException(new StringBuilder(prefix).append(id).append(message).toString());
    }

    public static void throwIllegalArgument(String prefix, Object id, Object a, Object b) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(id).append(a).append(b).toString());
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat windowInsetsCompat) {
        OnboardingCompanion companion = OnboardingActivity.Companion;
        v.getClass();
        Insets edgeInsetsH3 = windowInsetsCompat.getInsets(647);
        edgeInsetsH3.getClass();
        Context context = v.getContext();
        context.getClass();
        int iWidthPixels = v.getResources().getDisplayMetrics().widthPixels - edgeInsetsH3.left;
        int right = edgeInsetsH3.right;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        // centers the content in a column of limited width
        int minOf = screenWidth > screenHeight ? Math.min((int) (Math.min(screenWidth, screenHeight) * 1.35f), (int) (760.0f * density)) : (int) (640.0f * density);
        int px = ((iWidthPixels - right) - minOf) / 2;
        // When the column is wider than the room left, as on a portrait phone narrower than 640dp,
        // the margin is clamped to 0 and only the insets remain.
        if (px < 0) {
            px = 0;
        }
        v.setPadding(edgeInsetsH3.left + px, edgeInsetsH3.top, px + edgeInsetsH3.right, edgeInsetsH3.bottom);
        // The insets are returned unconsumed, so they stay available to the view's children.
        return windowInsetsCompat;
    }
}
