/*
 * Parcelable view state that carries one extra Bundle alongside the superclass state. The parcel
 * constructor and writeToParcel must keep the same order: superclass data first, then the bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState extends AbstractSavedState {

    public Bundle bundle;

    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator((byte) 6);

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Falls back to this class's loader when none is given, so the bundle still has a loader
        // for its contents.
        this.bundle = parcel.readBundle(classLoader == null ? SavedState.class.getClassLoader() : classLoader);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeBundle(this.bundle);
    }

    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
