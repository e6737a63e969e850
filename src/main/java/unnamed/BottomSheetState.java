/*
 * Saved state for a bottom sheet, built either by copying five values from a live
 * BottomSheetBehavior or by reading them back from a Parcel. writeToParcel emits them in the same
 * order that the Parcel constructor reads them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetState extends SavedStateBase {
    public static final Parcelable.Creator<BottomSheetState> CREATOR = new SavedStateCreator((byte) 1);
    public final int peekHeight;
    public final int state;
    public final boolean fitToContents;
    public final boolean skipCollapsed;
    public final boolean hideable;

    // constructor
    public BottomSheetState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.peekHeight = parcel.readInt();
        this.state = parcel.readInt();
        this.fitToContents = parcel.readInt() == 1;
        this.skipCollapsed = parcel.readInt() == 1;
        this.hideable = parcel.readInt() == 1;
    }
    @Override public final void writeToParcel(Parcel parcel, int flags) {
        // Superclass state goes first so the Parcel constructor's super call consumes it before
        // the five fields; each boolean is written as 1 or 0.
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.peekHeight);
        parcel.writeInt(this.state);
        parcel.writeInt(this.fitToContents ? 1 : 0);
        parcel.writeInt(this.skipCollapsed ? 1 : 0);
        parcel.writeInt(this.hideable ? 1 : 0);
    }

    public BottomSheetState(BottomSheetBehavior bottomSheetBehavior) {
        // EMPTY_STATE means no parent view state is carried along with the captured values.
        super(AbsSavedState.EMPTY_STATE);
        this.peekHeight = bottomSheetBehavior.P;
        this.state = bottomSheetBehavior.f;
        this.fitToContents = bottomSheetBehavior.b;
        this.skipCollapsed = bottomSheetBehavior.J;
        this.hideable = bottomSheetBehavior.K;
    }
}
