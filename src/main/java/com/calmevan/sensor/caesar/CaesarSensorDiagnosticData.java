/*
 * Wraps a single diagnostic byte buffer for parcelling: writeToParcel stores dataLength followed
 * by the length-prefixed array, and createFromParcel validates that length before allocating and
 * filling the buffer.
 */
package com.calmevan.sensor.caesar;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import com.calmevan.sensor.RaltabexSensorData;

import support.StringDecoder;

public class CaesarSensorDiagnosticData extends RaltabexSensorData {
    public int dataLength;
    public byte[] diagnosticPayload;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(dataLength);
        dest.writeByteArray(diagnosticPayload);
    }

    static {
        StringDecoder.initialize(-1839160858149765127L);
    }

    public static final Parcelable.Creator<CaesarSensorDiagnosticData> CREATOR = new Parcelable.Creator<CaesarSensorDiagnosticData>() {
        {
            StringDecoder.initialize(154116632122277246L);
        }

        @Override
        public final CaesarSensorDiagnosticData createFromParcel(Parcel in) {
            StringDecoder.initialize(-1839160858149765127L);
            CaesarSensorDiagnosticData data = new CaesarSensorDiagnosticData();
            final int size = in.readInt();
            // Rejects a negative size or one larger than the bytes left in the parcel, so a
            // corrupt count cannot force a huge allocation; for example, 10 with only 8 bytes
            // available throws.
            if (size < 0 || size > in.dataAvail()) {
                throw new BadParcelableException("Invalid payload size: " + size);
            }
            data.diagnosticPayload = new byte[data.dataLength = size];
            // readByteArray reads the array's own length prefix and throws unless it equals size,
            // so dataLength must match the written array's length.
            in.readByteArray(data.diagnosticPayload);
            return data;
        }

        @Override
        public final CaesarSensorDiagnosticData[] newArray(int size) {
            return new CaesarSensorDiagnosticData[size];
        }
    };
}
