/*
 * Opens a tapped universal-search result. Kind 4 views a Contact by its lookup URI. Every other
 * kind launches the value as a LaunchableApp through AppSearchItem.launchApp. Both paths return
 * Unit.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;

import kotlin.Unit;

/**
 * Result actions of universal search: kind 4 opens a Contact in the contacts app, kind 5 opens a
 * LaunchableApp through the launcher's launch callback.
 */
public final class SearchControllerCallback implements Transformer {
    public final byte kind;
    public final SearchController controller;

    public SearchControllerCallback(SearchController controller, byte kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object convert(Object value) {
        SearchController controller = this.controller;
        // Only 4 is tested, so any kind other than 4 takes the app path.
        if (this.kind == 4) {
            Contact contact = (Contact) value;
            Uri uri = ContactsContract.Contacts.getLookupUri(contact.getContactId(), contact.getLookupKey());
            try {
                // Any failure to start the activity is swallowed, so the tap just does nothing.
                controller.binding.root.getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (Throwable unused) {
            }
            return Unit.INSTANCE;
        }
        AppSearchItem.launchApp(controller, null, (LaunchableApp) value);
        return Unit.INSTANCE;
    }
}
