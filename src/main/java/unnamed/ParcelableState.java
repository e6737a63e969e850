/*
 * Parcelable snapshot of several string lists, typed item collections, a version and a title.
 * writeToParcel flattens it, and CREATOR, a ParcelCreator, rebuilds it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableState implements Parcelable {
    public static final Parcelable.Creator<ParcelableState> CREATOR = new ParcelCreator((byte) 8);
    public ArrayList activityNames;
    public ArrayList extraItems;
    public SavedItem[] items;
    public ArrayList packageNames;
    public ArrayList stringList;
    public String title;
    public ArrayList typedList;
    public int version;

    /**
     * The no-argument constructor starts with empty stringList and typedList and leaves the other
     * lists and items null. The int constructor leaves every field at its default.
     */
    public ParcelableState() {
        this.title = null;
        this.stringList = new ArrayList();
        this.typedList = new ArrayList();
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * The field order here is the wire format, so the reading side must consume the fields in
     * exactly this sequence.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.packageNames);
        parcel.writeStringList(this.activityNames);
        parcel.writeTypedArray(this.items, i);
        parcel.writeInt(this.version);
        parcel.writeString(this.title);
        parcel.writeStringList(this.stringList);
        parcel.writeTypedList(this.typedList);
        parcel.writeTypedList(this.extraItems);
    }

    public ParcelableState(int i) {
    }
}
