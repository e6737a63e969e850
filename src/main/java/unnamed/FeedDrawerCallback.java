package unnamed;

import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import androidx.core.app.ActivityCompat;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.R;
import com.solsavel.launcher.ui.FeedDrawerController;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callbacks of one feed panel, the kind picking which: 0 opens the card editor for a new card
 * (the "add card" row), 1 reloads the cards when card activation changes, 2 lists the host views
 * that fade while the panel slides in, 3 and 4 ask for calendar and contacts access (the panel
 * reloads on the next resume), 5 opens the panel menu (New card, Feed settings) on a click.
 */
public final class FeedDrawerCallback implements Function0, View.OnClickListener {
    public static final int REQUEST_CALENDAR = 3;
    public static final int REQUEST_CONTACTS = 4;

    public final FeedDrawerController controller;
    public final byte kind;

    public FeedDrawerCallback(FeedDrawerController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        FeedDrawerController controller = this.controller;
        switch (this.kind) {
            case 0: {
                LauncherActivity activity = controller.imageLoader.activity;
                FeedCardDialogs.showCardEditor(activity, activity.getAppComponent(), null, new DispatchFunction2(activity, (byte) 5));
                return Unit.INSTANCE;
            }
            case 1:
                if (controller.isAttached) {
                    controller.loadCards();
                    controller.scheduleRefresh();
                }
                return Unit.INSTANCE;
            case 2:
                return CoroutineLauncher.listOf(controller.hostBinding.homeContent);
            case 3:
                ActivityCompat.requestPermissions(controller.imageLoader.activity, new String[]{"android.permission.READ_CALENDAR"}, REQUEST_CALENDAR);
                return Unit.INSTANCE;
            case 4:
                ActivityCompat.requestPermissions(controller.imageLoader.activity, new String[]{"android.permission.READ_CONTACTS"}, REQUEST_CONTACTS);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 5: the panel's menu button.
     */
    @Override
    public final void onClick(View view) {
        PopupMenu menu = new PopupMenu(view.getContext(), view);
        Menu items = menu.getMenu();
        items.add(0, 1, 0, R.string.feed_new_card);
        items.add(0, 2, 1, R.string.feed_settings);
        menu.setOnMenuItemClickListener(new MainMenuClickListener(this.controller));
        menu.show();
    }
}
