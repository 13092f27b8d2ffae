/*
 * Parcelable pair of an int type and an AppTheme, written as one headed block.
 */
package o;

import app.ParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.AppTheme;
import com.google.android.gms.wearable.internal.zzdy;

public final class WearableConfig
        extends ParcelableBase {

    public static final Parcelable.Creator<WearableConfig> CREATOR
            = new zzdy();
    public final int type;
    public final AppTheme theme;

    public WearableConfig(int i, AppTheme appTheme) {
        this.type = i;
        this.theme = appTheme;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned by beginHeader is passed to endHeader to close the block; type is
        // written under field id 2 and theme under id 3 with the caller's flags.
        int header = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 2, this.type);
        ParcelWriter.writeParcelable(parcel, 3, this.theme, i, false);
        ParcelWriter.endHeader(parcel, header);
    }
}
