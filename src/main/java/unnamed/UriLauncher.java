/*
 * Receives an optional URI and starts an import job for it in the given coroutine scope. A null
 * URI does nothing. Otherwise a UriImportJob gets the context, the three ObjectRef holders and the
 * sheet binding, and it is launched through CoroutineLauncher.launch. convert returns Unit right
 * after launching, without waiting for the job.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class UriLauncher implements Transformer {
    public final CoroutineScope scope;
    public final Context context;
    /**
     * ObjectRef is a mutable holder, so a value the job stores in it is visible to any other code
     * holding the same ref.
     */
    public final Ref.ObjectRef pageStore;
    public final Ref.ObjectRef metaStore;
    public final Ref.ObjectRef imageStore;
    public final AppEditSheetBinding uriHandler;

    public UriLauncher(CoroutineScope scope, Context context, Ref.ObjectRef pageStore, Ref.ObjectRef metaStore, Ref.ObjectRef imageStore, AppEditSheetBinding uriHandler) {
        this.scope = scope;
        this.context = context;
        this.pageStore = pageStore;
        this.metaStore = metaStore;
        this.imageStore = imageStore;
        this.uriHandler = uriHandler;
    }

    @Override
    public final Object convert(Object obj) {
        Uri uri = (Uri) obj;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (uri == null) {
            return unit;
        }

        UriImportJob job = new UriImportJob(context, pageStore, metaStore, imageStore, uri, uriHandler, null);
        CoroutineLauncher.launch(scope, null, job, 3);
        return unit;
    }
}
