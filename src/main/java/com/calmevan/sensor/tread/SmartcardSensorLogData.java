/*
 * Carries one log buffer through a parcel as logLength followed by the length-prefixed logData,
 * the reverse of the field declaration order. createFromParcel checks the stored length before
 * allocating the buffer and reading into it.
 */
package com.calmevan.sensor.tread;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.calmevan.sensor.RaltabexSensorData;

import support.StringDecoder;

@Instrumented
public class SmartcardSensorLogData extends RaltabexSensorData {
    public byte[] logData;
    public int logLength;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(logLength);
        dest.writeByteArray(logData);
    }

    static {
        StringDecoder.initialize(2879954811053490420L);
    }

    public static final Parcelable.Creator<SmartcardSensorLogData> CREATOR = new Parcelable.Creator<SmartcardSensorLogData>() {
        {
            StringDecoder.initialize(-6167749389399243819L);
        }

        @Override
        public final SmartcardSensorLogData createFromParcel(Parcel in) {
            StringDecoder.initialize(2879954811053490420L);
            SmartcardSensorLogData data = new SmartcardSensorLogData();
            data.logLength = in.readInt();
            // Throws for a negative length or one above the bytes remaining, for example 4096 when
            // only 100 bytes are left; logLength is already set, but the instance is never
            // returned.
            if (data.logLength < 0 || data.logLength > in.dataAvail()) {
                throw new BadParcelableException("Invalid log length: " + data.logLength);
            }
            data.logData = new byte[data.logLength];
            // Requires the array's own written length to equal logLength, otherwise readByteArray
            // throws.
            in.readByteArray(data.logData);
            return data;
        }

        @Override
        public final SmartcardSensorLogData[] newArray(int size) {
            return new SmartcardSensorLogData[size];
        }
    };
}
