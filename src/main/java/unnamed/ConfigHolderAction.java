package unnamed;

import android.app.Application;
import android.content.Context;

import com.solsavel.launcher.ui.LauncherViewModel;

/**
 * Switches of the settings list that need a permission before they can be turned on, by kind:
 * 0 contacts in search (READ_CONTACTS), 1 the calendar card (READ_CALENDAR), 2 the contacts card
 * (READ_CONTACTS; the feed's third card, showEventsCard), 3 notification badges (notification
 * access). The setting is stored at once; turning one on without the permission also asks for it
 * through the screen's request action (configHolder), and a denial stores it off again.
 */
public final class ConfigHolderAction implements Transformer {
    public final LauncherViewModel viewModel;
    public final ConfigHolder configHolder;
    public final byte kind;

    public ConfigHolderAction(LauncherViewModel viewModel, ConfigHolder configHolder, byte kind) {
        this.viewModel = viewModel;
        this.configHolder = configHolder;
        this.kind = kind;
    }

    @Override
    public final Object convert(Object value) {
        boolean on = (Boolean) value;
        Context context = (Application) this.viewModel.getApplication();
        String name;
        boolean granted;
        ValueSupplier request;
        switch (this.kind) {
            case 0:
                name = "searchContacts";
                granted = ContextUtils.checkPermission(context, "android.permission.READ_CONTACTS") == 0;
                request = this.configHolder.requestContactsPermission;
                break;
            case 1:
                name = "showCalendarCard";
                granted = ContextUtils.checkPermission(context, "android.permission.READ_CALENDAR") == 0;
                request = this.configHolder.requestCalendarPermission;
                break;
            case 2:
                name = "showEventsCard";
                granted = ContextUtils.checkPermission(context, "android.permission.READ_CONTACTS") == 0;
                request = this.configHolder.requestFeedContactsPermission;
                break;
            default:
                name = "notificationDots";
                granted = NotificationAccess.hasAccess(context);
                request = this.configHolder.requestNotificationAccess;
                break;
        }
        if (on && !granted && request != null) {
            request.invoke();
        }
        return SettingsCompanion.savePref(this.viewModel, name, Boolean.valueOf(on));
    }
}
