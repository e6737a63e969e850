/*
 * A broadcast receiver bound to one LauncherActivity. On each broadcast, variant 0 asks the
 * activity to refresh, and any other variant calls dismissAll with false and the activity's
 * pendingRefresh.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solsavel.launcher.LauncherActivity;

public final class LauncherReceiver extends BroadcastReceiver {
  public final byte variant;
  public final LauncherActivity activity;

  public LauncherReceiver(LauncherActivity launcherActivity, byte variant) {
    this.variant = variant;
    this.activity = launcherActivity;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    byte variant = this.variant;
    LauncherActivity launcherActivity = activity;

    switch (variant) {
      case 0:
        LauncherCompanion launcherCompanion = LauncherActivity.Companion;
        launcherActivity.refreshFromBroadcast();
        return;

      default:
        // pendingRefresh is read when the broadcast arrives, not when the receiver was created.
        launcherActivity.dismissAll(false, launcherActivity.pendingRefresh);
    }
  }
}
