/*
 * Parcels accessory update details: a serial, an updatable status code, a reason and a firmware
 * version. The fields are public and mutable, and there is no Parcel constructor. Instead the
 * Creator builds an empty instance and fills each field in the order writeToParcel writes them:
 * string, int, string, string.
 */
package com.calmevan.affernetservice.accessories;

import android.os.Parcel;
import android.os.Parcelable;

import com.calmevan.affernetservice.BaseParcelable;

import support.StringDecoder;

public class AccessoryUpdateInfoParcelable extends BaseParcelable {
    static {
        StringDecoder.prepare(2493479820427500889L);
    }

    public static final Parcelable.Creator<AccessoryUpdateInfoParcelable> CREATOR = new Parcelable.Creator() {
        {
            StringDecoder.prepare(-4411356895557879733L);
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            StringDecoder.prepare(2493479820427500889L);
            AccessoryUpdateInfoParcelable accessoryUpdateInfoParcelable = new AccessoryUpdateInfoParcelable();
            String string = parcel.readString();
            // One empty-string default is shared by serial and reason, so a null read for either
            // leaves that field as "".
            String str = "";
            accessoryUpdateInfoParcelable.serial = string == null ? str : string;
            accessoryUpdateInfoParcelable.updatableStatus = parcel.readInt();
            String string2 = parcel.readString();
            accessoryUpdateInfoParcelable.reason = string2 == null ? str : string2;
            String string3 = parcel.readString();
            // str is overwritten only here, after serial and reason have already used it as their
            // default, so firmwareVersion gets the read value, or "" when that value is null.
            if (string3 != null) {
                str = string3;
            }
            accessoryUpdateInfoParcelable.firmwareVersion = str;
            return accessoryUpdateInfoParcelable;
        }

        @Override
        public final Object[] newArray(int i) {
            return new AccessoryUpdateInfoParcelable[i];
        }
    };

    public String serial;

    public String reason;

    public int updatableStatus;

    public String firmwareVersion;

    @Override
    public final String toString() {
        // The field order here differs from the parcel order and has no effect on marshalling; the
        // text is for display only.
        StringBuilder sb = new StringBuilder("AccessoryUpdateInfoParcelable.aidl{serial='");
        sb.append(this.serial);
        sb.append("', firmwareVersion=");
        sb.append(this.firmwareVersion);
        sb.append(", updatableStatus=");
        sb.append(this.updatableStatus);
        sb.append(", reason='");
        sb.append(this.reason);
        sb.append("'}");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.serial);
        parcel.writeInt(this.updatableStatus);
        parcel.writeString(this.reason);
        parcel.writeString(this.firmwareVersion);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
