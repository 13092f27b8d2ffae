/*
 * Carries a flat record of longs, strings, ints, one boolean, two fixed-size int arrays and a byte
 * array across an Android Parcel. writeToParcel emits the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in the same order into an instance from the no-argument
 * constructor. The two int arrays are read through readSizedIntArray, which accepts only their
 * expected lengths of 4 and 1. On any other length it logs, consumes the values and keeps zeros,
 * so a wrongly sized array does not shift the fields that follow it. The boolean travels as an
 * int.
 */
package com.calmevan.affernetservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import support.StringDecoder;

@Instrumented
public class TreadData implements Parcelable {

  static {
    StringDecoder.decode(-5596970338546352180L);
  }

  public final static Parcelable.Creator<TreadData> CREATOR = new Parcelable.Creator() {
    {
      StringDecoder.decode(2224312715310372402L);
    }

    // Each read mirrors one write in writeToParcel; changing a type or the order on only one side
    // moves every later field onto the wrong bytes.
    public TreadData createFromParcel(Parcel parcel) {
      TreadData data = new TreadData();
      data.auxLongB = parcel.readLong();
      data.auxStringC = parcel.readString();
      data.auxStringD = parcel.readString();
      data.auxStringE = parcel.readString();
      data.auxStringF2 = parcel.readString();

      data.auxIntG = parcel.readInt();

      // Replaces the constructor's array with a new zeroed one of length 4 and fills it. Example:
      // a sender that wrote [5, 6, 7] gives size 3, which is not 4, so an error is logged, three
      // ints are consumed and intArrayH stays [0, 0, 0, 0].
      readSizedIntArray(parcel, data.intArrayH = new int[4]);

      data.auxStringI = parcel.readString();
      data.auxIntJ2 = parcel.readInt();
      data.auxStringK = parcel.readString();

      data.auxLongL = parcel.readLong();
      data.auxIntM = parcel.readInt();
      data.auxIntN = parcel.readInt();
      data.auxIntO3 = parcel.readInt();
      data.auxIntP = parcel.readInt();
      data.auxIntS = parcel.readInt();
      data.auxIntT = parcel.readInt();
      data.auxIntU = parcel.readInt();
      data.auxIntV = parcel.readInt();
      data.auxIntW = parcel.readInt();
      data.auxIntZ2 = parcel.readInt();

      data.auxIntA = parcel.readInt();
      data.auxLongD = parcel.readLong();
      data.auxLongE = parcel.readLong();
      data.auxStringF = parcel.readString();
      data.auxStringG = parcel.readString();
      data.auxStringH = parcel.readString();
      data.auxIntI = parcel.readInt();

      // Same check for a one-element array: a written length of 2 logs, consumes both ints and
      // leaves intArrayJ as [0].
      readSizedIntArray(parcel, data.intArrayJ = new int[1]);

      data.auxLongK = parcel.readLong();
      data.auxIntX = parcel.readInt();
      data.auxIntY = parcel.readInt();
      data.auxIntU0b = parcel.readInt();
      data.auxIntV0b = parcel.readInt();
      data.auxIntW0b = parcel.readInt();
      data.auxIntX0b = parcel.readInt();
      data.auxIntY0b = parcel.readInt();
      data.auxIntZ0b = parcel.readInt();
      data.auxIntA0 = parcel.readInt();
      data.auxIntB0 = parcel.readInt();
      // createByteArray returns null when the writer wrote a null payload.
      data.payload = parcel.createByteArray();
      data.auxIntB = parcel.readInt();
      data.auxIntZ = parcel.readInt();
      data.auxIntC0 = parcel.readInt();
      data.auxStringF0 = parcel.readString();
      data.auxStringG0 = parcel.readString();
      data.auxIntH0 = parcel.readInt();
      data.auxIntQ = parcel.readInt();
      data.auxIntR = parcel.readInt();
      data.auxIntX2 = parcel.readInt();
      data.auxIntY2 = parcel.readInt();
      data.auxIntC = parcel.readInt();
      data.auxStringD0 = parcel.readString();
      data.auxStringE0 = parcel.readString();
      data.auxIntI0 = parcel.readInt();
      data.auxIntJ0 = parcel.readInt();
      data.auxIntK0 = parcel.readInt();
      data.auxIntL0 = parcel.readInt();
      data.auxIntM0 = parcel.readInt();
      data.auxIntN0 = parcel.readInt();
      data.auxIntO0 = parcel.readInt();
      data.auxIntQ0 = parcel.readInt();
      data.auxIntR0 = parcel.readInt();
      data.auxIntS0 = parcel.readInt();
      // Any nonzero int reads as true, while writeToParcel only ever writes 1 or 0.
      data.flagT0 = parcel.readInt() != 0;
      data.auxIntU0 = parcel.readInt();
      data.auxIntV0 = parcel.readInt();
      data.auxIntW0 = parcel.readInt();
      data.auxIntX0 = parcel.readInt();
      data.auxIntY0 = parcel.readInt();
      data.auxIntZ0 = parcel.readInt();
      data.auxIntA1 = parcel.readInt();
      // Last read, matching the final writeString in writeToParcel.
      data.auxStringB1 = parcel.readString();
      return data;
    }

    public TreadData[] newArray(int i) {
      return new TreadData[i];
    }
  };
  public int auxIntA;
  public int auxIntA0;
  public int auxIntA1;
  public int auxIntB;
  public int auxIntB0;
  public int auxIntC;
  public int auxIntC0;
  public int auxIntG;
  public int auxIntH0;
  public int auxIntI;
  public int auxIntI0;
  public int auxIntJ0;
  public int auxIntK0;
  public int auxIntL0;
  public int auxIntM0;
  public int auxIntN0;
  public int auxIntO0;
  public int auxIntQ0;
  public int auxIntR0;
  public int auxIntS0;
  public int auxIntU0;
  public int auxIntV0;
  public int auxIntW0;
  public int auxIntX0;
  public int auxIntY0;
  public int auxIntZ0;
  /**
   * Allocated with lengths 4 and 1 by the constructor; createFromParcel swaps in new arrays of the
   * same lengths.
   */
  public int[] intArrayH;
  public int[] intArrayJ;
  public byte[] payload;
  public String auxStringB1;
  public String auxStringC;
  public String auxStringD;
  public String auxStringD0;
  public String auxStringE;
  public String auxStringE0;
  public String auxStringF;
  public String auxStringF0;
  public String auxStringF2;
  public String auxStringG;
  public String auxStringG0;
  public String auxStringH;
  public String auxStringI;
  public String auxStringK;

  public long auxLongB;

  public long auxLongD;

  public long auxLongE;

  public long auxLongK;

  public long auxLongL;

  public int auxIntW0b;
  public int auxIntZ;
  public int auxIntZ2;
  public int auxIntZ0b;
  public int auxIntU0b;
  public int auxIntV0b;
  public int auxIntY0b;

  public int auxIntM;
  public int auxIntN;
  public int auxIntO3;
  public int auxIntP;
  public int auxIntQ;
  public int auxIntR;
  public int auxIntS;
  public int auxIntT;
  public int auxIntU;
  public int auxIntV;
  public int auxIntW;
  public int auxIntX;
  public int auxIntY;
  public int auxIntY2;
  public int auxIntX0b;
  public int auxIntX2;
  public int auxIntJ2;
  public boolean flagT0;

  /**
   * Pre-sizes intArrayH to 4 and intArrayJ to 1, so these arrays are never null on a new instance,
   * while the strings and payload start as null.
   */
  public TreadData() {
    StringDecoder.decode(-5596970338546352180L);
    intArrayH = new int[4];
    intArrayJ = new int[1];
  }

  // Fills the array from a length-prefixed parcel entry; on a length mismatch logs and skips the values.
  public static void readSizedIntArray(Parcel parcel, int[] ints) {
    // This is the length that writeIntArray wrote ahead of the elements; for a null array it is
    // -1.
    int size = parcel.readInt();
    // Only an exact length match is copied; a shorter or longer source is never partly copied.
    if (size == ints.length) {
      for (int index = 0; index < size; ++index) {
        ints[index] = parcel.readInt();
      }
    } else {
      LogInstrumentation.e("TreadDataAS", "ACT-2238 Size of int array [" + size
          + "] does not match array expected :" + ints.length);
      // Still consumes all size ints so the next read starts at the following field; when size is
      // -1 the loop runs zero times, matching a null array for which no elements were written.
      for (int index = 0; index < size; ++index) {
        parcel.readInt();
      }
    }
  }

  /**
   * Returns 0 because the record holds no file descriptors.
   */
  public final int describeContents() {
    return 0;
  }

  /**
   * Writes in exactly the order createFromParcel reads; the flags argument i is unused.
   */
  public final void writeToParcel(Parcel parcel, int i) {
    parcel.writeLong(this.auxLongB);
    parcel.writeString(this.auxStringC);
    parcel.writeString(this.auxStringD);
    parcel.writeString(this.auxStringE);
    parcel.writeString(this.auxStringF2);
    parcel.writeInt(this.auxIntG);
    // writeIntArray writes the array's current length, so if a caller assigns an array of another
    // size, the reader logs and discards its values.
    parcel.writeIntArray(this.intArrayH);
    parcel.writeString(this.auxStringI);
    parcel.writeInt(this.auxIntJ2);
    parcel.writeString(this.auxStringK);
    parcel.writeLong(this.auxLongL);
    parcel.writeInt(this.auxIntM);
    parcel.writeInt(this.auxIntN);
    parcel.writeInt(this.auxIntO3);
    parcel.writeInt(this.auxIntP);
    parcel.writeInt(this.auxIntS);
    parcel.writeInt(this.auxIntT);
    parcel.writeInt(this.auxIntU);
    parcel.writeInt(this.auxIntV);
    parcel.writeInt(this.auxIntW);
    parcel.writeInt(this.auxIntZ2);
    parcel.writeInt(this.auxIntA);
    parcel.writeLong(this.auxLongD);
    parcel.writeLong(this.auxLongE);
    parcel.writeString(this.auxStringF);
    parcel.writeString(this.auxStringG);
    parcel.writeString(this.auxStringH);
    parcel.writeInt(this.auxIntI);
    parcel.writeIntArray(this.intArrayJ);
    parcel.writeLong(this.auxLongK);
    parcel.writeInt(this.auxIntX);
    parcel.writeInt(this.auxIntY);
    parcel.writeInt(this.auxIntU0b);
    parcel.writeInt(this.auxIntV0b);
    parcel.writeInt(this.auxIntW0b);
    parcel.writeInt(this.auxIntX0b);
    parcel.writeInt(this.auxIntY0b);
    parcel.writeInt(this.auxIntZ0b);
    parcel.writeInt(this.auxIntA0);
    parcel.writeInt(this.auxIntB0);
    parcel.writeByteArray(this.payload);
    parcel.writeInt(this.auxIntB);
    parcel.writeInt(this.auxIntZ);
    parcel.writeInt(this.auxIntC0);
    parcel.writeString(this.auxStringF0);
    parcel.writeString(this.auxStringG0);
    parcel.writeInt(this.auxIntH0);
    parcel.writeInt(this.auxIntQ);
    parcel.writeInt(this.auxIntR);
    parcel.writeInt(this.auxIntX2);
    parcel.writeInt(this.auxIntY2);
    parcel.writeInt(this.auxIntC);
    parcel.writeString(this.auxStringD0);
    parcel.writeString(this.auxStringE0);
    parcel.writeInt(this.auxIntI0);
    parcel.writeInt(this.auxIntJ0);
    parcel.writeInt(this.auxIntK0);
    parcel.writeInt(this.auxIntL0);
    parcel.writeInt(this.auxIntM0);
    parcel.writeInt(this.auxIntN0);
    parcel.writeInt(this.auxIntO0);
    parcel.writeInt(this.auxIntQ0);
    parcel.writeInt(this.auxIntR0);
    parcel.writeInt(this.auxIntS0);
    // Encodes the flag as 1 or 0, matched by the != 0 test on the read side.
    parcel.writeInt(this.flagT0 ? 1 : 0);
    parcel.writeInt(this.auxIntU0);
    parcel.writeInt(this.auxIntV0);
    parcel.writeInt(this.auxIntW0);
    parcel.writeInt(this.auxIntX0);
    parcel.writeInt(this.auxIntY0);
    parcel.writeInt(this.auxIntZ0);
    parcel.writeInt(this.auxIntA1);
    // Final field of the record; its read must also stay last in createFromParcel.
    parcel.writeString(this.auxStringB1);
  }
}
