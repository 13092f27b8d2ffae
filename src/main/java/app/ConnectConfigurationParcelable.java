/*
 * Pairs a version code with a connection configuration for parceling; writeToParcel writes both
 * into one headed section, and CREATOR supplies the reading side.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.ConnectionConfiguration;
import com.google.android.gms.wearable.internal.zzeq;

@Deprecated
public final class ConnectConfigurationParcelable extends SafeParcelableBase {
    public static final Parcelable.Creator<ConnectConfigurationParcelable> CREATOR = new zzeq();
    public final ConnectionConfiguration connectionConfiguration;
    public final int versionCode;

    public ConnectConfigurationParcelable(int versionCode, ConnectionConfiguration connectionConfiguration) {
        this.versionCode = versionCode;
        this.connectionConfiguration = connectionConfiguration;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // endHeader needs the position returned here to close the section, so every field write
        // must stay between the two calls.
        int headerPosition = ParcelWriter.beginHeader(out);
        ParcelWriter.writeInt(out, 2, this.versionCode);
        // Field numbers 2 and 3 identify the values within the section.
        ParcelWriter.writeParcelable(out, 3, this.connectionConfiguration, flags, false);
        ParcelWriter.endHeader(out, headerPosition);
    }
}
