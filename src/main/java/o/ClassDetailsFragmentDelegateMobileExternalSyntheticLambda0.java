/*
 * Parcelable holding a request id and a ParcelFileDescriptor, written inside a header frame, with
 * zzfc as its creator.
 */
package o;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzfc;

public final class ClassDetailsFragmentDelegateMobileExternalSyntheticLambda0 extends KPropertyImplKt {
    public static final Parcelable.Creator<ClassDetailsFragmentDelegateMobileExternalSyntheticLambda0> CREATOR = new zzfc();
    public final int requestId;
    public final ParcelFileDescriptor fileDescriptor;

    public ClassDetailsFragmentDelegateMobileExternalSyntheticLambda0(int i, ParcelFileDescriptor parcelFileDescriptor) {
        this.requestId = i;
        this.fileDescriptor = parcelFileDescriptor;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // endHeader needs the position returned by beginHeader to close the frame. The numbers 2
        // and 3 are field ids in the parcel, so renumbering them changes the layout a reader sees.
        int beginHeader = CircleLayerDsl.beginHeader(parcel);
        CircleLayerDsl.writeInt(parcel, 2, this.requestId);
        // The caller's flags are passed on with bit 1 set, which is the value of
        // Parcelable.PARCELABLE_WRITE_RETURN_VALUE.
        CircleLayerDsl.writeParcelable(parcel, 3, this.fileDescriptor, i | 1, false);
        CircleLayerDsl.endHeader(parcel, beginHeader);
    }
}
