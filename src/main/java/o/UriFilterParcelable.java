/*
 * Parcelable value that pairs a Uri with an integer filter type. toString lists both fields by
 * name. writeToParcel writes them as numbered fields inside a header block, and reading back goes
 * through the zzi creator held in CREATOR.
 */
package o;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.zzi;

public final class UriFilterParcelable extends KPropertyImplKt {
    public static final Parcelable.Creator<UriFilterParcelable> CREATOR;
    private final int filterType;
    private final Uri uri;
    
    public UriFilterParcelable(final Uri uri, final int filterType) {
        this.uri = uri;
        this.filterType = filterType;
    }
    
    @Override
    public final String toString() {
        final com.google.android.gms.common.internal.Objects.ToStringHelper helper = com.google.android.gms.common.internal.Objects.toStringHelper(this);
        helper.add("uri", this.uri);
        helper.add("filterType", Integer.valueOf(this.filterType));
        return helper.toString();
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // The position returned by beginHeader must be passed to endHeader after the fields are
        // written. Field ids 1 and 2 tag uri and filterType.
        final int beginHeader = CircleLayerDsl.beginHeader(parcel);
        CircleLayerDsl.writeParcelable(parcel, 1, this.uri, flags, false);
        CircleLayerDsl.writeInt(parcel, 2, this.filterType);
        CircleLayerDsl.endHeader(parcel, beginHeader);
    }
    
    static {
        CREATOR = new zzi();
    }
}
