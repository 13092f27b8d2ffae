/*
 * Carries a raw diagnostic payload as a Parcelable. writeToParcel sends dataLength and then the
 * payload bytes. createFromParcel reads the length, rejects it when it is negative or larger than
 * the bytes left in the Parcel, and then fills a new array of that size. Unlike BikeSensorData, it
 * is rebuilt through the inherited no-arg constructor.
 */
package com.calmevan.sensor.bike;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import com.calmevan.sensor.RaltabexSensorData;

import support.StringDecoder;

public class BikeSensorDiagnosticData extends RaltabexSensorData
{
    public static final Parcelable.Creator<BikeSensorDiagnosticData> CREATOR;
    public int dataLength;
    public byte[] diagnosticPayload;
    
    static {
        StringDecoder.prepare(-9198594433802930718L);
        CREATOR = (Parcelable.Creator)new Parcelable.Creator<BikeSensorDiagnosticData>() {
            {
                StringDecoder.prepare(-823727151480868045L);
            }
            
            @Override
            public final BikeSensorDiagnosticData createFromParcel(final Parcel parcel) {
                StringDecoder.prepare(-9198594433802930718L);
                final BikeSensorDiagnosticData bikeSensorDiagnosticData = new BikeSensorDiagnosticData();
                final int dataLength = parcel.readInt();
                // The check runs before any allocation, so the array never exceeds the bytes still
                // in the Parcel. For example, with 100 bytes left, a length of 200 throws
                // BadParcelableException.
                if (dataLength < 0 || dataLength > parcel.dataAvail()) {
                    throw new BadParcelableException("Invalid diagnostic payload length: " + dataLength);
                }
                // Sets dataLength and diagnosticPayload together, so after a read the array length
                // always equals dataLength.
                parcel.readByteArray(bikeSensorDiagnosticData.diagnosticPayload = new byte[bikeSensorDiagnosticData.dataLength = dataLength]);
                return bikeSensorDiagnosticData;
            }
            
            @Override
            public final BikeSensorDiagnosticData[] newArray(final int n) {
                // Negative sizes are clamped to 0 instead of throwing.
                return new BikeSensorDiagnosticData[Math.max(0, n)];
            }
        };
    }
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The reader sizes its buffer from this value, so it must equal diagnosticPayload's length
        // for the byte-array read to line up.
        parcel.writeInt(this.dataLength);
        parcel.writeByteArray(this.diagnosticPayload);
    }
}
