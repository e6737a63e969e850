/*
 * Callback whose action byte selects what to do with the value it receives: open a contact, dial a
 * number, text a number, or forward a contact item or an app to the controller's click handlers.
 * Every branch then invokes the state's onDismiss and returns the unit value, so the search UI
 * closes after each action.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;

public final class ContactActionHandler implements Transformer {
    public final byte action;
    public final SearchController host;
    public final SearchState callbacks;

    public ContactActionHandler(SearchController host, SearchState callbacks, byte i) {
        this.action = i;
        this.host = host;
        this.callbacks = callbacks;
    }

    @Override
    public final Object convert(Object obj) {
        byte b = this.action;
        VoidResult unit = VoidResult.INSTANCE;
        SearchState callbacks = this.callbacks;
        SearchController host = this.host;
        switch (b) {
            case 0:
                Contact contact = (Contact) obj;
                contact.getClass();
                // The lookup URI is built from the contact's id and lookup key, and the activity
                // is started from the binding root's context.
                Uri lookupUri = ContactsContract.Contacts.getLookupUri(contact.getContactId(), contact.getLookupKey());
                // Any failure to start the activity, such as no app handling the intent, is
                // swallowed so that onDismiss still runs.
                try {
                    host.binding.root.getContext().startActivity(new Intent("android.intent.action.VIEW", lookupUri));
                } catch (Throwable ignored) {
                }
                callbacks.onDismiss.invoke();
                return unit;

            case 1:
                String str = (String) obj;
                str.getClass();
                try {
                    // The number is appended as-is after "tel:", so "12345" becomes "tel:12345".
                    // The DIAL action opens the dialer with that number.
                    host.binding.root.getContext().startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:".concat(str))));
                } catch (Throwable ignored) {
                }
                callbacks.onDismiss.invoke();
                return unit;

            case 2:
                String smsTarget = (String) obj;
                smsTarget.getClass();
                try {
                    // SENDTO with an smsto: URI, such as "smsto:12345", addresses a message to
                    // that number.
                    host.binding.root.getContext().startActivity(new Intent("android.intent.action.SENDTO", Uri.parse("smsto:".concat(smsTarget))));
                } catch (Throwable ignored) {
                }
                callbacks.onDismiss.invoke();
                return unit;

            case 3:
                ContactItem contactItem = (ContactItem) obj;
                contactItem.getClass();
                host.onContactClick.convert(contactItem);
                callbacks.onDismiss.invoke();
                return unit;
                
            // Any action byte other than 0 to 3 treats the value as a LaunchableApp.
            default:
                LaunchableApp launchableApp = (LaunchableApp) obj;
                launchableApp.getClass();
                host.onAppClick.convert(launchableApp);
                callbacks.onDismiss.invoke();
                return unit;
        }
    }
}
