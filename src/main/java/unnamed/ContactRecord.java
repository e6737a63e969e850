/*
 * Holds one starred contact as an immutable value with equality over all four fields.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * One starred contact on the feed's contacts card: its id and lookup key (together they open the
 * contact), its display name and its photo thumbnail, if any.
 */
public final class ContactRecord {
    public final long contactId;
    public final String lookupKey;
    public final String name;
    public final Bitmap photo;

    public ContactRecord(long contactId, String lookupKey, String name, Bitmap photo) {
        // getClass serves as a null check: a null lookupKey or name throws NullPointerException
        // here, so equals and hashCode can call methods on them without checks.
        lookupKey.getClass();
        name.getClass();
        this.contactId = contactId;
        this.lookupKey = lookupKey;
        this.name = name;
        this.photo = photo;
    }

    public final long getContactId() {
        return this.contactId;
    }

    public final String getLookupKey() {
        return this.lookupKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactRecord)) {
            return false;
        }
        ContactRecord that = (ContactRecord) other;
        // The photo is compared with Objects.equals, so two records with no photo can be equal,
        // but one with a photo and one without never are.
        return this.contactId == that.contactId && this.lookupKey.equals(that.lookupKey) && this.name.equals(that.name)
                && java.util.Objects.equals(this.photo, that.photo);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.contactId, this.lookupKey, this.name, this.photo);
    }

    @Override
    public final String toString() {
        // The photo is left out of the text; only the id, key and name appear.
        return "Contact(contactId=" + this.contactId + ", lookupKey=" + this.lookupKey + ", name=" + this.name + ")";
    }
}
