/*
 * View saved state that carries one checked flag on top of the superclass state, written as a
 * single byte (1 or 0) after the parent's data and read back in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class BooleanSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<BooleanSavedState> CREATOR = new ParcelCreator((byte) 2);
    public boolean checked;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeByte((byte) (this.checked ? 1 : 0));
    }

    public BooleanSavedState(Parcel parcel) {
        super(parcel);
        this.checked = parcel.readByte() != 0;
    }

    /**
     * checked keeps its default false here until it is assigned.
     */
    public BooleanSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
