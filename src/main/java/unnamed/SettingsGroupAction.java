/*
 * Turns a menu choice index from 0 to 6 for one settings group into an action on the settings
 * activity or its view model, and always returns Unit. Depending on the index, it opens the app
 * picker, shows a rename dialog, toggles the hidden flag, or switches the group between tab and
 * folder kinds. Indexes 4 and 5 launch a SaveStringSettingCoroutine with -1 or 1, and index 6
 * launches a ThemeApplier with the group's stored hidden flag. Choices 2 to 5 refresh the activity
 * afterwards.
 */
package unnamed;

import android.widget.EditText;
import android.widget.FrameLayout;

import com.solsavel.launcher.R;
import com.solsavel.launcher.SettingsActivity;
import com.solsavel.launcher.ui.LauncherViewModel;

import java.util.Iterator;
import kotlin.Unit;

public final class SettingsGroupAction implements Transformer {
    public final SettingsActivity activity;
    public final GroupEntry group;
    /**
     * The hidden state is captured at construction. Because the field is final, every toggle
     * through this instance writes the same negated value.
     */
    public final boolean hidden;

    public SettingsGroupAction(SettingsActivity settingsActivity, GroupEntry groupEntry, boolean hidden) {
        this.activity = settingsActivity;
        this.group = groupEntry;
        this.hidden = hidden;
    }

    @Override
    public final Object convert(Object obj) {
        SettingsActivity settingsActivity = this.activity;
        GroupEntry groupEntry = this.group;
        // obj must be an Integer, and unboxing a null throws. Any index outside 0 to 6 does
        // nothing.
        switch (((Integer) obj).intValue()) {
            case 0:
                settingsActivity.getClass();
                // Opens the picker with the group name and the visible apps, passing two callbacks
                // bound to the activity and this group.
                settingsActivity.showAppPicker(groupEntry.name, settingsActivity.getViewModel().getVisibleApps(), new LauncherTask2(settingsActivity, groupEntry, (byte) 9), new LaunchTask(settingsActivity, groupEntry, (byte) 4));
                break;
            case 1: {
                settingsActivity.getClass();
                EditText editText = new EditText(settingsActivity);
                editText.setHint(settingsActivity.getString(R.string.group_name));
                // The field starts with the current name so the user edits it rather than retyping
                // it.
                editText.setText(groupEntry.name);
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(settingsActivity);
                alertDialogBuilder.setTitle(R.string.group_rename);
                FrameLayout frame = FeedFilters.wrapInFrame(editText);
                alertDialogBuilder.setView(frame);
                // The save listener receives the EditText and reads the new name when the button
                // is pressed.
                alertDialogBuilder.setPositiveButton(R.string.save, new SettingsDialogClickListener3(settingsActivity, groupEntry, editText, (byte) 5));
                alertDialogBuilder.setNegativeButton(R.string.cancel, null);
                alertDialogBuilder.show();
                break;
            }
            case 2: {
                LauncherViewModel viewModel = settingsActivity.getViewModel();
                boolean newHidden = !this.hidden;
                groupEntry.getClass();
                viewModel.updateSetting(groupEntry.name, new LabelOverrideTransform((byte) 0, newHidden));
                settingsActivity.refreshContent();
                break;
            }
            case 3: {
                LauncherViewModel viewModel = settingsActivity.getViewModel();
                GroupInfo kind;
                // TAB becomes FOLDER, and any other kind, FOLDER included, becomes TAB.
                if (groupEntry.kind == GroupInfo.TAB) {
                    kind = GroupInfo.FOLDER;
                } else {
                    kind = GroupInfo.TAB;
                }
                String groupName = groupEntry.name;
                viewModel.updateSetting(groupName, new LauncherTask2(kind, viewModel, (byte) 6));
                settingsActivity.refreshContent();
                break;
            }
            case 4: {
                LauncherViewModel viewModel = settingsActivity.getViewModel();
                String groupName = groupEntry.name;
                groupName.getClass();
                // The coroutine runs in the view model's scope. refreshContent is called as soon
                // as it starts, not after it completes.
                CoroutineLauncher.launch(Intrinsics.getViewModelScope(viewModel), null, new SaveStringSettingCoroutine(viewModel, -1, groupName, null), 3);
                settingsActivity.refreshContent();
                break;
            }
            case 5: {
                LauncherViewModel viewModel = settingsActivity.getViewModel();
                String groupName = groupEntry.name;
                groupName.getClass();
                CoroutineLauncher.launch(Intrinsics.getViewModelScope(viewModel), null, new SaveStringSettingCoroutine(viewModel, 1, groupName, null), 3);
                settingsActivity.refreshContent();
                break;
            }
            case 6: {
                LauncherViewModel viewModel = settingsActivity.getViewModel();
                String name = groupEntry.name;
                name.getClass();
                // Scans the folder configs in order for the first entry with the same name,
                // reusing obj as the loop variable. With no match, obj ends null and the hidden
                // flag passed below is false.
                Iterator it = viewModel.loadFolderConfigs().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (Intrinsics.areEqual(((GroupEntry) obj).name, name)) {
                        break;
                    }
                }
                GroupEntry match = (GroupEntry) obj;
                CoroutineLauncher.launch(Intrinsics.getViewModelScope(viewModel), null, new ThemeApplier(viewModel, name, match != null ? match.hidden : false, null), 3);
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
