/*
 * Saves and restores a Bundle for keyed state holders kept in a lazily supplied ordered map.
 * restoreState merges the owner's bundle, stored under a fixed key, into any state already held,
 * and does so only once until the next save. saveState starts from that merged state, adds each
 * holder's non-empty bundle under its key, then clears the restored flag so the next restore reads
 * from the owner again.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;

public final class SavedStateSaver2 implements SavedStateProvider {
	public final EmojiEditHelper owner;
	public boolean restored;
	public Bundle restoredState;
	public final LazyValue2 savedStateHandles;

	public SavedStateSaver2(EmojiEditHelper savedStateRegistryOwner, LoaderProvider handleSupportProvider) {
		savedStateRegistryOwner.getClass();
		this.owner = savedStateRegistryOwner;
		ProviderFactory2 cells = new ProviderFactory2(handleSupportProvider, (byte) 6);
		this.savedStateHandles = new LazyValue2(cells);
	}

	@Override
	public final Bundle saveState() {
		Pair[] entries = new Pair[0];
		Bundle result = CoroutineLauncher.bundleOf(Arrays.copyOf(entries, 0));
		Bundle pairs = this.restoredState;
		if (pairs != null) {
			// Restored entries go in first, so a holder saving under the same key overwrites them.
			result.putAll(pairs);
		}

		for (Map.Entry entry : (Set<Map.Entry>) ((OrderedMap) this.savedStateHandles.getValue()).map.entrySet()) {
			StateHolder2 holder2 = (StateHolder2) entry.getValue();
			String key = (String) entry.getKey();
			Bundle bundle = holder2.getState().saveState();
			// Empty bundles are left out, so a holder with nothing to save adds no key.
			if (!BitmapUtils.isEmptyBundle(bundle)) {
				key.getClass();
				result.putBundle(key, bundle);
			}
		}

		this.restored = false;
		return result;
	}

	public final void restoreState() {
		if (!this.restored) {
			Bundle bundle = this.owner.getRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider");
			Pair[] entries = new Pair[0];
			Bundle res = CoroutineLauncher.bundleOf(Arrays.copyOf(entries, 0));
			Bundle state = this.restoredState;
			if (state != null) {
				res.putAll(state);
			}

			// The owner's bundle is put after the held state, so its keys win on conflict.
			if (bundle != null) {
				res.putAll(bundle);
			}

			this.restoredState = res;
			this.restored = true;
			OrderedMap l = (OrderedMap) this.savedStateHandles.getValue();
		}
	}
}
