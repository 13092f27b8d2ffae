/*
 * Carries a length-prefixed diagnostic byte payload across a Parcel. writeToParcel writes
 * payloadLength and then the byte array; CREATOR reads the length, validates it, allocates a
 * buffer of that size and fills it.
 */
package com.calmevan.affernetservice;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import support.StringDecoder;

/**
 * Represents data/information associated with diagnostic metadata from the bike hardware.
 */
public class BikeDiagnosticData implements Parcelable {

  public int payloadLength;

  public byte[] payload;

  public BikeDiagnosticData() {
    StringDecoder.init(106151421655717088L);
    // payloadLength is still 0 here, so a new instance starts with an empty payload.
    payload = new byte[payloadLength];
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(payloadLength);
    parcel.writeByteArray(payload);
  }

  static {
    StringDecoder.init(106151421655717088L);
  }

  public static final Parcelable.Creator<BikeDiagnosticData> CREATOR =
      new Parcelable.Creator<BikeDiagnosticData>() {
        {
          StringDecoder.init(-1941242156927720584L);
        }

        @Override
        public BikeDiagnosticData createFromParcel(Parcel in) {
          BikeDiagnosticData bikeDiagnosticData = new BikeDiagnosticData();
          bikeDiagnosticData.payloadLength = in.readInt();
          // Negative lengths and lengths above the bytes left in the parcel are rejected before
          // allocation; with 100 bytes remaining, either -1 or 500 throws BadParcelableException.
          if (bikeDiagnosticData.payloadLength < 0
              || bikeDiagnosticData.payloadLength > in.dataAvail()) {
            throw new BadParcelableException(
                "Invalid payload length: " + bikeDiagnosticData.payloadLength);
          }
          bikeDiagnosticData.payload = new byte[bikeDiagnosticData.payloadLength];
          // readByteArray reads the length that writeByteArray stored and requires it to equal the
          // buffer size, so payloadLength must match payload.length when written.
          in.readByteArray(bikeDiagnosticData.payload);
          return bikeDiagnosticData;
        }

        @Override
        public BikeDiagnosticData[] newArray(int size) {
          return new BikeDiagnosticData[size];
        }
      };
}
