/*
 * Wraps one Intent so it can cross process boundaries as a Parcelable. writeToParcel writes the
 * intent as field 1 inside a header that is opened and then closed. CREATOR comes from the cloud
 * messaging library class zza.
 */
package o;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cloudmessaging.zza;

public final class ScheduleErrorMapper_Factory extends KPropertyImplKt {
    Intent intent;
    /**
     * Android looks up this static field by name when it rebuilds the object from a Parcel.
     */
    public static final Parcelable.Creator<ScheduleErrorMapper_Factory> CREATOR = new zza();

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The wrapped intent is written as field 1.
        int s = CircleLayerDsl.beginHeader(out);
        CircleLayerDsl.writeParcelable(out, 1, this.intent, flags, false);
        // Closes the header using the position s returned by beginHeader, so the field written
        // between them is framed.
        CircleLayerDsl.endHeader(out, s);
    }

    public Intent getIntent() {
        return this.intent;
    }

    public ScheduleErrorMapper_Factory(Intent intent) {
        this.intent = intent;
    }
}
