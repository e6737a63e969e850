package unnamed;

/**
 * Holds a callback and a launcher, both fixed at construction.
 */
public final class ViewPair {
    public final ResultCallback2 first;
    public final CoroutineLauncher second;

    public ViewPair(ResultCallback2 first, CoroutineLauncher coroutineLauncher) {
        this.first = first;
        this.second = coroutineLauncher;
    }
}
