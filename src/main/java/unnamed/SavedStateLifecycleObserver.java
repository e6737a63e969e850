/*
 * Lifecycle observer that ties one result key to a registry's callback table. On start it
 * registers the callback with its contract and delivers any result already waiting for the key:
 * first a parsed value, then a raw code-and-data result parsed through the contract. On stop it
 * removes only the callback. On destroy it unregisters the key from the registry.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;
import androidx.activity.result.contract.ActivityResultContract;

public final class SavedStateLifecycleObserver implements LifecycleObserver {
    public final SavedStateRegistry registry;
    public final String key;
    public final ResultCallback2 callback;
    public final ActivityResultContract contract;

    public SavedStateLifecycleObserver(SavedStateRegistry savedStateRegistry, String str, ResultCallback2 resultCallback2, ActivityResultContract coroutineLauncher) {
        this.registry = savedStateRegistry;
        this.key = str;
        this.callback = resultCallback2;
        this.contract = coroutineLauncher;
    }

    @Override
    public final void onStateChanged(LifecycleOwner2 owner, LifecycleEvent event) {
        LifecycleEvent startEvent = LifecycleEvent.ON_START;
        SavedStateRegistry savedStateRegistry = this.registry;
        String str = this.key;
        if (startEvent == event) {
            Map callbacks = savedStateRegistry.keyToCallback;
            Bundle bundle = savedStateRegistry.pendingResults;
            LinkedHashMap parsedResults = savedStateRegistry.parsedPendingResults;
            callbacks.put(str, new ViewPair(this.callback, this.contract));
            if (parsedResults.containsKey(str)) {
                Object obj = parsedResults.get(str);
                // Each pending entry is removed before the callback runs, so a later start does
                // not deliver the same result again.
                parsedResults.remove(str);
                this.callback.onResult(obj);
            }
            PinRequestResult pinRequestResult = (PinRequestResult) Intrinsics.getParcelable(bundle, str, PinRequestResult.class);
            if (pinRequestResult != null) {
                bundle.remove(str);
                // If both kinds of pending result are present, one start calls the callback twice,
                // parsed value first.
                this.callback.onResult(this.contract.parseResult(pinRequestResult.resultCode, pinRequestResult.data));
                return;
            }
            return;
        }
        if (LifecycleEvent.ON_STOP == event) {
            // Stop removes only the callback entry; the key stays registered until destroy.
            savedStateRegistry.keyToCallback.remove(str);
        } else if (LifecycleEvent.ON_DESTROY == event) {
            savedStateRegistry.unregister(str);
        }
    }
}
