package unnamed;

import android.content.Context;
import android.widget.EditText;

import com.solsavel.launcher.R;
import com.solsavel.launcher.SettingsActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The actions of one group in the drawer groups dialog, by the index of the picked row: 0 edit
 * its apps, 1 rename, 2 show or hide it as a tab (visible is the value to apply), 3 turn a tab
 * into a folder group or back, 4 move up, 5 move down, 6 delete.
 */
public final class GroupActionHandler implements Function1 {
    public final SettingsActivity activity;
    public final GroupEntry group;
    public final boolean visible;

    public GroupActionHandler(SettingsActivity activity, GroupEntry group, boolean visible) {
        this.activity = activity;
        this.group = group;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object picked) {
        SettingsActivity activity = this.activity;
        GroupEntry group = this.group;
        List<GroupEntry> groups = GroupEditor.current(activity);
        switch (((Number) picked).intValue()) {
            case 0: {
                // The apps of the drawer, ticked when they belong to the group; each tick is saved.
                Set<String> members = new LinkedHashSet<>(group.appKeys);
                List apps = ((LauncherState) activity.getViewModel().getStateHolder().getValue()).apps;
                activity.showMultiChoiceDialog(group.name, apps,
                        app -> members.contains(com.solsavel.launcher.ui.LauncherViewModel.appKey((LaunchableApp) app)),
                        (BinaryFunction) (app, checked) -> {
                            String key = com.solsavel.launcher.ui.LauncherViewModel.appKey((LaunchableApp) app);
                            if ((Boolean) checked) {
                                members.add(key);
                            } else {
                                members.remove(key);
                            }
                            List<GroupEntry> latest = GroupEditor.current(activity);
                            GroupEditor.replace(latest, group, GroupEditor.withApps(group, members));
                            GroupEditor.save(activity, latest);
                            return Unit.INSTANCE;
                        });
                break;
            }
            case 1: {
                EditText field = new EditText((Context) activity);
                field.setText(group.name);
                AlertDialogBuilder builder = new AlertDialogBuilder((Context) activity);
                builder.setTitle(R.string.group_rename);
                builder.setView(FeedFilters.wrapInFrame(field));
                builder.setPositiveButton(R.string.save, new SettingsDialogClickListener3(activity, group, field, (byte) 5));
                builder.setNegativeButton(R.string.cancel, null);
                builder.show();
                break;
            }
            case 2:
                // Stored as "hidden": the opposite of the visibility to apply. Mask 31 keeps the rest.
                GroupEditor.replace(groups, group, GroupEntry.copy$default(group, null, null, 0, null, false, Boolean.valueOf(!this.visible), 31));
                GroupEditor.save(activity, groups);
                break;
            case 3: {
                GroupInfo kind = group.kind == GroupInfo.TAB ? GroupInfo.FOLDER : GroupInfo.TAB;
                // Mask 51 keeps id, name, autoCreated and hidden; the group goes last of its new kind.
                GroupEditor.replace(groups, group, GroupEntry.copy$default(group, null, null, GroupEditor.nextOrder(groups, kind), kind, false, null, 51));
                GroupEditor.save(activity, groups);
                break;
            }
            case 4:
            case 5:
                GroupEditor.move(groups, group, ((Number) picked).intValue() == 4 ? -1 : 1);
                GroupEditor.save(activity, groups);
                break;
            default: {
                List<GroupEntry> kept = new ArrayList<>();
                for (GroupEntry entry : groups) {
                    if (!entry.id.equals(group.id)) {
                        kept.add(entry);
                    }
                }
                GroupEditor.save(activity, kept);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
