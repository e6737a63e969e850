/*
 * Handles a dialog button press by launching a SettingsAction coroutine in the scope that
 * LauncherUtils2.sharedScopeOf gives for the activity. The coroutine receives the activity, the
 * stored list and the position fixed at construction. The which argument is not read, so every
 * button using this listener starts the same action.
 */
package unnamed;

import android.content.DialogInterface;

import com.solsavel.launcher.SettingsActivity;

import java.util.List;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {

    public final SettingsActivity activity;
    public final List items;

    public final int position;

    public SettingsDialogClickListener(SettingsActivity settingsActivity, List list, int i) {

        activity = settingsActivity;
        items = list;
        position = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {

        SettingsCompanion settingsCompanion = SettingsActivity.Companion;

        SettingsActivity settingsActivity = activity;
        List people = items;

        CoroutineLauncher.launch(LauncherUtils2.sharedScopeOf(settingsActivity), null, new SettingsAction(settingsActivity, people, position, null), 3);
    }
}
