/*
 * Immutable value object for one contact: its numeric id, lookup key, display name, photo drawable
 * and an optional phone number. All five fields are set once in the constructor and are public.
 * equals, hashCode and toString each use all five fields, so two instances with the same data
 * compare equal and hash alike.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class Contact extends CalculationBase {
    public final long contactId;
    public final String lookupKey;
    public final String name;
    public final Drawable photo;
    public final String phoneNumber;

    public Contact(long contactId, Drawable photo, String lookupKey, String name, String phoneNumber) {
        this.contactId = contactId;
        this.lookupKey = lookupKey;
        this.name = name;
        this.photo = photo;
        this.phoneNumber = phoneNumber;
    }

    public final long getContactId() {
        return this.contactId;
    }

    public final String getLookupKey() {
        return this.lookupKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Contact)) {
            return false;
        }
        Contact contact = (Contact) obj;
        // lookupKey, name and photo are compared by calling equals on this instance's values, so
        // those three must be non-null here. Only phoneNumber goes through the null-tolerant
        // areEqual, so two contacts that both lack a number still match.
        return this.contactId == contact.contactId && this.lookupKey.equals(contact.lookupKey) && this.name.equals(contact.name) && this.photo.equals(contact.photo) && Intrinsics.areEqual(this.phoneNumber, contact.phoneNumber);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the fixed order contactId, lookupKey, name, photo with a multiplier
        // of 31 at each step. Reordering the steps changes every hash but keeps it consistent with
        // equals.
        int iHashCode = (this.photo.hashCode() + AtomicFieldHelper.combineHashString(this.name, AtomicFieldHelper.combineHashString(this.lookupKey, Long.hashCode(this.contactId) * 31, 31), 31)) * 31;
        String phone = this.phoneNumber;
        // A null phone number adds 0, matching equals, which treats two null numbers as equal.
        return iHashCode + (phone == null ? 0 : phone.hashCode());
    }

    @Override
    public final String toString() {
        long id = this.contactId;
        String key = this.lookupKey;
        String displayName = this.name;
        Drawable drawable = this.photo;
        String phone = this.phoneNumber;
        StringBuilder sb = new StringBuilder("Contact(contactId=");
        sb.append(id);
        sb.append(", lookupKey=");
        sb.append(key);
        sb.append(", name=");
        sb.append(displayName);
        sb.append(", photo=");
        sb.append(drawable);
        sb.append(", phoneNumber=");
        sb.append(phone);
        sb.append(')');
        return sb.toString();
    }
}
