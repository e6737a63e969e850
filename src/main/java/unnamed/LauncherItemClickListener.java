/*
 * Click handler bound to one launcher item: it passes the clicked view and that item to
 * activity.showFolderMenu and returns true.
 */
package unnamed;

import android.view.View;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.data.LauncherItem;

public final class LauncherItemClickListener implements ItemClickListener {
    public final LauncherActivity activity;
    public final LauncherItem item;

    public LauncherItemClickListener(LauncherActivity activity, LauncherItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final boolean onItemClick(View view) {
        // Throws on a null view before the menu call.
        view.getClass();
        activity.showFolderMenu(view, item);

        return true;
    }
}
