/*
 * Bundles a device orientation request with a list of client info and a tag, and writes them into
 * an Android Parcel as one framed object with numbered fields, while CREATOR supplies the reading
 * side. Equality compares all three fields, but the hash uses only the request.
 */
package o;

import app.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.location.zzk;

import java.util.Collections;
import java.util.List;

public final class DeviceOrientationRequestInternal extends AbstractSafeParcelable {
    public static final List<ClientInfo> EMPTY_CLIENTS = Collections.emptyList();
    public static final DeviceOrientationRequest DEFAULT = new DeviceOrientationRequest();

    public static final Parcelable.Creator<DeviceOrientationRequestInternal> CREATOR = new zzk();

    final DeviceOrientationRequest deviceOrientationRequest;
    final List<ClientInfo> clients;
    final String tag;

    public DeviceOrientationRequestInternal(DeviceOrientationRequest deviceOrientationRequest, List<ClientInfo> clients, String tag) {
        this.deviceOrientationRequest = deviceOrientationRequest;
        this.clients = clients;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DeviceOrientationRequestInternal)) {
            return false;
        }

        DeviceOrientationRequestInternal that = (DeviceOrientationRequestInternal) obj;
        return ObjectUtils.equal(this.deviceOrientationRequest, that.deviceOrientationRequest) &&
                ObjectUtils.equal(this.clients, that.clients) &&
                ObjectUtils.equal(this.tag, that.tag);
    }

    @Override
    public final int hashCode() {
        // Hashing only the request means objects that differ only in clients or tag share a hash.
        // This stays consistent with equals as long as equal requests hash alike.
        return this.deviceOrientationRequest.hashCode();
    }

    @Override
    public final String toString() {
        String deviceOrientationRequest = String.valueOf(this.deviceOrientationRequest);
        String clients = String.valueOf(this.clients);
        String tag = this.tag;
        // The 77 is the total length of the literal pieces (58 + 10 + 7 + 2), so the builder is
        // presized to the exact output. A null tag becomes "null" in both the size and the text.
        return new StringBuilder(
                String.valueOf(deviceOrientationRequest).length() + 77 +
                        String.valueOf(clients).length() +
                        String.valueOf(tag).length()
        ).append("DeviceOrientationRequestInternal{deviceOrientationRequest=").append(deviceOrientationRequest).append(", clients=").append(clients).append(", tag='").append(tag).append("'}").toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The position returned here must be passed to finishObjectHeader after the last field, so
        // every field write has to stay between these two calls. The ids 1 to 3 label each field
        // in the parcel.
        int headerPosition = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeParcelable(out, 1, this.deviceOrientationRequest, flags, false);
        ParcelWriter.writeTypedList(out, 2, this.clients, false);
        ParcelWriter.writeString(out, 3, this.tag, false);
        ParcelWriter.finishObjectHeader(out, headerPosition);
    }
}
