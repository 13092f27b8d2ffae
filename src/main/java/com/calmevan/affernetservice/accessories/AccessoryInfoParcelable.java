/*
 * Carries an accessory's type, two text fields and a status code across a Parcel. The Creator
 * rebuilds instances through the Parcel constructor, which must read the fields in exactly the
 * order writeToParcel writes them: int, string, string, int.
 */
package com.calmevan.affernetservice.accessories;

import android.os.Parcel;
import android.os.Parcelable;

import com.calmevan.affernetservice.BaseParcelable;

import support.StringDecoder;
import o.StringBuilderFactory;

public class AccessoryInfoParcelable extends BaseParcelable {
    static {
        StringDecoder.prepare(3327403328621127812L);
    }

    /**
     * Static Creator that Android looks up to unmarshal this type; newArray only sizes an empty
     * array.
     */
    public static final Parcelable.Creator<AccessoryInfoParcelable> CREATOR = new Parcelable.Creator() {
        {
            StringDecoder.prepare(-1422607898723613284L);
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new AccessoryInfoParcelable(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new AccessoryInfoParcelable[i];
        }
    };

    public final int accessoryType;

    public final String primaryText;

    public final String secondaryText;

    public final int statusCode;

    /**
     * Null strings from the Parcel become empty strings, so primaryText and secondaryText are
     * never null after this constructor runs.
     */
    public AccessoryInfoParcelable(Parcel parcel) {
        StringDecoder.prepare(3327403328621127812L);
        this.accessoryType = parcel.readInt();
        String string = parcel.readString();
        this.primaryText = string == null ? "" : string;
        String string2 = parcel.readString();
        this.secondaryText = string2 == null ? "" : string2;
        this.statusCode = parcel.readInt();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccessoryInfoParcelable{accessoryType=");
        // Only accessoryType is passed in, so the text fields and statusCode do not appear in the
        // result.
        return StringBuilderFactory.appendAndFinish(sb, this.accessoryType, '}');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.accessoryType);
        parcel.writeString(this.primaryText);
        parcel.writeString(this.secondaryText);
        parcel.writeInt(this.statusCode);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
