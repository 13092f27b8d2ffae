/*
 * Parcelable base whose subclasses supply a PendingIntent and a flag. writeToParcel() writes the
 * intent first and then the flag as 1 or 0, so CREATOR, a zzb instance, must read them back in
 * that order.
 */
package o;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.review.zzb;

public abstract class AppstoreSDKModes implements Parcelable {
    public static final Parcelable.Creator<AppstoreSDKModes> CREATOR = new zzb();

    abstract boolean getFlag();

    abstract PendingIntent getPendingIntent();

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.getPendingIntent(), 0);
        parcel.writeInt(this.getFlag() ? 1 : 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
