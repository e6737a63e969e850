package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;

import java.io.InputStream;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Source of the feed's contacts card. While active, stateFlow holds EventListState.NO_PERMISSION
 * when contacts access is missing, else an EventListResult of the starred contacts
 * (ContactRecord items with photos, loaded off the main thread by DataLoader).
 */
public final class ActivityLoader {
    public final Context context;
    public final CoroutineScope scope;
    public boolean active;
    public Job job;
    public final MutableStateFlow stateFlow = CoroutineLauncher.mutableStateFlow(null);

    public ActivityLoader(Context context, CoroutineScope scope) {
        context.getClass();
        scope.getClass();
        this.context = context;
        this.scope = scope;
    }

    /**
     * Reloads the contacts, or shows the permission prompt when READ_CONTACTS is not granted.
     * Does nothing while inactive.
     */
    public final void refresh() {
        if (!this.active) {
            return;
        }
        Job previous = this.job;
        if (previous != null) {
            previous.cancel(null);
        }
        this.job = null;
        if (this.context.checkSelfPermission("android.permission.READ_CONTACTS") != 0) {
            this.stateFlow.setValue(EventListState.NO_PERMISSION);
            return;
        }
        this.job = BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            List contacts = load();
            if (this.active) {
                this.stateFlow.setValue(new EventListResult(contacts));
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * The starred contacts (blocking; empty on any failure).
     */
    public final List load() {
        return (List) new DataLoader(this, null, (byte) 1).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * The contact's thumbnail photo, or null when it has none or it cannot be read.
     */
    public final Bitmap loadPhoto(long contactId) {
        Uri uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId);
        try (InputStream stream = ContactsContract.Contacts.openContactPhotoInputStream(this.context.getContentResolver(), uri, false)) {
            return stream != null ? BitmapFactory.decodeStream(stream) : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
