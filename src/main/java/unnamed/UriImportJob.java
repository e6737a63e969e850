package unnamed;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.solsavel.launcher.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Coroutine block of the home-item edit sheet's photo row: loads the picked photo on the IO
 * dispatcher (PhotoLoadSource), makes it the icon (clearing the pack icon) and shows the icon row
 * again; a photo that can't be read gives a toast and leaves the holders as they were.
 */
public final class UriImportJob extends CoroutineBase implements Function2<Object, Object, Object> {
    public final Context context;
    public final Ref.ObjectRef photo;
    public final Ref.ObjectRef icon;
    public final Ref.ObjectRef source;
    public final Uri uri;
    public final AppEditSheetBinding binding;
    public int label;

    public UriImportJob(Context context, Ref.ObjectRef photo, Ref.ObjectRef icon, Ref.ObjectRef source, Uri uri,
            AppEditSheetBinding binding, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.photo = photo;
        this.icon = icon;
        this.source = source;
        this.uri = uri;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke runs a fresh copy bound to the given continuation.
        return ((UriImportJob) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new UriImportJob(this.context, this.photo, this.icon, this.source, this.uri, this.binding, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            result = BuildersKt.withContext(Dispatchers.getIO(), new PhotoLoadSource(this.context, this.uri, 0), this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else if (this.label == 1) {
            ResultKt.throwOnFailure(obj);
            result = obj;
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        String path = (String) result;
        if (path == null) {
            Toast.makeText(this.context, R.string.photo_load_failed, Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }
        this.photo.element = path;
        this.icon.element = null;
        this.source.element = null;
        AppEditSheet.bindIconValue(this.photo, this.source, this.binding, this.context);
        return Unit.INSTANCE;
    }
}
