/*
 * Hands a non-null Uri to a PhotoLoader run as a coroutine in the stored scope. The loader is
 * built from the stored context, the importer binding, that Uri and the five shared Ref.ObjectRef
 * holders.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class ImportUriHandler implements Transformer {
    public final Context context;
    /**
     * Each holder is kept as the box itself rather than its current value, so every party holding
     * the same box sees whatever element was last stored in it.
     */
    public final Ref.ObjectRef folderRef;
    public final AppEditSheetBinding importer;
    public final Ref.ObjectRef mimeRef;
    public final Ref.ObjectRef nameRef;
    public final Ref.ObjectRef sizeRef;
    public final CoroutineScope scope;
    public final Ref.ObjectRef flagRef;

    public ImportUriHandler(CoroutineScope scope, Context context, Ref.ObjectRef folderRef, Ref.ObjectRef mimeRef, Ref.ObjectRef sizeRef, Ref.ObjectRef nameRef, AppEditSheetBinding importer, Ref.ObjectRef flagRef) {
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
        // A null Uri means nothing was chosen, so Unit is returned and no coroutine starts.
        if (uri == null) {
            return unit;
        }
        // The holders are passed as the same box objects, so anything the loader writes into them
        // is visible to everyone else who shares them.
        CoroutineLauncher.launch(scope, null, new PhotoLoader(this.context, this.folderRef, this.mimeRef, this.sizeRef, uri, this.nameRef, this.importer, this.flagRef), 3);
        return unit;
    }
}
