package unnamed;

import android.content.Context;
import android.net.Uri;
import kotlin.Unit;

/**
 * Handles the Uri returned to an import request. The holders are handed unchanged to the
 * photoLoader coroutine, so it works on the same holders as this handler's creator.
 */
public final class ImportUriHandler implements Transformer {
    public final Context context;
    public final ValueHolder folderRef;
    public final AppEditSheetBinding importer;
    public final ValueHolder mimeRef;
    public final ValueHolder nameRef;
    public final ValueHolder sizeRef;
    public final AppScope2 scope;
    public final ValueHolder flagRef;

    public ImportUriHandler(AppScope2 scope, Context context, ValueHolder folderRef, ValueHolder mimeRef, ValueHolder sizeRef, ValueHolder nameRef, AppEditSheetBinding importer, ValueHolder flagRef) {
        this.scope = scope;
        this.context = context;
        this.folderRef = folderRef;
        this.mimeRef = mimeRef;
        this.sizeRef = sizeRef;
        this.nameRef = nameRef;
        this.importer = importer;
        this.flagRef = flagRef;
    }

    @Override
    public final Object convert(Object obj) {
        Uri uri = (Uri) obj;
        Unit unit = Unit.INSTANCE;
        // A null Uri returns Unit without launching any work.
        if (uri == null) {
            return unit;
        }
        CoroutineLauncher.launch(scope, null, new photoLoader(this.context, this.folderRef, this.mimeRef, this.sizeRef, uri, this.nameRef, this.importer, this.flagRef, null), 3);
        return unit;
    }
}
