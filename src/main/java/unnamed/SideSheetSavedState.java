/*
 * Saves and restores one integer of side sheet state across a Parcel. Writing puts the base saved
 * state first and then the integer, and the Parcel constructor reads them back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSavedState extends SavedStateBase {
    /**
     * The shared SavedStateCreator is selected by byte 9 to build instances of this class.
     */
    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new SavedStateCreator((byte) 9);
    public final int state;

    public SideSheetSavedState(SideSheetBehavior sideSheetBehavior) {
        // Starts from the empty superstate and copies the behavior's h field.
        super(AbsSavedState.EMPTY_STATE);
        this.state = sideSheetBehavior.h;
    }

    public SideSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // The base reads its part of the parcel first, so this int comes next, matching
        // writeToParcel.
        this.state = parcel.readInt();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.state);
    }
}
