package unnamed;

import android.content.Context;

import com.solsavel.launcher.R;
import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.ui.LauncherViewModel;

import kotlin.jvm.internal.Ref;

/**
 * Helpers of the edit sheet for a home item (folder or shortcut), which reuses sheet_app_edit:
 * the icon and swipe rows are filled from shared holders that the row listeners update.
 */
public final class AppEditSheet {
    private AppEditSheet() {
    }

    /** The icon row shows "photo" for a photo icon, else the chosen icon pack, else "default". */
    public static void bindIconValue(Ref.ObjectRef photo, Ref.ObjectRef source, AppEditSheetBinding binding, Context context) {
        String text;
        if (photo.element != null) {
            text = context.getString(R.string.choose_photo);
        } else if (source.element != null) {
            text = (String) source.element;
        } else {
            text = context.getString(R.string.option_default);
        }
        binding.iconValue.setText(text);
    }

    /** The item as the current launcher model holds it (matched by id), or null. */
    public static LauncherItem findAppItem(LauncherViewModel viewModel, LauncherItem item) {
        LauncherState state = (LauncherState) viewModel.getStateHolder().getValue();
        for (Object next : state.model.items) {
            LauncherItem candidate = (LauncherItem) next;
            if (candidate.id.equals(item.id)) {
                return candidate;
            }
        }
        return null;
    }

    /**
     * Shows the swipe up and swipe down actions ("none" when unset). With swipe-to-open on, a
     * swipe up opens the item, so the swipe up row is dimmed and disabled.
     */
    public static void bindSwipeValues(Context context, AppEditSheetBinding binding, Ref.BooleanRef swipeToOpen, Ref.ObjectRef swipeUp, Ref.ObjectRef swipeDown) {
        String none = context.getString(R.string.swipe_none);
        binding.swipeUpValue.setText(swipeUp.element != null ? (String) swipeUp.element : none);
        binding.swipeDownValue.setText(swipeDown.element != null ? (String) swipeDown.element : none);
        binding.swipeUpRow.setEnabled(!swipeToOpen.element);
        binding.swipeUpRow.setAlpha(swipeToOpen.element ? 0.5f : 1.0f);
    }
}
