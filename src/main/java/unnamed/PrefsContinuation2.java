/*
 * Resumption frame for LayoutBackupManager.backupAndReplace: its fields hold that method's saved
 * state, and invokeSuspend re-enters the method with this object as the continuation.
 */
package unnamed;

import com.solsavel.launcher.data.LauncherPrefs;

public final class PrefsContinuation2 extends ScopedNode {
    public final LayoutBackupManager manager;
    public BackupLock cachedResult;
    public Object result;
    public int label;
    public LauncherPrefs prefs;

    public PrefsContinuation2(LayoutBackupManager backupManager, ScopedNode scopedNode) {
        super(scopedNode);
        this.manager = backupManager;
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        this.result = suspendResult;
        // Setting the sign bit flags this frame as resumed before re-entry.
        this.label |= Integer.MIN_VALUE;
        return manager.backupAndReplace(null, null, this);
    }
}
