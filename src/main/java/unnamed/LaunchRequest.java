/*
 * A Parcelable that holds an IntentSender, an Intent, a request code and flags; the constructor
 * null-checks only the sender, so the intent may be null.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class LaunchRequest implements Parcelable {
    public static final Parcelable.Creator<LaunchRequest> CREATOR = new ParcelCreator((byte) 10);
    public final Intent intent;
    public final IntentSender intentSender;
    public final int requestCode;
    public final int flags;

    public LaunchRequest(IntentSender intentSender, Intent intent, int requestCode, int flags) {
        intentSender.getClass();
        this.intentSender = intentSender;
        this.intent = intent;
        this.requestCode = requestCode;
        this.flags = flags;
    }

    public final Intent getIntent() { return this.intent; }
    public final int getRequestCode() { return this.requestCode; }
    public final int getFlags() { return this.flags; }
    public final IntentSender getIntentSender() { return this.intentSender; }

    @Override
    public final int describeContents() { return 0; }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        parcel.writeParcelable(this.intentSender, flags);
        parcel.writeParcelable(this.intent, flags);
        parcel.writeInt(this.requestCode);
        parcel.writeInt(this.flags);
    }
}
