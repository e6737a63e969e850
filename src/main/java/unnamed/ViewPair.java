/*
 * Pairs a result callback with an ActivityResultContract. Both references are final and set once
 * in the constructor.
 */
package unnamed;

import androidx.activity.result.contract.ActivityResultContract;

public final class ViewPair {
    public final ResultCallback2 first;
    public final ActivityResultContract second;

    public ViewPair(ResultCallback2 first, ActivityResultContract coroutineLauncher) {
        this.first = first;
        this.second = coroutineLauncher;
    }
}
