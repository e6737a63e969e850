/*
 * Builds a Bundle from a ChipEditorBinding registry. It first copies each flow's current value,
 * and each nested provider's own saved Bundle, into registry.values under the same key. It then
 * turns values into key/value pairs for CoroutineLauncher.toBundle. The copy-in loops must run
 * before values is read, or the Bundle would miss the latest flow and provider state.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;

public final class BundleSaver implements BundleStateProvider {
    public final ChipEditorBinding registry;

    public BundleSaver(ChipEditorBinding a) {
        this.registry = a;
    }

    @Override
    public final Bundle saveState() {
        final ChipEditorBinding registry = this.registry;
        for (Map.Entry entry : (Set<Map.Entry>) CollectionCapacity.entries((LinkedHashMap) registry.flows).entrySet()) {
            String key = (String) entry.getKey();
            registry.setValue(((MutableValueFlow) entry.getValue()).getValue(), key);
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) CollectionCapacity.entries((LinkedHashMap) registry.providers).entrySet()) {
            String key = (String) entry2.getKey();
            // A nested provider's state is stored as a whole Bundle value under its key, so saving
            // recurses through every provider.
            registry.setValue(((BundleStateProvider) entry2.getValue()).saveState(), key);
        }

        LinkedHashMap els = (LinkedHashMap) registry.values;
        int capacity = els.size();
        Pair[] list;
        // An empty values map skips the list and hands toBundle zero pairs.
        if (capacity == 0) {
            list = new Pair[0];
        } else {
            ArrayList<Pair> tempList = new ArrayList<>(capacity);

            for (Map.Entry entry : (Set<Map.Entry>) els.entrySet()) {
                tempList.add(new Pair((String) entry.getKey(), entry.getValue()));
            }

            list = tempList.toArray(new Pair[0]);
        }

        return CoroutineLauncher.toBundle(Arrays.copyOf(list, list.length));

    }
}
