/*
 * Keeps the headset and A2DP profile proxies for a Context, along with a registered flag.
 * releaseProfiles closes both proxies through the system Bluetooth adapter, then clears them.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

public final class BluetoothProfileHolder {
  public final Context context;
  public boolean registered;
  public ProfileListener listener;
  public BluetoothProfile a2dpProfile;
  public BluetoothProfile headsetProfile;
  public int state;

  public BluetoothProfileHolder(Context context) {
    this.context = context;
  }

  public final void releaseProfiles() {
    if (!registered) {
      return;
    }

    // The flag is cleared before any closing, so a second call returns at once even if a close
    // below fails.
    registered = false;
    BluetoothManager manager = context.getSystemService(BluetoothManager.class);
    BluetoothAdapter adapter;
    if (manager != null) {
      adapter = manager.getAdapter();
    } else {
      adapter = null;
    }

    BluetoothProfile headset = headsetProfile;
    // With no BluetoothManager or adapter the proxy is not closed, but both fields are still set
    // to null at the end.
    if (headset != null && adapter != null) {
      try {
        // 1 is BluetoothProfile.HEADSET; any Throwable is swallowed so the A2DP proxy below is
        // still closed.
        adapter.closeProfileProxy(1, headset);
      } catch (Throwable ignored) { }
    }

    BluetoothProfile a2dp = a2dpProfile;
    if (a2dp != null && adapter != null) {
      try {
        // 2 is BluetoothProfile.A2DP.
        adapter.closeProfileProxy(2, a2dp);
      } catch (Throwable ignored) { }
    }

    headsetProfile = null;
    a2dpProfile = null;
  }
}
