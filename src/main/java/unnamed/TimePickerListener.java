/*
 * Removes the featured item of the card being edited. The type and target live in Ref cells that
 * the editor's other listeners also write, so clearing them here changes what the whole editor
 * sees.
 */
package unnamed;

import android.view.View;

import com.solsavel.launcher.feed.FeedCard;
import com.solsavel.launcher.ui.LauncherViewModel;

import kotlin.jvm.internal.Ref;

/**
 * The card editor's "remove featured item" button: clears the featured type and target.
 */
public final class TimePickerListener implements View.OnClickListener {
    public final LauncherDialogHost host;
    public final CardEditorState editorState;
    public final Ref.ObjectRef featuredType;
    public final Ref.ObjectRef featuredTarget;
    public final CardEditorBinding binding;
    public final FeedCard card;
    public final LauncherViewModel viewModel;

    public TimePickerListener(LauncherDialogHost host, CardEditorState editorState, Ref.ObjectRef featuredType, Ref.ObjectRef featuredTarget,
            CardEditorBinding binding, FeedCard card, LauncherViewModel viewModel) {
        this.host = host;
        this.editorState = editorState;
        this.featuredType = featuredType;
        this.featuredTarget = featuredTarget;
        this.binding = binding;
        this.card = card;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        // Both cells are emptied before the call below, so it is handed no featured type and no
        // target.
        this.featuredType.element = null;
        this.featuredTarget.element = null;
        // This is the same call TypePickerListener.setFeatured makes after a pick, so removing an
        // item and picking one end in one path.
        FeedCardDialogs.updateLabelOverride(this.host, this.editorState, this.featuredType, this.featuredTarget, this.binding, this.card,
                this.viewModel);
    }
}
