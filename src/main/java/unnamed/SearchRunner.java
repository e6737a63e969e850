package unnamed;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Runs the search sources of one search field: syncProviders answer at once on the main thread,
 * asyncProviders (contacts, shortcuts) in job on dispatcher. generation counts the searches, so a
 * late answer of an older search is dropped; isEnabled says which sources are on.
 */
public final class SearchRunner {
    public final List syncProviders;
    public final List asyncProviders;
    public final IdPredicate isEnabled;
    public final CoroutineScope scope;
    public final CoroutineContext dispatcher;
    public Job job;
    public int generation;

    public SearchRunner(List syncProviders, List asyncProviders, IdPredicate isEnabled, CoroutineScope scope, CoroutineContext dispatcher) {
        this.syncProviders = syncProviders;
        this.asyncProviders = asyncProviders;
        this.isEnabled = isEnabled;
        this.scope = scope;
        this.dispatcher = dispatcher;
    }
}
