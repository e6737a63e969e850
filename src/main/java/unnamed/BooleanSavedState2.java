/*
 * Saved view state that carries one boolean after the superclass state: it writes the flag as an
 * int and reads it back from the same position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanSavedState2 extends SavedStateBase {
    public static final Parcelable.Creator<BooleanSavedState2> CREATOR = new SavedStateCreator((byte) 5);

    public boolean flag;

    public BooleanSavedState2(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(flag ? 1 : 0);
    }

    public BooleanSavedState2(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        if (classLoader == null) {
            BooleanSavedState2.class.getClassLoader();
        }
        // Any stored value other than 1 reads back as false.
        flag = parcel.readInt() == 1;
    }
}
