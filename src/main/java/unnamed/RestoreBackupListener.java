package unnamed;

import android.content.DialogInterface;

import com.solsavel.launcher.SettingsActivity;

import java.io.File;
import java.util.List;

/**
 * "Restore" button of the auto-backup confirmation (BoundsCallback 5): restores backup file index
 * of the list the dialog was built from, then the launcher restarts (ActionCoroutine kind 11).
 */
public final class RestoreBackupListener implements DialogInterface.OnClickListener {
    public final SettingsActivity activity;
    public final List backups;
    public final int index;

    public RestoreBackupListener(SettingsActivity activity, List backups, int index) {
        this.activity = activity;
        this.backups = backups;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        File backup = (File) this.backups.get(this.index);
        // The activity's scope: leaving the screen cancels a restore that has not started writing.
        CoroutineLauncher.launch(LauncherUtils2.sharedScopeOf(this.activity), null, new ActionCoroutine(this.activity, backup, null, (byte) 11), 3);
    }
}
