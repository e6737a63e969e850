/*
 * A Parcelable record of one full-span item: its position, gap direction, per-span gaps and a
 * flag. writeToParcel writes position, gapDir, the flag as 1 or 0, then the array length followed
 * by the array, so a reader must take the fields in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class FullSpanItem implements Parcelable {

    public static final Creator<FullSpanItem> CREATOR = new ParcelCreator((byte) 16);

    public int position;
    public int gapDir;
    public int[] gapPerSpan;
    public boolean hasUnwantedGapAfter;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return "FullSpanItem{mPosition=" + position
                + ", mGapDir=" + gapDir
                + ", mHasUnwantedGapAfter=" + hasUnwantedGapAfter
                + ", mGapPerSpan=" + Arrays.toString(gapPerSpan) + '}';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(position);
        parcel.writeInt(gapDir);
        parcel.writeInt(hasUnwantedGapAfter ? 1 : 0);
        int length;
        if (gapPerSpan != null) {
            length = gapPerSpan.length;
            if (length > 0) {
                parcel.writeInt(length);
                parcel.writeIntArray(gapPerSpan);
                return;
            }
        }

        // A null array and an empty array are both written as the single length 0, so a reader
        // cannot tell them apart.
        parcel.writeInt(0);
    }
}
