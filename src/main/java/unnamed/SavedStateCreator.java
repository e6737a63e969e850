/*
 * Parcelable creator that serves thirteen saved-state kinds from one class. The type byte picks
 * the kind, and createFromParcel and newArray switch on it the same way, so each code reads and
 * allocates the same class. Codes 0 to 11 map to one class each, and every other value falls to
 * PairSavedState. The one-argument createFromParcel passes a null class loader where the
 * two-argument one passes the caller's.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    /**
     * Fixed per instance, so each saved-state class needs its own creator built with its code.
     */
    public final byte type;

    public SavedStateCreator(byte type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                // Code 0 stands for an empty state: the nested parcelable must be absent, and then
                // the shared EmptyState.EMPTY_STATE is returned instead of a new object.
                Parcelable superState = parcel.readParcelable(null);
                Object state = null;
                if (superState == null) {
                    state = EmptyState.EMPTY_STATE;
                } else {
                    // A nested state that is present is rejected through
                    // ThrowHelper.throwIllegalState.
                    ThrowHelper.throwIllegalState("superState must be null");
                }
                return state;
            case 1:
                // Codes 1 to 11 hand the parcel to that class's constructor with a null class
                // loader, and the constructor does all the reading.
                return new BottomSheetState(parcel, null);
            case 2:
                return new CheckableSavedState(parcel, null);
            case 3:
                return new ExpandableSavedState(parcel, null);
            case 4:
                return new SliderSavedState(parcel, null);
            case 5:
                return new BooleanSavedState2(parcel, null);
            case 6:
                return new SavedState(parcel, null);
            case 7:
                return new SparseParcelableArray(parcel, null);
            case 8:
                return new RecyclerSavedState(parcel, null);
            case 9:
                return new SideSheetSavedState(parcel, null);
            case 10:
                return new ErrorSavedState(parcel, null);
            case 11:
                return new SearchSavedState(parcel, null);
            default:
                PairSavedState newState = new PairSavedState(parcel, null);
                // After the constructor has read its part, two ints and a nested parcelable follow
                // in this order, which must match how the state was written.
                newState.first = parcel.readInt();
                newState.second = parcel.readInt();
                newState.extra = parcel.readParcelable(null);
                return newState;
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.type) {
            case 0:
                Parcelable superState;

                superState = parcel.readParcelable(classLoader);
                Object result;
                if (superState == null) {
                    result = EmptyState.EMPTY_STATE;
                } else {
                    ThrowHelper.throwIllegalState("superState must be null");
                    result = null;
                }
                return result;
            case 1:
                return new BottomSheetState(parcel, classLoader);
            case 2:
                return new CheckableSavedState(parcel, classLoader);
            case 3:
                return new ExpandableSavedState(parcel, classLoader);
            case 4:
                return new SliderSavedState(parcel, classLoader);
            case 5:
                return new BooleanSavedState2(parcel, classLoader);
            case 6:
                return new SavedState(parcel, classLoader);
            case 7:
                return new SparseParcelableArray(parcel, classLoader);
            case 8:
                return new RecyclerSavedState(parcel, classLoader);
            case 9:
                return new SideSheetSavedState(parcel, classLoader);
            case 10:
                return new ErrorSavedState(parcel, classLoader);
            case 11:
                return new SearchSavedState(parcel, classLoader);
            default:
                PairSavedState newState = new PairSavedState(parcel, classLoader);
                newState.first = parcel.readInt();
                newState.second = parcel.readInt();
                newState.extra = parcel.readParcelable(classLoader);
                return newState;
        }
    }

    @Override
    public Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new EmptyState[i];
            case 1:
                return new BottomSheetState[i];
            case 2:
                return new CheckableSavedState[i];
            case 3:
                return new ExpandableSavedState[i];
            case 4:
                return new SliderSavedState[i];
            case 5:
                return new BooleanSavedState2[i];
            case 6:
                return new SavedState[i];
            case 7:
                return new SparseParcelableArray[i];
            case 8:
                return new RecyclerSavedState[i];
            case 9:
                return new SideSheetSavedState[i];
            case 10:
                return new ErrorSavedState[i];
            case 11:
                return new SearchSavedState[i];

            default:
                // Any code outside 0 to 11 maps to PairSavedState here, as in createFromParcel.
                return new PairSavedState[i];
        }
    }
}
