/*
 * Parcelable value with a code and two flags. It is written as tagged fields inside a header
 * block, and CREATOR is used to read it back.
 */
package o;

import app.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzej;

public final class HeaderFields extends ParcelableBase {
    public static final Parcelable.Creator<HeaderFields> CREATOR;
    public final int code;
    public final boolean enabled;
    public final boolean visible;

    static {
        // Parcels are read back through this creator.
        CREATOR = new zzej();
    }

    public HeaderFields(int code, boolean enabled, boolean visible) {
        this.code = code;
        this.enabled = enabled;
        this.visible = visible;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The value returned by beginHeader must be passed to endHeader once all fields have been
        // written.
        int beginHeader = ParcelWriter.beginHeader(dest);
        // Ids 2, 3 and 4 tag the three values; changing an id changes the written layout.
        ParcelWriter.writeInt(dest, 2, this.code);
        ParcelWriter.writeBoolean(dest, 3, this.enabled);
        ParcelWriter.writeBoolean(dest, 4, this.visible);
        ParcelWriter.endHeader(dest, beginHeader);
    }
}
