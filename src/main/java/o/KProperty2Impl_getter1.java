/*
 * Parcelable wrapper around a single Status, which getStatus() exposes. DEFAULT wraps the constant
 * Status.ProtoBufTypeBuilder. CREATOR supplies the zzh creator that Android uses to rebuild
 * instances from a Parcel.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.location.zzh;

public final class KProperty2Impl_getter1 extends KPropertyImplKt implements StylePack {
    public static final KProperty2Impl_getter1 DEFAULT = new KProperty2Impl_getter1(com.google.android.gms.common.api.Status.ProtoBufTypeBuilder);
    public static final Parcelable.Creator<KProperty2Impl_getter1> CREATOR = new zzh();
    private final com.google.android.gms.common.api.Status status;

    public KProperty2Impl_getter1(com.google.android.gms.common.api.Status status) {
        this.status = status;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes the status as field 1 inside a header block. endHeader needs the position that
        // beginHeader returned, so these three calls must stay in this order.
        int beginHeader = CircleLayerDsl.beginHeader(parcel);
        CircleLayerDsl.writeParcelable(parcel, 1, this.status, i, false);
        CircleLayerDsl.endHeader(parcel, beginHeader);
    }

    @Override // o.StylePack
    public final com.google.android.gms.common.api.Status getStatus() {
        return this.status;
    }
}
