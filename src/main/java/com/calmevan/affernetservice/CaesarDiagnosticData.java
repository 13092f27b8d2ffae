/*
 * Moves a length-tagged byte buffer through an Android Parcel. writeToParcel writes dataLength and
 * then dataBytes. CREATOR reads the length, checks it against the bytes still left in the parcel
 * and reads the array into a buffer of exactly that size.
 */
package com.calmevan.affernetservice;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import support.StringDecoder;

public class CaesarDiagnosticData implements Parcelable {

  static {
    StringDecoder.decode(2900578438852600352L);
  }

  public final static Parcelable.Creator<CaesarDiagnosticData> CREATOR = new Parcelable.Creator() {
    {
      StringDecoder.decode(-7837251559598241019L);
    }

    public CaesarDiagnosticData createFromParcel(Parcel parcel) {
      CaesarDiagnosticData data = new CaesarDiagnosticData();
      data.dataLength = parcel.readInt();
      // Rejects a negative length, on which new byte[] would throw, and any length above the
      // remaining data, such as 1000 with 200 bytes available, before allocating anything.
      if (data.dataLength < 0 || data.dataLength > parcel.dataAvail()) {
        throw new BadParcelableException("Invalid data length: " + data.dataLength);
      }
      data.dataBytes = new byte[data.dataLength];
      parcel.readByteArray(data.dataBytes);
      return data;
    }

    public CaesarDiagnosticData[] newArray(int size) {
      return new CaesarDiagnosticData[size];
    }
  };
  public byte[] dataBytes;
  public int dataLength;

  public CaesarDiagnosticData() {
    StringDecoder.decode(2900578438852600352L);
    // dataLength is still 0 at this point, so a new instance holds an empty array, not null.
    dataBytes = new byte[dataLength];
  }

  public final int describeContents() {
    return 0;
  }

  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(this.dataLength);
    parcel.writeByteArray(this.dataBytes);
  }
}
