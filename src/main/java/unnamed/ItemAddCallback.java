package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.R;
import com.solsavel.launcher.ui.LauncherViewModel;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * Takes what the widget picker's launcher-actions group hands on (LauncherActionTask kind 0): an
 * action, or the page picked for JUMP_TO_PAGE (DispatchFunction3 kind 0), becomes a 1x1 home item
 * whose intent names this activity and the action, which LauncherActivity performs on a tap. An
 * activity picked through the group's activities entry (LauncherActionTask kind 1) becomes an item
 * that starts it.
 */
public final class ItemAddCallback {
    public static final String EXTRA_ACTION = "com.solsavel.launcher.extra.ACTION";
    public static final String EXTRA_VALUE = "com.solsavel.launcher.extra.ACTION_VALUE";
    public final LauncherActivity activity;
    public final Context context;
    public final LauncherViewModel viewModel;

    public ItemAddCallback(LauncherActivity activity) {
        this.activity = activity;
        this.context = activity;
        this.viewModel = activity.getViewModel();
    }

    public final void add(ActionEntry entry) {
        addAction(entry.actionType, null, entry.label);
    }

    /** An activity picked in the activities entry (LauncherActionTask kind 1): its item starts that component. */
    public final void add(ComponentEntry entry) {
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(entry.component);
        activity.addShortcutToScreen(intent.toUri(Intent.URI_INTENT_SCHEME), entry.label, null);
    }

    /**
     * The activities entry (ActivityListTarget): a choice of the drawer's apps, whose rows
     * DialogClickListener2 kind 3 turns into the list of the picked app's activities.
     */
    public final Object pickActivity() {
        List apps = viewModel.getVisibleApps();
        ArrayList<String> labels = new ArrayList<>(apps.size());
        for (Object app : apps) {
            labels.add(((LaunchableApp) app).label);
        }
        AlertDialogBuilder builder = new AlertDialogBuilder(context);
        builder.setTitle(R.string.add_category_activities);
        builder.setItems((CharSequence[]) labels.toArray(new String[0]), new DialogClickListener2(activity, apps, (byte) 3));
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
        return Unit.INSTANCE;
    }

    public final void onAdd(ItemAddRequest request) {
        addAction(ActionType.JUMP_TO_PAGE, String.valueOf(request.page), request.label);
    }

    /** The item takes the icon, and without a label the name, of the action's picker entry. */
    private void addAction(ActionType type, String value, String label) {
        Drawable icon = null;
        for (Object entry : WidgetLoader.buildDefaultCategory(activity).shortcuts) {
            NamedRecord record = (NamedRecord) entry;
            if (new TypeTarget(type).equals(record.data)) {
                icon = record.icon;
                label = label != null ? label : record.name;
            }
        }
        Intent intent = new Intent(context, LauncherActivity.class).putExtra(EXTRA_ACTION, type.name()).putExtra(EXTRA_VALUE, value);
        activity.addShortcutToScreen(intent.toUri(Intent.URI_INTENT_SCHEME), label, icon != null ? BitmapUtils.encodeDrawable(icon) : null);
    }
}
