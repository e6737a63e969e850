package unnamed;

import android.content.Context;
import android.net.Uri;

public final class UriLauncher implements Transformer {
    public final AppScope2 scope;
    public final Context context;
    public final ValueHolder pageStore;
    public final ValueHolder metaStore;
    public final ValueHolder imageStore;
    public final AppEditSheetBinding uriHandler;

    public UriLauncher(AppScope2 scope, Context context, ValueHolder pageStore, ValueHolder metaStore, ValueHolder imageStore, AppEditSheetBinding uriHandler) {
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
        VoidResult unit = VoidResult.INSTANCE;
        if (uri == null) {
            return unit;
        }

        UriImportJob job = new UriImportJob(context, pageStore, metaStore, imageStore, uri, uriHandler, null);
        CoroutineLauncher.launch(scope, null, job, 3);
        return unit;
    }
}
