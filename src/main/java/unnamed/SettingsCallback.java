/*
 * Handles activity results and tab selection for the settings screen, with a mode byte fixed at
 * construction choosing what onResult expects. Modes 0 and 2 refresh the content after an activity
 * or permission result. Modes 1, 3 and 4 start a coroutine on the activity's shared scope with a
 * picked Uri, and mode 5 turns a picked shortcut into an action for a pending gesture. The rest
 * react to one Boolean answer, either sending a test badge or launching a view-model coroutine
 * with false and showing a toast.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.widget.Toast;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;

import com.google.android.material.navigation.NavigationBarView;

import com.solsavel.launcher.R;
import com.solsavel.launcher.SettingsActivity;
import com.solsavel.launcher.ui.LauncherViewModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class SettingsCallback implements ResultCallback2, NavigationBarView.OnItemSelectedListener {
    /**
     * Selects the onResult branch: 0 to 7 and 9 have their own, and any other value takes the last
     * branch; onNavigationItemSelected does not read it.
     */
    public final byte mode;
    public final SettingsActivity activity;

    public SettingsCallback(SettingsActivity settingsActivity, byte mode) {
        this.mode = mode;
        this.activity = settingsActivity;
    }

    @Override
    public void onResult(Object currentBackStackEntry) {
        PickedShortcut shortcutInfo;
        byte mode = this.mode;
        SettingsActivity settingsActivity = this.activity;
        switch (mode) {
            case 0:
                ActivityResult result = (ActivityResult) currentBackStackEntry;
                SettingsCompanion settingsCompanion = SettingsActivity.Companion;
                // Only the null check touches the result; its code and data are never read, so any
                // outcome refreshes the screen.
                result.getClass();
                settingsActivity.refreshContent();
                return;
            case 1:
                Uri uri = (Uri) currentBackStackEntry;
                SettingsCompanion settingsCompanion2 = SettingsActivity.Companion;
                // A null Uri ends the branch without starting anything; modes 3 and 4 do the same.
                if (uri != null) {
                    CoroutineLauncher.launch(LauncherUtils2.sharedScopeOf(settingsActivity), null, new BackupExporter(settingsActivity, uri, null, (byte) 1), 3);
                    return;
                }
                return;
            case 2:
                Map map = (Map) currentBackStackEntry;
                SettingsCompanion settingsCompanion3 = SettingsActivity.Companion;
                map.getClass();
                // Warns only for a non-empty result arriving within 400 ms of
                // permissionRequestTime: a request at 10,000 ms answered at 10,250 ms with all
                // values false shows the warning, while the same answer at 10,500 ms does not.
                if (SystemClock.elapsedRealtime() - settingsActivity.permissionRequestTime < 400 && !map.isEmpty()) {
                    Collection values = map.values();
                    // The warning is shown only when no value of the result is true
                    boolean anyGranted = false;
                    if (values == null || !values.isEmpty()) {
                        Iterator iterator = values.iterator();
                        while (iterator.hasNext()) {
                            // Each value is unboxed as a Boolean, so a null value would throw
                            // NullPointerException.
                            if ((Boolean) iterator.next()) {
                                anyGranted = true;
                                break;
                            }
                        }
                    }
                    if (!anyGranted) {
                        settingsActivity.showPermissionWarning();
                    }
                }
                // The refresh runs whether or not the warning was shown.
                settingsActivity.refreshContent();
                return;
            case 3:
                Uri uri2 = (Uri) currentBackStackEntry;
                SettingsCompanion settingsCompanion4 = SettingsActivity.Companion;
                if (uri2 != null) {
                    CoroutineLauncher.launch(LauncherUtils2.sharedScopeOf(settingsActivity), null, new ActionCoroutine(settingsActivity, uri2, null, (byte) 9), 3);
                    return;
                }
                return;
            case 4:
                Uri uri3 = (Uri) currentBackStackEntry;
                SettingsCompanion settingsCompanion5 = SettingsActivity.Companion;
                if (uri3 != null) {
                    Context applicationContext = settingsActivity.getApplicationContext();
                    CoroutineLauncher.launch(LauncherUtils2.sharedScopeOf(settingsActivity), null, new ActionCoroutine(settingsActivity, uri3, applicationContext, null, (byte) 10), 3);
                    return;
                }
                return;
            case 5:
                ActivityResult result2 = (ActivityResult) currentBackStackEntry;
                SettingsCompanion settingsCompanion6 = SettingsActivity.Companion;
                result2.getClass();
                // pendingGesture is cleared before the result code is checked, so a cancelled pick
                // also forgets it, and a result that arrives with no pending gesture is ignored.
                Gesture gesture = settingsActivity.pendingGesture;
                if (gesture != null) {
                    settingsActivity.pendingGesture = null;
                    // -1 is Activity.RESULT_OK; any other code ends the branch with the gesture
                    // already cleared.
                    if (result2.getResultCode() == -1) {
                        Intent intent = result2.getData();
                        if (intent != null) {
                            shortcutInfo = ColorMatrices.resolveShortcut(settingsActivity, intent);
                        } else {
                            shortcutInfo = null;
                        }
                        ActionParams actionParams;
                        // A pinned shortcut becomes a LAUNCH_SHORTCUT action and a legacy one
                        // becomes LAUNCH_INTENT, each carrying the shortcut's intent URI and
                        // label.
                        if (shortcutInfo instanceof PinnedShortcut) {
                            PinnedShortcut shortcut = (PinnedShortcut) shortcutInfo;
                            actionParams = new ActionParams(ActionType.LAUNCH_SHORTCUT, shortcut.intentUri, shortcut.label);
                        } else if (shortcutInfo instanceof LegacyShortcut) {
                            LegacyShortcut legacyShortcut = (LegacyShortcut) shortcutInfo;
                            actionParams = new ActionParams(ActionType.LAUNCH_INTENT, legacyShortcut.intentUri, legacyShortcut.label);
                        } else if (shortcutInfo == null) {
                            // Missing data or an unresolved shortcut shows a short toast (0 is
                            // Toast.LENGTH_SHORT) and starts no coroutine.
                            Toast.makeText(settingsActivity, R.string.shortcut_unusable, 0).show();
                            return;
                        } else {
                            WindowInsetsPadder.throwUnsupported();
                            return;
                        }
                        LauncherViewModel viewModel = settingsActivity.getViewModel();
                        // The assignment runs on the scope obtained for the view model rather than
                        // on the activity's shared scope.
                        CoroutineLauncher.launch(Intrinsics.getViewModelScope(viewModel), null, new ActionCoroutine(viewModel, gesture, actionParams, null, (byte) 6), 3);
                        return;
                    }
                    return;
                }
                return;
            case 6:
                boolean booleanValue = ((Boolean) currentBackStackEntry).booleanValue();
                SettingsCompanion settingsCompanion7 = SettingsActivity.Companion;
                // True sends the test badge; false shows a long toast instead (1 is
                // Toast.LENGTH_LONG).
                if (booleanValue) {
                    settingsActivity.sendTestBadge();
                    return;
                } else {
                    Toast.makeText(settingsActivity, R.string.badge_test_blocked, 1).show();
                    return;
                }
            case 7:
                boolean booleanValue2 = ((Boolean) currentBackStackEntry).booleanValue();
                SettingsCompanion settingsCompanion8 = SettingsActivity.Companion;
                // A denied answer launches a SettingsActionCoroutine with false on the view model
                // and shows the contacts permission toast; a granted answer does nothing.
                if (!booleanValue2) {
                    LauncherViewModel viewModel2 = settingsActivity.getViewModel();
                    viewModel2.launchInScope(new SettingsActionCoroutine(viewModel2, false, null, (byte) 12));
                    Toast.makeText(settingsActivity, R.string.contacts_permission_needed, 1).show();
                    return;
                }
                return;
            case 9:
                boolean booleanValue3 = ((Boolean) currentBackStackEntry).booleanValue();
                SettingsCompanion settingsCompanion9 = SettingsActivity.Companion;
                // Same pattern with a PageLoadCoroutine2 of kind 3 and the calendar permission
                // toast.
                if (!booleanValue3) {
                    LauncherViewModel viewModel3 = settingsActivity.getViewModel();
                    viewModel3.launchInScope(new PageLoadCoroutine2(viewModel3, false, null, (byte) 3));
                    Toast.makeText(settingsActivity, R.string.calendar_permission_needed, 1).show();
                    return;
                }
                return;
            default:
                boolean booleanValue4 = ((Boolean) currentBackStackEntry).booleanValue();
                SettingsCompanion settingsCompanion10 = SettingsActivity.Companion;
                // Mode 8 and any other unlisted value reach here: same pattern with
                // PageLoadCoroutine2 kind 4 and the feed contacts toast.
                if (!booleanValue4) {
                    LauncherViewModel viewModel4 = settingsActivity.getViewModel();
                    viewModel4.launchInScope(new PageLoadCoroutine2(viewModel4, false, null, (byte) 4));
                    Toast.makeText(settingsActivity, R.string.contacts_permission_feed_needed, 1).show();
                    return;
                }
                return;
        }
    }

    /**
     * Mode 8 listens to the Settings and Style tabs: the chosen tab becomes current, an open
     * search closes, and the rows are rebuilt. Selecting the tab already shown changes nothing.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Any item id other than the style tab maps to SETTINGS.
        SettingsTab tab = item.getItemId() == R.id.tabStyle ? SettingsTab.STYLE : SettingsTab.SETTINGS;
        SettingsActivity settingsActivity = this.activity;
        if (settingsActivity.currentTab != tab) {
            settingsActivity.currentTab = tab;
            settingsActivity.setSearchMode(false);
            settingsActivity.refreshContent();
        }
        // Returning true tells the navigation bar to show the item as selected, even when the tab
        // did not change.
        return true;
    }
}
