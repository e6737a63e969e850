/*
 * Saves and restores a view's carousel state through a Parcel: progress, offset, an item list,
 * velocity and an expanded flag, written after the superclass state. The Parcel constructor reads
 * the fields in the same order that writeToParcel writes them: progress, offset, items, velocity,
 * then the flag. Changing the order on one side only would shift every later read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.ArrayList;

public final class CarouselSavedState extends View.BaseSavedState {

    public ArrayList items;
    public float offset;
    public boolean expanded;

    public float progress;

    public float velocity;

    public CarouselSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    public CarouselSavedState(Parcel parcel) {
        super(parcel);
        this.progress = parcel.readFloat();
        this.offset = parcel.readFloat();
        this.items = new ArrayList();
        // Items are read with this class's loader, so every item class in the list must be
        // loadable by it.
        parcel.readList(this.items, CarouselSavedState.class.getClassLoader());
        this.velocity = parcel.readFloat();
        // The flag travels as a one-element boolean array, matching the array that writeToParcel
        // writes.
        boolean[] flag = new boolean[1];
        parcel.readBooleanArray(flag);
        this.expanded = flag[0];
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {

        super.writeToParcel(parcel, flags);

        parcel.writeFloat(progress);
        parcel.writeFloat(offset);
        parcel.writeList(items);
        parcel.writeFloat(velocity);
        parcel.writeBooleanArray(new boolean[]{expanded});
    }

    public static final Parcelable.Creator<CarouselSavedState> CREATOR = new ParcelCreator((byte) 6);
}
