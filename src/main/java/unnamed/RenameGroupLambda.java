/*
 * Runs one of two group actions when get is called, always returning Unit. Kind 0 exports the
 * group through the activity under its current name. Any other kind opens a rename dialog whose
 * text field starts out holding the group's name.
 */
package unnamed;

import android.widget.EditText;
import android.widget.FrameLayout;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.R;
import kotlin.Unit;

// Group actions for LauncherActivity, selected by kind.
public final class RenameGroupLambda implements ValueSupplier {
    public final byte kind;
    public final LauncherActivity activity;
    public final GroupEntry group;

    public RenameGroupLambda(final LauncherActivity launcherActivity, final GroupEntry groupEntry, final byte kind) {
        this.kind = kind;
        this.activity = launcherActivity;
        this.group = groupEntry;
    }

    @Override
    public final Object get() {
        Unit unit = Unit.INSTANCE;
        GroupEntry groupEntry = this.group;
        LauncherActivity launcherActivity = this.activity;
        switch (kind) {
            case 0: {
                LauncherCompanion launcherCompanion = LauncherActivity.Companion;

                launcherActivity.exportLauncher(groupEntry, groupEntry.name);
                return unit;
            }
            default: {
                final LauncherCompanion launcherCompanion = LauncherActivity.Companion;

                EditText input = new EditText(launcherActivity);
                input.setHint(launcherActivity.getString(R.string.group_name));
                input.setText(groupEntry.name);
                // Puts the cursor after the prefilled name so that typing appends to it.
                input.setSelection(groupEntry.name.length());
                final AlertDialogBuilder builder = new AlertDialogBuilder(launcherActivity);
                builder.setTitle(R.string.group_rename);
                // The field is wrapped in a FrameLayout before it becomes the dialog's view.
                FrameLayout container = FeedFilters.wrapInFrame(input);
                builder.setView(container);
                // The save listener receives the field, the group, the activity and kind 1; cancel
                // passes no listener.
                builder.setPositiveButton(R.string.save, new SettingsDialogClickListener3(input, groupEntry, launcherActivity, (byte) 1));
                builder.setNegativeButton(R.string.cancel, null);
                builder.show();
                return unit;
            }
        }
    }
}
