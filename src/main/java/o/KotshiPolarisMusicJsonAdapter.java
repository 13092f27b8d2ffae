/*
 * Holds an int value and an array of connection configurations as a Parcelable. writeToParcel()
 * opens a header, writes the value as field 2 and the array as field 3, then closes the header at
 * the position it was given. CREATOR is the static object Android uses to rebuild instances from a
 * parcel.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.ConnectionConfiguration;
import com.google.android.gms.wearable.internal.zzes;

public final class KotshiPolarisMusicJsonAdapter extends KPropertyImplKt
{
    public static final Parcelable.Creator<KotshiPolarisMusicJsonAdapter> CREATOR = new zzes();
    public final int value;
    public final ConnectionConfiguration[] configurations;

    public KotshiPolarisMusicJsonAdapter(final int value, final ConnectionConfiguration[] configurations) {
        this.value = value;
        this.configurations = configurations;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The position returned here must be passed to endHeader() so the header can be completed
        // once the fields are written.
        final int header = CircleLayerDsl.beginHeader(parcel);
        CircleLayerDsl.writeInt(parcel, 2, this.value);
        // The false flag is passed through to the array writer together with the caller's parcel
        // flags n.
        CircleLayerDsl.writeParcelableArray(parcel, 3, this.configurations, n, false);
        CircleLayerDsl.endHeader(parcel, header);
    }
}
