/*
 * Searches the device contacts provider for names matching a query and turns each hit into a
 * Contact with an icon and an optional phone number. search builds a filter URI and reads id,
 * lookup key, display name and thumbnail URI. For each row it calls loadPhoto, and calls
 * loadPhoneNumber when the settings allow it. Both helpers catch errors, wrap them in a Failure
 * and map them to null, so a broken photo or number never stops the search.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

public final class ContactSearchSource implements SearchProvider {
    public static final ContactSearchSourceCompanion Companion = new ContactSearchSourceCompanion();
    public final Context context;
    public final CardSource settings;
    public ContactSearchSource(Context context, CardSource source) {
        this.context = context;
        this.settings = source;
    }

    @Override
    public final List search(String query) {
        // Throws NullPointerException for a null query.
        query.getClass();
        String trimmed = StringsKt.trim((CharSequence) query).toString();
        Context context = this.context;
        // Returns an empty list without querying when the trimmed query is empty or READ_CONTACTS
        // is not granted; checkSelfPermission returns 0 for PERMISSION_GRANTED.
        if (trimmed.length() != 0 && context.checkSelfPermission("android.permission.READ_CONTACTS") == 0) {
            // Uri.encode escapes the query so that characters such as '/' stay inside the single
            // filter path segment.
            Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_FILTER_URI, Uri.encode(trimmed));
            // The order of the projection fixes the column indexes used below: 0 is the id, 1 the
            // lookup key, 2 the display name and 3 the thumbnail URI.
            String[] projection = {"_id", ContactsContract.Contacts.LOOKUP_KEY, "display_name", ContactsContract.Contacts.PHOTO_THUMBNAIL_URI};
            ArrayList outputList = new ArrayList();

            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, projection, null, null, null);

                if (cursor == null) return outputList;

                // Collects at most 8 contacts; any failure keeps the results found so far.
                while (cursor.moveToNext() && outputList.size() < 8) {
                    String name = cursor.getString(2);
                    // Rows with a missing or blank name, or with no lookup key, are skipped and do
                    // not count toward the limit.
                    if (name == null || StringsKt.isBlank(name)) continue;
                    String lookupKey = cursor.getString(1);
                    if (lookupKey == null) continue;
                    long contactId = cursor.getLong(0);
                    String photoUriString = cursor.getString(3);

                    Drawable icon = loadPhoto(photoUriString);
                    // Because the name is non-blank here, charAt(0) always exists. It may still be
                    // a space, as in " Ann".
                    if (icon == null) icon = new LetterDrawable(name.charAt(0));

                    // Each contact costs a separate phone query when this setting is on.
                    String phone = ((Boolean) this.settings.showPhoneNumbers()).booleanValue() ?
                            loadPhoneNumber(contactId) : null;
                    outputList.add(new Contact(contactId, icon, lookupKey, name, phone));
                }
            } catch (Throwable ignored) {
            } finally {
                // The cursor is closed even when the loop throws, and errors from close are
                // ignored.
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable ignore) {}
                }
            }
            return outputList;
        } else {
            return EmptyList.INSTANCE;
        }
    }

    /**
     * Returns a circular drawable of the photo at uriStr. It returns null when the URI is null,
     * the stream can't be opened, decodeStream returns null for unreadable data, or any step
     * throws.
     */
    public final RoundedBitmapDrawable loadPhoto(String uriStr) {
        Context context = this.context;
        if (uriStr == null) return null;

        Object result = null;
        try {
            InputStream stream = context.getContentResolver().openInputStream(Uri.parse(uriStr));
            if (stream == null) result = null;
            else {
                try {
                    result = BitmapFactory.decodeStream(stream);
                } finally {
                    // Closes the stream even when decoding throws.
                    stream.close();
                }
            }
        } catch (Throwable e) {
            result = new Failure(e);
        }
        if ((result instanceof Failure)) result = null;

        Bitmap bitmap = (Bitmap) result;
        if (bitmap != null) {
            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
            drawable.setCircular(true);
            return drawable;
        } else {
            return null;
        }
    }

    /**
     * Returns the first phone number row for the contact id. It returns null when there are no
     * rows, the number is blank, the query fails, or closing the cursor fails.
     */
    public final String loadPhoneNumber(long contactId) {
        Context context = this.context;
        String contactIdStr = String.valueOf(contactId);

        Cursor cursor = null;
        Object result = null;
        try {
            cursor = context.getContentResolver().query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[] { ContactsContract.CommonDataKinds.Phone.NUMBER },
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                    new String[] { contactIdStr },
                    null
            );

            // With a null cursor, finally has nothing to close and the method returns null.
            if (cursor == null) return null;

            if (cursor.moveToFirst()) {
                String number = cursor.getString(0);
                if (number != null && !StringsKt.isBlank(number)) result = number;
                else result = null;
            } else result = null;
        } catch (Throwable e) {
            result = new Failure(e);
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable e) {
                    // A failure to close discards even a number that was already read.
                    result = new Failure(e);
                }
            }
        }

        return (String) (result instanceof Failure ? null : result);
    }

    @Override
    public final String getId() {
        return "contacts";
    }
}
