/*
 * Carries a flat record of ints, floats, strings, an int array, a byte array and a long across an
 * Android Parcel, with no logic beyond copying fields. writeToParcel appends every field in one
 * fixed sequence, and CREATOR.createFromParcel reads them back in that same sequence into a fresh
 * instance from the no-argument constructor. Nothing in the parcel names or tags a field, so those
 * two sequences are the whole wire layout and must always change together. StringDecoder.decode is
 * called with a fixed constant at class initialization, when CREATOR is built, and in every
 * constructor call, and its result is not kept.
 */
package com.calmevan.affernetservice;

import android.os.Parcel;
import android.os.Parcelable;

import support.StringDecoder;

/**
 * Every field is public and mutable, so a sender fills an instance directly before writing it and
 * a receiver reads fields directly after CREATOR returns.
 */
public class CaesarData implements Parcelable {

  static {
    // Runs once, when the class is first initialized, before CREATOR is assigned; the returned
    // value is discarded.
    StringDecoder.decode(-1882898885239558301L);
  }

  /**
   * Android locates this through the public static CREATOR name when unparceling, so the field
   * must stay public, static and named exactly so.
   */
  public final static Parcelable.Creator<CaesarData> CREATOR = new Parcelable.Creator() {
    {
      // Instance initializer of the anonymous creator; it runs once, as CREATOR itself is
      // constructed during class initialization.
      StringDecoder.decode(-5917141978100148122L);
    }

    // Reads the fields by position, mirroring writeToParcel call for call, and expects the parcel
    // position to sit at the start of a record that writeToParcel wrote. If one read has the wrong
    // type or place, for example auxFloatG read with readInt, every later field is taken from the
    // wrong offset.
    public CaesarData createFromParcel(Parcel parcel) {
      CaesarData data = new CaesarData();
      data.auxIntD2 = parcel.readInt();
      data.auxFloatG = parcel.readFloat();
      data.auxFloatH = parcel.readFloat();
      // createIntArray reads a length prefix and then that many ints; an array written as null
      // comes back null, and an empty one comes back with length zero.
      data.intArrayJ = parcel.createIntArray();
      data.auxIntK = parcel.readInt();
      data.auxIntL = parcel.readInt();
      data.auxFloatM = parcel.readFloat();
      data.auxIntN = parcel.readInt();
      data.auxFloatP = parcel.readFloat();
      data.auxFloatR = parcel.readFloat();
      data.auxIntS = parcel.readInt();
      // readString returns null where a null string was written, so each text field may be null
      // after unparceling.
      data.textU = parcel.readString();
      data.auxFloatX = parcel.readFloat();
      data.textZ = parcel.readString();
      data.auxFloatE = parcel.readFloat();
      // Length-prefixed like intArrayJ, so payload may also come back null.
      data.payload = parcel.createByteArray();
      // The only 64-bit value in the record; it must stay readLong to match writeLong.
      data.timestamp = parcel.readLong();
      data.auxFloatI = parcel.readFloat();
      data.auxIntJ = parcel.readInt();
      data.auxFloatK = parcel.readFloat();
      data.auxIntY = parcel.readInt();
      data.auxIntZ = parcel.readInt();
      data.auxIntW02 = parcel.readInt();
      data.auxFloatX0 = parcel.readFloat();
      data.auxIntY0b = parcel.readInt();
      data.auxFloatZ0 = parcel.readFloat();
      data.auxIntD0 = parcel.readInt();
      data.auxIntE0 = parcel.readInt();
      data.auxIntF0 = parcel.readInt();
      data.auxFloatI2 = parcel.readFloat();
      data.auxIntU02 = parcel.readInt();
      data.auxFloatA0 = parcel.readFloat();
      data.auxIntB0 = parcel.readInt();
      data.auxStringH = parcel.readString();
      data.auxIntX = parcel.readInt();
      data.auxFloatV0 = parcel.readFloat();
      data.auxIntE = parcel.readInt();
      data.auxIntF = parcel.readInt();
      data.auxIntQ = parcel.readInt();
      data.auxIntB = parcel.readInt();
      data.auxIntC = parcel.readInt();
      data.auxIntC2 = parcel.readInt();
      data.auxIntO3 = parcel.readInt();
      data.auxIntT = parcel.readInt();
      data.auxIntV = parcel.readInt();
      data.auxIntW = parcel.readInt();
      data.auxIntY2 = parcel.readInt();
      data.auxIntD = parcel.readInt();
      data.label = parcel.readString();
      data.textB = parcel.readString();
      data.noteC0 = parcel.readString();
      data.auxIntG0 = parcel.readInt();
      data.auxIntH0 = parcel.readInt();
      data.auxIntI0 = parcel.readInt();
      data.auxIntJ0 = parcel.readInt();
      data.auxIntK0 = parcel.readInt();
      data.auxIntL0 = parcel.readInt();
      data.auxIntM0 = parcel.readInt();
      data.auxIntN0 = parcel.readInt();
      data.auxStringO0 = parcel.readString();
      data.auxIntP0 = parcel.readInt();
      data.auxIntQ0 = parcel.readInt();
      data.auxIntR0 = parcel.readInt();
      data.auxIntS0 = parcel.readInt();
      data.auxIntT0 = parcel.readInt();
      data.auxIntU0 = parcel.readInt();
      data.auxIntV0 = parcel.readInt();
      data.auxIntW0 = parcel.readInt();
      data.auxIntX0 = parcel.readInt();
      data.auxIntY0 = parcel.readInt();
      data.auxIntZ0 = parcel.readInt();
      data.auxIntA1 = parcel.readInt();
      data.auxIntB1 = parcel.readInt();
      data.auxIntC1 = parcel.readInt();
      data.auxIntD1 = parcel.readInt();
      data.auxIntE1 = parcel.readInt();
      data.auxIntF1 = parcel.readInt();
      data.auxIntG1 = parcel.readInt();
      data.auxFloatH1 = parcel.readFloat();
      data.auxFloatI1 = parcel.readFloat();
      data.auxIntJ1 = parcel.readInt();
      data.auxIntK1 = parcel.readInt();
      data.auxIntL1 = parcel.readInt();
      data.auxIntM1 = parcel.readInt();
      // Every field has been read, and the parcel position now sits just past this record, so the
      // caller can go on to read whatever follows it.
      return data;
    }

    // Gives Android a typed array of the requested size with every entry null; the entries are
    // filled afterward by createFromParcel.
    public CaesarData[] newArray(int size) {
      return new CaesarData[size];
    }
  };
  /**
   * Declaration order here has no effect on the wire format; only the order of calls in
   * writeToParcel and createFromParcel does.
   */
  public float auxFloatA0;
  public int auxIntA1;
  public int auxIntB;
  public int auxIntB0;
  public int auxIntB1;
  public int auxIntC;
  public int auxIntC1;
  public int auxIntC2;
  public int auxIntD;
  public int auxIntD0;
  public int auxIntD1;
  public int auxIntD2;
  public int auxIntE;
  public int auxIntE0;
  public int auxIntE1;
  public int auxIntF;
  public int auxIntF0;
  public int auxIntF1;
  public int auxIntG0;
  public int auxIntG1;
  public int auxIntH0;
  public int auxIntI0;
  public int auxIntJ;
  public int auxIntJ0;
  public int auxIntJ1;
  public int auxIntK;
  public int auxIntK0;
  public int auxIntK1;
  public int auxIntL;
  public int auxIntL0;
  public int auxIntL1;
  public int auxIntM0;
  public int auxIntM1;
  public int auxIntN;
  public int auxIntN0;
  public int auxIntO3;
  public int auxIntP0;
  public int auxIntQ;
  public int auxIntQ0;
  public int auxIntR0;
  public int auxIntS;
  public int auxIntS0;
  public int auxIntT;
  public int auxIntT0;
  public int auxIntU02;
  public int auxIntU0;
  public int auxIntV;
  public int auxIntV0;
  public int auxIntW;
  public int auxIntW0;
  public int auxIntW02;
  public int auxIntX;
  public int auxIntX0;
  public int auxIntY;
  public int auxIntY0;
  public int auxIntY0b;
  public int auxIntY2;
  public int auxIntZ;
  public int auxIntZ0;
  public String auxStringH;
  public String auxStringO0;
  /**
   * Unlike the primitive fields, which start at 0 or 0.0f, intArrayJ, payload and the string
   * fields start as null.
   */
  public int[] intArrayJ;
  public byte[] payload;
  public long timestamp;

  public float auxFloatE;
  public float auxFloatG;
  public float auxFloatH;
  public float auxFloatH1;
  public float auxFloatI;
  public float auxFloatI1;
  public float auxFloatI2;
  public float auxFloatK;
  public float auxFloatM;
  public float auxFloatP;
  public float auxFloatR;
  public float auxFloatV0;
  public float auxFloatX;
  public float auxFloatX0;
  public float auxFloatZ0;
  public String label;
  public String noteC0;
  public String textB;
  public String textU;
  public String textZ;

  /**
   * Leaves every field at its Java default; createFromParcel then overwrites each one.
   */
  public CaesarData() {
    StringDecoder.decode(-1882898885239558301L);
  }

  /**
   * Returns 0 because the record holds no file descriptors, only primitives, strings and arrays.
   */
  public final int describeContents() {
    return 0;
  }

  /**
   * Writes the fields in exactly the order createFromParcel reads them; flags are ignored. A new
   * field has to go in at the same position in both methods.
   */
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(this.auxIntD2);
    parcel.writeFloat(this.auxFloatG);
    parcel.writeFloat(this.auxFloatH);
    // writeIntArray writes -1 for a null array, otherwise the length followed by the elements,
    // which is the layout createIntArray expects.
    parcel.writeIntArray(this.intArrayJ);
    parcel.writeInt(this.auxIntK);
    parcel.writeInt(this.auxIntL);
    parcel.writeFloat(this.auxFloatM);
    parcel.writeInt(this.auxIntN);
    parcel.writeFloat(this.auxFloatP);
    parcel.writeFloat(this.auxFloatR);
    parcel.writeInt(this.auxIntS);
    parcel.writeString(this.textU);
    parcel.writeFloat(this.auxFloatX);
    parcel.writeString(this.textZ);
    parcel.writeFloat(this.auxFloatE);
    // Same length-prefixed layout as intArrayJ; a null payload is written as -1 and read back as
    // null.
    parcel.writeByteArray(this.payload);
    parcel.writeLong(this.timestamp);
    parcel.writeFloat(this.auxFloatI);
    parcel.writeInt(this.auxIntJ);
    parcel.writeFloat(this.auxFloatK);
    parcel.writeInt(this.auxIntY);
    parcel.writeInt(this.auxIntZ);
    parcel.writeInt(this.auxIntW02);
    parcel.writeFloat(this.auxFloatX0);
    parcel.writeInt(this.auxIntY0b);
    parcel.writeFloat(this.auxFloatZ0);
    parcel.writeInt(this.auxIntD0);
    parcel.writeInt(this.auxIntE0);
    parcel.writeInt(this.auxIntF0);
    parcel.writeFloat(this.auxFloatI2);
    parcel.writeInt(this.auxIntU02);
    parcel.writeFloat(this.auxFloatA0);
    parcel.writeInt(this.auxIntB0);
    parcel.writeString(this.auxStringH);
    parcel.writeInt(this.auxIntX);
    parcel.writeFloat(this.auxFloatV0);
    parcel.writeInt(this.auxIntE);
    parcel.writeInt(this.auxIntF);
    parcel.writeInt(this.auxIntQ);
    parcel.writeInt(this.auxIntB);
    parcel.writeInt(this.auxIntC);
    parcel.writeInt(this.auxIntC2);
    parcel.writeInt(this.auxIntO3);
    parcel.writeInt(this.auxIntT);
    parcel.writeInt(this.auxIntV);
    parcel.writeInt(this.auxIntW);
    parcel.writeInt(this.auxIntY2);
    parcel.writeInt(this.auxIntD);
    parcel.writeString(this.label);
    parcel.writeString(this.textB);
    parcel.writeString(this.noteC0);
    parcel.writeInt(this.auxIntG0);
    parcel.writeInt(this.auxIntH0);
    parcel.writeInt(this.auxIntI0);
    parcel.writeInt(this.auxIntJ0);
    parcel.writeInt(this.auxIntK0);
    parcel.writeInt(this.auxIntL0);
    parcel.writeInt(this.auxIntM0);
    parcel.writeInt(this.auxIntN0);
    parcel.writeString(this.auxStringO0);
    parcel.writeInt(this.auxIntP0);
    parcel.writeInt(this.auxIntQ0);
    parcel.writeInt(this.auxIntR0);
    parcel.writeInt(this.auxIntS0);
    parcel.writeInt(this.auxIntT0);
    parcel.writeInt(this.auxIntU0);
    parcel.writeInt(this.auxIntV0);
    parcel.writeInt(this.auxIntW0);
    parcel.writeInt(this.auxIntX0);
    parcel.writeInt(this.auxIntY0);
    parcel.writeInt(this.auxIntZ0);
    parcel.writeInt(this.auxIntA1);
    parcel.writeInt(this.auxIntB1);
    parcel.writeInt(this.auxIntC1);
    parcel.writeInt(this.auxIntD1);
    parcel.writeInt(this.auxIntE1);
    parcel.writeInt(this.auxIntF1);
    parcel.writeInt(this.auxIntG1);
    parcel.writeFloat(this.auxFloatH1);
    parcel.writeFloat(this.auxFloatI1);
    parcel.writeInt(this.auxIntJ1);
    parcel.writeInt(this.auxIntK1);
    parcel.writeInt(this.auxIntL1);
    // Last value of the record, matching the final auxIntM1 read in createFromParcel.
    parcel.writeInt(this.auxIntM1);
  }
}
