/*
 * Carries a fixed-size record of ints, floats and one byte across an Android Parcel, with no
 * arrays, strings or nullable fields. writeToParcel writes the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in the same order into a fresh instance. Every record
 * therefore takes the same space, and the two sequences must be edited together.
 */
package com.calmevan.affernetservice;

import android.os.Parcel;
import android.os.Parcelable;

import support.StringDecoder;

public class V3BikeData implements Parcelable {

  static {
    StringDecoder.decode(-6205185265266194379L);
  }

  public final static Parcelable.Creator<V3BikeData> CREATOR = new Parcelable.Creator() {
    {
      StringDecoder.decode(-3820525931368203903L);
    }

    // Reads 21 values by position: one int, sixteen floats, an int, a byte, an int and a float.
    // Dropping or adding one read shifts everything after it; for example, auxByteT would then be
    // read from the slot meant for auxIntS.
    public V3BikeData createFromParcel(Parcel parcel) {
      V3BikeData data = new V3BikeData();
      data.auxIntB = parcel.readInt();
      data.auxFloatC = parcel.readFloat();
      data.auxFloatD = parcel.readFloat();
      data.auxFloatE = parcel.readFloat();
      data.auxFloatF = parcel.readFloat();
      data.auxFloatG = parcel.readFloat();
      data.auxFloatH = parcel.readFloat();
      data.auxFloatI = parcel.readFloat();
      data.auxFloatJ = parcel.readFloat();
      data.auxFloatK = parcel.readFloat();
      data.auxFloatL = parcel.readFloat();
      data.auxFloatM = parcel.readFloat();
      data.auxFloatN = parcel.readFloat();
      data.auxFloatO3 = parcel.readFloat();
      data.auxFloatP = parcel.readFloat();
      data.auxFloatQ = parcel.readFloat();
      data.auxFloatR = parcel.readFloat();
      data.auxIntS = parcel.readInt();
      // Must pair with writeByte; the value comes back signed, in the range -128 to 127.
      data.auxByteT = parcel.readByte();
      data.auxIntU = parcel.readInt();
      data.auxFloatV = parcel.readFloat();
      return data;
    }

    public V3BikeData[] newArray(int size) {
      return new V3BikeData[size];
    }
  };

  public int auxIntB;
  public float auxFloatC;
  public float auxFloatD;
  public float auxFloatE;
  public float auxFloatF;
  public float auxFloatG;
  public float auxFloatH;
  public float auxFloatI;
  public float auxFloatJ;
  public float auxFloatK;
  public float auxFloatL;
  public float auxFloatM;
  public float auxFloatN;
  public float auxFloatO3;
  public float auxFloatP;
  public float auxFloatQ;
  public float auxFloatR;
  public int auxIntS;
  public byte auxByteT;
  public int auxIntU;
  public float auxFloatV;

  /**
   * All fields start at 0 or 0.0f, and createFromParcel overwrites all 21 of them.
   */
  public V3BikeData() {
    StringDecoder.decode(-6205185265266194379L);
  }

  /**
   * Returns 0 because no file descriptors are written.
   */
  public final int describeContents() {
    return 0;
  }

  /**
   * Writes the same 21 values in the order createFromParcel reads them; flags are ignored.
   */
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(this.auxIntB);
    parcel.writeFloat(this.auxFloatC);
    parcel.writeFloat(this.auxFloatD);
    parcel.writeFloat(this.auxFloatE);
    parcel.writeFloat(this.auxFloatF);
    parcel.writeFloat(this.auxFloatG);
    parcel.writeFloat(this.auxFloatH);
    parcel.writeFloat(this.auxFloatI);
    parcel.writeFloat(this.auxFloatJ);
    parcel.writeFloat(this.auxFloatK);
    parcel.writeFloat(this.auxFloatL);
    parcel.writeFloat(this.auxFloatM);
    parcel.writeFloat(this.auxFloatN);
    parcel.writeFloat(this.auxFloatO3);
    parcel.writeFloat(this.auxFloatP);
    parcel.writeFloat(this.auxFloatQ);
    parcel.writeFloat(this.auxFloatR);
    parcel.writeInt(this.auxIntS);
    parcel.writeByte(this.auxByteT);
    parcel.writeInt(this.auxIntU);
    // Last value of the record, read last as auxFloatV.
    parcel.writeFloat(this.auxFloatV);
  }
}
