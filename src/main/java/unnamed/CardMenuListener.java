package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.solsavel.launcher.feed.FeedCard;
import com.solsavel.launcher.ui.LauncherViewModel;

import kotlin.jvm.internal.Ref;

/**
 * The card editor's menu: 1 pins or unpins and 2 enables or disables the card being edited (kept
 * in the form until it is saved), 3 deletes the card and closes the editor.
 */
public final class CardMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final Ref.BooleanRef pinned;
    public final Ref.BooleanRef enabled;
    public final LauncherViewModel viewModel;
    public final FeedCard card;
    public final Dialog2 dialog;

    public CardMenuListener(Ref.BooleanRef pinned, Ref.BooleanRef enabled, LauncherViewModel viewModel, FeedCard card, Dialog2 dialog) {
        this.pinned = pinned;
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.card = card;
        this.dialog = dialog;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case 1:
                this.pinned.element = !this.pinned.element;
                return true;
            case 2:
                this.enabled.element = !this.enabled.element;
                return true;
            case 3:
                if (this.card != null) {
                    this.viewModel.launchInScope(new ViewModelAction(this.viewModel, this.card, null, (byte) 5));
                }
                this.dialog.dismiss();
                return true;
            default:
                return false;
        }
    }
}
