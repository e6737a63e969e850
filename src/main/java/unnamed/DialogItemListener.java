package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.R;
import com.solsavel.launcher.SettingsActivity;

import java.util.Collections;
import java.util.List;

/**
 * Two dialog listeners, by kind:
 * <ul>
 * <li>3: a row of an app's activity list (DialogClickListener2 kind 3): the picked activity, under
 * its row's label, becomes a home item (LauncherActionTask kind 1);</li>
 * <li>5: OK of the new group dialog (settings): adds a tab or folder group with the typed name,
 * last of its kind; the checkbox keeps it shown as a tab. A blank or taken name adds nothing.</li>
 * </ul>
 */
public final class DialogItemListener implements DialogInterface.OnClickListener {
    public final byte kind;
    public final List activities;
    public final String[] labels;
    public final LauncherActivity launcher;
    public final PackageManager packageManager;
    public final EditText nameField;
    public final SettingsActivity settings;
    public final GroupInfo groupKind;
    public final CheckBox keepCheck;

    public DialogItemListener(List activities, LauncherActivity launcher, String[] labels, PackageManager packageManager, byte kind) {
        this.kind = kind;
        this.activities = activities;
        this.launcher = launcher;
        this.labels = labels;
        this.packageManager = packageManager;
        this.nameField = null;
        this.settings = null;
        this.groupKind = null;
        this.keepCheck = null;
    }

    public DialogItemListener(EditText nameField, SettingsActivity settings, GroupInfo groupKind, CheckBox keepCheck, byte kind) {
        this.kind = kind;
        this.activities = null;
        this.launcher = null;
        this.labels = null;
        this.packageManager = null;
        this.nameField = nameField;
        this.settings = settings;
        this.groupKind = groupKind;
        this.keepCheck = keepCheck;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.kind == 3) {
            ActivityInfo info = (ActivityInfo) this.activities.get(which);
            new LauncherActionTask(new ItemAddCallback(this.launcher), new ComponentName(info.packageName, info.name), this.labels[which]).get();
            return;
        }
        SettingsActivity activity = this.settings;
        Editable text = this.nameField.getText();
        String name = text == null ? "" : text.toString().trim();
        if (name.isEmpty()) {
            return;
        }
        List<GroupEntry> groups = GroupEditor.current(activity);
        String id = GroupEditor.idFor(name);
        if (GroupEditor.isTaken(groups, id, null)) {
            Toast.makeText((Context) activity, R.string.group_name_taken, Toast.LENGTH_SHORT).show();
            return;
        }
        // A ticked box stores "not hidden"; otherwise the kind's default applies.
        Boolean hidden = this.keepCheck.isChecked() ? Boolean.FALSE : null;
        groups.add(new GroupEntry(id, name, GroupEditor.nextOrder(groups, this.groupKind), this.groupKind, false, hidden,
                Collections.<String>emptySet()));
        GroupEditor.save(activity, groups);
    }
}
