/*
 * Turns an array of parcelables into InboxMessage objects. Each Bundle holding both "text" and
 * "time" becomes one message, and its sender is taken from "person", then "sender_person", then a
 * bare "sender" name, in that order of preference. Any "extras" bundle is copied into the
 * message's own extras. Elements that aren't Bundles, bundles missing a required key, and bundles
 * whose values have unexpected types are skipped. The remaining messages keep their input order.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.core.app.Person;

import java.util.ArrayList;

public final class InboxMessage {
    /**
     * Each message owns its own Bundle; fromBundles fills it with putAll from the "extras" entry.
     */
    public final Bundle extras = new Bundle();

    public final Person sender;

    public InboxMessage(Person sender) {
        this.sender = sender;
    }

    /**
     * The list is sized to the input length, but only accepted entries are added, so it can end up
     * shorter or empty. A null array throws at bundles.length.
     */
    public static ArrayList fromBundles(Parcelable[] bundles) {
        ArrayList out = new ArrayList(bundles.length);
        for (Parcelable parcelable : bundles) {
            if (parcelable instanceof Bundle) {
                Bundle bundle = (Bundle) parcelable;
                InboxMessage message = null;
                try {
                    // Both keys must be present; otherwise message stays null and nothing is added
                    // for this element.
                    if (bundle.containsKey("text") && bundle.containsKey("time")) {
                        Person iconHolder = null;
                        // Only the first key found is used; if none of the three keys is present,
                        // the sender is null.
                        if (bundle.containsKey("person")) {
                            Bundle personBundle = bundle.getBundle("person");
                            iconHolder = Person.fromBundle(personBundle);
                        } else if (bundle.containsKey("sender_person")) {
                            android.app.Person person = (android.app.Person) bundle.getParcelable("sender_person");
                            iconHolder = Person.fromAndroidPerson(person);
                        } else if (bundle.containsKey("sender")) {
                            CharSequence name = bundle.getCharSequence("sender");
                            iconHolder = new Person.Builder().setName(name).build();
                        }
                        CharSequence text = bundle.getCharSequence("text");
                        long time = bundle.getLong("time");
                        InboxMessage inboxMessage = new InboxMessage(iconHolder);
                        if (bundle.containsKey("type") && bundle.containsKey("uri")) {
                            String type = bundle.getString("type");
                            Uri uri = (Uri) bundle.getParcelable("uri");
                        }
                        if (bundle.containsKey("extras")) {
                            Bundle extrasBundle = bundle.getBundle("extras");
                            inboxMessage.extras.putAll(extrasBundle);
                        }
                        message = inboxMessage;
                    }
                } catch (ClassCastException ignored) {
                }
                if (message != null) {
                    out.add(message);
                }
            }
        }
        return out;
    }

    public final Person getSender() {
        return this.sender;
    }
}
