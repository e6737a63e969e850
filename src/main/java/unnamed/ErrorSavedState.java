/*
 * Holds error text and an error flag across view state saving. The state is written to a Parcel
 * after the parent state and read back in the same order by the Parcel constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class ErrorSavedState extends SavedStateBase {
    public static final Parcelable.Creator<ErrorSavedState> CREATOR;
    public CharSequence error;
    public boolean hasError;

    static {
        CREATOR = new SavedStateCreator((byte) 10);
    }

    public ErrorSavedState(Parcelable superState) {
        super(superState);
    }

    public ErrorSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        this.error = (CharSequence) TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        // The flag travels as an int, and only the value 1 reads back as true.
        this.hasError = parcel.readInt() == 1;
    }

    @Override
    public final String toString() {
        return "TextInputLayout.SavedState{" + Integer.toHexString(System.identityHashCode(this)) + " error=" + this.error + "}";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // Must stay in the order the Parcel constructor reads: parent state, then error text, then
        // the flag.
        TextUtils.writeToParcel(this.error, out, flags);
        out.writeInt(this.hasError ? 1 : 0);
    }
}
