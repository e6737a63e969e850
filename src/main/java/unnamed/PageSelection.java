/*
 * Parcelable holder of a position, an offset and a selected flag, where a negative position marks
 * no selection: reset sets it to -1 and isValid checks that it is at least 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PageSelection implements Parcelable {

    public static final Parcelable.Creator<PageSelection> CREATOR = new ParcelCreator((byte) 11);

    public PageSelection(int i) {
    }

    public int position;

    public int offset;

    public boolean selected;

    public PageSelection(PageSelection other) {
        this.position = other.position;
        this.offset = other.offset;
        this.selected = other.selected;
    }

    /**
     * A new instance has position 0 and so is valid until reset is called.
     */
    public PageSelection() {
    }

    public final boolean isValid() {
        return this.position >= 0;
    }

    public final void reset() {
        this.position = -1;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Written as three ints in field order, with selected as 1 or 0; the reading side must use
        // the same order.
        parcel.writeInt(this.position);
        parcel.writeInt(this.offset);
        parcel.writeInt(this.selected ? 1 : 0);
    }
}
