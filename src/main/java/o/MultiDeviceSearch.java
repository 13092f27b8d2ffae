/*
 * Parcelable base whose subclasses supply a PendingIntent and a flag. CREATOR is supplied by zzb.
 */
package o;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.review.zzb;

public abstract class MultiDeviceSearch implements Parcelable {
    public static final Parcelable.Creator<MultiDeviceSearch> CREATOR = new zzb();

    abstract PendingIntent getPendingIntent();

    abstract boolean isFlagSet();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Field order matters: the parcelable goes first, then the flag as an int, 1 for true and
        // 0 for false, so a reader must take them in that order.
        parcel.writeParcelable(getPendingIntent(), 0);
        parcel.writeInt(isFlagSet() ? 1 : 0);
    }
}
