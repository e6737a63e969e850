package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Background part of a search, run as the body of the runner's job: asks the slow sources
 * (contacts, shortcuts), adds their results to the ones already shown (a failing source adds
 * nothing), sorts them with ResultComparator and hands them to the callback on the main thread,
 * unless the job was cancelled or a newer search (generation) started meanwhile. The body does not
 * suspend; it runs to its end on the runner's dispatcher.
 */
public final class AsyncSearchBlock implements Function2 {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final List providers;
    public final SearchRunner runner;
    public final String query;
    public final int generation;
    public final Function1 callback;
    public final List collected;

    public AsyncSearchBlock(List providers, SearchRunner runner, String query, int generation, Function1 callback, List collected, Object continuation) {
        this.providers = providers;
        this.runner = runner;
        this.query = query;
        this.generation = generation;
        this.callback = callback;
        this.collected = collected;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ArrayList merged = new ArrayList(this.collected);
        for (Object provider : this.providers) {
            try {
                merged.addAll(((SearchProvider) provider).query(this.query));
            } catch (Throwable failed) {
                // A failing source counts as no results.
            }
            if (!CoroutineScopeKt.isActive((CoroutineScope) scope)) {
                return Unit.INSTANCE;
            }
        }
        List sorted = CollectionsKt.sortedWith(merged, new ResultComparator(this.runner));
        SearchRunner runner = this.runner;
        int generation = this.generation;
        Function1 callback = this.callback;
        MAIN.post(() -> {
            if (runner.generation == generation) {
                callback.invoke(sorted);
            }
        });
        return Unit.INSTANCE;
    }
}
