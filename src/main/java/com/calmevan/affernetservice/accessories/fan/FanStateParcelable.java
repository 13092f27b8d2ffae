/*
 * Parcels a fan snapshot keyed by serial number, with two lists of Integer values: one of speeds
 * and one of speed presets. The Parcel constructor reads the serial and then both lists, in the
 * order writeToParcel writes them. equals compares all three fields, while hashCode uses the
 * serial alone. toString labels each list entry by its index.
 */
package com.calmevan.affernetservice.accessories.fan;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.calmevan.affernetservice.BaseParcelable;

import java.util.ArrayList;

import support.StringDecoder;

@Instrumented
public class FanStateParcelable extends BaseParcelable {
    static {
        StringDecoder.prepare(-6123173390638137138L);
    }

    public static final Parcelable.Creator<FanStateParcelable> CREATOR = new Parcelable.Creator() {
        {
            StringDecoder.prepare(-6101028630132196007L);
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new FanStateParcelable(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new FanStateParcelable[i];
        }
    };
    /**
     * Raw lists filled by Parcel.readList using the Integer class loader; in toString, entry i of
     * either list is shown as fan i.
     */
    public final ArrayList fanSpeedPresets;
    public final ArrayList fanSpeeds;

    public final String serialNumber;

    public FanStateParcelable(Parcel parcel) {
        StringDecoder.prepare(-6123173390638137138L);
        String readString = parcel.readString();
        this.serialNumber = readString == null ? "" : readString;
        this.fanSpeeds = new ArrayList();
        // Each list is read into a fresh ArrayList, so an empty list written by writeList comes
        // back empty, not null.
        parcel.readList(this.fanSpeeds, Integer.class.getClassLoader());
        this.fanSpeedPresets = new ArrayList();
        parcel.readList(this.fanSpeedPresets, Integer.class.getClassLoader());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FanStateParcelable)) {
            return false;
        }
        FanStateParcelable fanStateParcelable = (FanStateParcelable) obj;
        if (!this.serialNumber.equals(fanStateParcelable.serialNumber) || !this.fanSpeeds.equals(fanStateParcelable.fanSpeeds) || !this.fanSpeedPresets.equals(fanStateParcelable.fanSpeedPresets)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing only the serial stays consistent with equals, because equal objects always share
        // a serial; fans with the same serial but different speeds simply collide.
        return this.serialNumber.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FanStateParcelable{serialNumber='");
        sb.append(this.serialNumber);
        sb.append("', fanSpeeds=[");
        int i = 0;
        // For fanSpeeds [30, 60] this appends fan0=30, fan1=60; the separator is skipped after the
        // last entry, and an empty list yields [].
        while (true) {
            ArrayList arrayList = this.fanSpeeds;
            if (i >= arrayList.size()) {
                break;
            }
            sb.append("fan");
            sb.append(i);
            sb.append("=");
            sb.append(arrayList.get(i));
            if (i < arrayList.size() - 1) {
                sb.append(", ");
            }
            i++;
        }
        sb.append("], fanSpeedPresets=[");
        int i2 = 0;
        while (true) {
            ArrayList arrayList2 = this.fanSpeedPresets;
            if (i2 >= arrayList2.size()) {
                break;
            }
            sb.append("fan");
            sb.append(i2);
            sb.append("=");
            sb.append(arrayList2.get(i2));
            if (i2 < arrayList2.size() - 1) {
                sb.append(", ");
            }
            i2++;
        }
        sb.append("]}");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.serialNumber);
        // writeList writes the size and then each element, which readList consumes in the same
        // order in the constructor.
        parcel.writeList(this.fanSpeeds);
        parcel.writeList(this.fanSpeedPresets);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
