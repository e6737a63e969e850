package unnamed;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Shared helpers: the app's dp-to-pixel conversion, Kotlin's equality and lateinit checks, the
 * view model scope and the enum-entries iterator.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** dp to whole pixels at the context's display density, rounded to nearest. */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dpToPx(View view, int dp) {
        return dpToPx(view.getContext(), dp);
    }

    /** dp to exact (unrounded) pixels at the view's display density. */
    public static float dpToPx(View view, float dp) {
        return dp * view.getResources().getDisplayMetrics().density;
    }

    public static int dp(View view, int dp) {
        return dpToPx(view.getContext(), dp);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Throws: the lateinit property with this name was read before it was set. */
    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** Iterates an enum's entries in declaration order; owner is only null-checked. */
    public static EntryIterator iterator(java.util.List owner, java.util.List entries) {
        owner.getClass();
        return new EntryIterator(entries, (byte) 0);
    }

    /** Appends the four parts in order (one step of a data class's toString). */
    public static void appendFields(StringBuilder builder, String value, String label, String nextValue, String nextLabel) {
        builder.append(value);
        builder.append(label);
        builder.append(nextValue);
        builder.append(nextLabel);
    }
}
