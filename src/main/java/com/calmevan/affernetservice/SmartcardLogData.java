/*
 * Carries a byte buffer and its declared length across an Android Parcel as an int length followed
 * by the byte array. createFromParcel checks the length before allocating the buffer and then
 * reads the array into it.
 */
package com.calmevan.affernetservice;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import support.StringDecoder;

public class SmartcardLogData implements Parcelable {

  static {
    StringDecoder.decode(8423371002659942472L);
  }

  public final static Parcelable.Creator<SmartcardLogData> CREATOR = new Parcelable.Creator() {
    {
      StringDecoder.decode(782005776856967471L);
    }

    public SmartcardLogData createFromParcel(Parcel parcel) {
      SmartcardLogData data = new SmartcardLogData();
      data.dataLength = parcel.readInt();
      // A length such as -1, or one above parcel.dataAvail(), raises BadParcelableException
      // instead of allocating a buffer the parcel cannot fill.
      if (data.dataLength < 0 || data.dataLength > parcel.dataAvail()) {
        throw new BadParcelableException("Invalid data length: " + data.dataLength);
      }
      data.dataBytes = new byte[data.dataLength];
      // readByteArray reads the array's own length prefix and requires it to equal
      // dataBytes.length, so a writer has to keep dataLength equal to the length of dataBytes.
      parcel.readByteArray(data.dataBytes);
      return data;
    }

    public SmartcardLogData[] newArray(int i) {
      return new SmartcardLogData[i];
    }
  };
  public byte[] dataBytes;
  public int dataLength;

  public SmartcardLogData() {
    StringDecoder.decode(8423371002659942472L);
    // dataLength is 0 here, so a new instance starts with an empty array rather than null.
    dataBytes = new byte[dataLength];
  }

  public final int describeContents() {
    return 0;
  }

  public final void writeToParcel(Parcel parcel, int i) {
    parcel.writeInt(this.dataLength);
    parcel.writeByteArray(this.dataBytes);
  }
}
