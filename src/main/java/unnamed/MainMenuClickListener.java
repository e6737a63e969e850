/*
 * Handles popup-menu clicks for the feed drawer. Id 1 opens the feed card editor, and id 2 opens
 * settings at the feed section. Every click is reported as handled, including unknown ids.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.R;
import com.solsavel.launcher.SettingsActivity;
import com.solsavel.launcher.ui.FeedDrawerController;

import java.util.List;

public final class MainMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final FeedDrawerController panel;

    public MainMenuClickListener(FeedDrawerController panel) {
        this.panel = panel;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        TaskHost taskHostOwner = this.panel.imageLoader;
        switch (menuItem.getItemId()) {
            case 1: {
                LauncherActivity launcherActivity = taskHostOwner.activity;
                LauncherCompanion launcherCompanion = LauncherActivity.Companion;
                List cardTypes = FeedCardDialogs.weekDayLabelIds;
                // The editor's result goes to DispatchFunction2 mode 5, which opens the widget
                // picker for the returned key.
                FeedCardDialogs.showCardEditor(launcherActivity, launcherActivity.getAppComponent(), null, new DispatchFunction2(launcherActivity, (byte) 5));
                return true;
            }
            case 2: {
                Context context = taskHostOwner.activity;
                // The extra passes a string resource id that settings uses as the section title.
                context.startActivity(new Intent(context, SettingsActivity.class).putExtra("extra_section_title_res", R.string.settings_section_feed));
                return true;
            }
            default:
                // Unknown ids still return true, so the menu consumes every click.
                return true;
        }
    }
}
