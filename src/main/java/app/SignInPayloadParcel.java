/*
 * Carries a version code and a sign-in payload across a Parcel; writeToParcel stores them and
 * CREATOR is the Parcelable hook for reading them back.
 */
package app;

import o.KPropertyImplKt;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.signin.internal.zaj;

public final class SignInPayloadParcel extends KPropertyImplKt {
    public static final Parcelable.Creator<SignInPayloadParcel> CREATOR = new zaj();
    final int versionCode;
    final SignInPayload payload;

    public SignInPayloadParcel(int versionCode, SignInPayload payload) {
        this.versionCode = versionCode;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields 1 and 2 must be written between beginHeader and the matching endHeader, which
        // takes the returned value back; the payload gets the caller's flags.
        int beginHeader = CircleLayerDsl.beginHeader(parcel);
        CircleLayerDsl.writeInt(parcel, 1, this.versionCode);
        CircleLayerDsl.writeParcelable(parcel, 2, this.payload, i, false);
        CircleLayerDsl.endHeader(parcel, beginHeader);
    }
}
