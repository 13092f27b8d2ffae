/*
 * Holds a version code, an integer status code and an optional Intent. It exposes them as a Play
 * services Status and writes them to a Parcel under numbered field ids, while CREATOR rebuilds
 * instances.
 */
package app;

import o.KPropertyImplKt;
import o.StylePack;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zab;

public final class AccountResultParcel extends KPropertyImplKt implements StylePack {
    public static final Parcelable.Creator<AccountResultParcel> CREATOR = new zab();
    private Intent intent;
    private int statusCode;
    final int versionCode;

    public AccountResultParcel() {
        // The no-argument form uses version 2, status 0 and no intent, so getStatus returns the
        // status-0 constant.
        this(2, 0, null);
    }

    @Override
    public final Status getStatus() {
        // Only a status code of exactly 0 selects the first constant; any other value, negative
        // ones included, selects the second.
        return this.statusCode == 0 ? Status.ProtoBufTypeBuilder : Status.BuiltInFictitiousFunctionClassFactory;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The field ids 1 to 3 written between beginHeader and endHeader are what the reading side
        // matches fields by.
        int headerStart = CircleLayerDsl.beginHeader(parcel);
        CircleLayerDsl.writeInt(parcel, 1, this.versionCode);
        CircleLayerDsl.writeInt(parcel, 2, this.statusCode);
        CircleLayerDsl.writeParcelable(parcel, 3, this.intent, flags, false);
        CircleLayerDsl.endHeader(parcel, headerStart);
    }

    public AccountResultParcel(int versionCode, int statusCode, Intent intent) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.intent = intent;
    }
}
