/*
 * Holds the switch only weakly and calls its c() on both load and failure. A switch that has
 * already been collected is skipped instead of being kept reachable by this callback.
 */
package unnamed;

import androidx.appcompat.widget.SwitchCompat;

import java.lang.ref.WeakReference;

public final class SwitchAnimationCallback extends LoadCallback {
	public final WeakReference<SwitchCompat> switchRef;

	public SwitchAnimationCallback(SwitchCompat switchCompat) {
		super();
		this.switchRef = new WeakReference<>(switchCompat);
	}

	@Override
	public void onLoaded() {
		SwitchCompat toggle = (SwitchCompat) this.switchRef.get();

		if (toggle != null) {
			toggle.c();
		}

	}

	@Override
	public void onFailed() {
		SwitchCompat toggle = (SwitchCompat) this.switchRef.get();

		if (toggle != null) {
			toggle.c();
		}

	}
}
