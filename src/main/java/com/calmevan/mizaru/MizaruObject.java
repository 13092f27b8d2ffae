/*
 * Sends a large record of ints, two int arrays, two strings and a boolean through an Android
 * Parcel inside a length envelope. writeToParcel reserves an int, writes every field in
 * declaration order, then back-patches that int with the total byte count including itself.
 * CREATOR.createFromParcel reads the count, fills fields in the same order and stops once the
 * consumed bytes reach it, then jumps to the envelope's end. A reader thus accepts a shorter
 * record, where missing fields keep defaults, or a longer one, whose extra trailing bytes are
 * skipped, provided new fields are only ever appended at the end of both methods.
 */
package com.calmevan.mizaru;

import android.os.Parcel;
import android.os.Parcelable;

import support.StringDecoder;

@SuppressWarnings("all")
public class MizaruObject implements Parcelable {
    /**
     * Fields are written and read in exactly this declaration order; the envelope only tolerates
     * changes made by appending after valueO0.
     */
    public int value0;
    public int value1;
    public int value2;
    public int value3;
    public int value4;
    public int value5;
    public int value6;
    public int value7;
    public int value8;
    public int value9;
    public int value10;
    public int value11;
    public int value12;
    public int value13;
    public int value14;
    public int value15;
    public int value16;
    public int value17;
    public int value18;
    public int value19;
    public int value20;
    public int value21;
    public int value22;
    public int value23;
    public int value24;
    public int valueA;
    public int valueB;
    public int valueC;
    public int valueD;
    public int valueE;
    public int valueF;
    public int valueG;
    public int valueH;
    public int valueI;
    public int valueJ;
    public int valueK;
    public int valueX;
    public int valueY;
    public int valueZ;
    public int valueU0;
    public int valueV0;
    public int valueW0;
    /**
     * Length-prefixed on the wire; a null array is written as length -1 and read back as null, so
     * this field can be null after unparcelling.
     */
    public int[] intsX0;
    public int valueY0;
    public int valueZ0;
    public int valueA0;
    /**
     * Written with writeString, so a null value comes back as null.
     */
    public String textB0;
    public int valueC0;
    public int valueD0;
    public int valueE0;
    public int valueF0;
    public int valueG0;
    public int valueH0;
    /**
     * Carried on the wire as an int, 1 or 0.
     */
    public boolean flagI0;
    public int valueJ0;
    public int valueK0;
    public int[] intsL0;
    public int valueM0;
    public String textN0;
    public int valueO0;

    
    static {
        // Runs once at class load, before CREATOR is assigned and before any instance exists.
        StringDecoder.decode(-4547344807369616751L);
        CREATOR = new Parcelable.Creator<MizaruObject>() {
            {
                // Runs once, when the anonymous creator is constructed.
                StringDecoder.decode(8092510326928456798L);
            }

            @Override
            public MizaruObject createFromParcel(final Parcel in) {
                // Every field starts at 0, false or null, and those defaults are what a truncated
                // record leaves in place.
                final MizaruObject object = new MizaruObject();
                // start is the position of the size int itself, so offsets measured from it
                // include the 4 prefix bytes, matching the count the writer stores.
                final int start = in.dataPosition();
                final int size = in.readInt();
                // A negative size yields an all-default object; this return is outside the try, so
                // the finally block does not run and the position stays just past the size int.
                if (size < 0) {
                    return object;
                }
                try {
                    // After each field the bytes consumed since start are compared with size. For
                    // example, a writer that had only value0 and value1 stores size 12 (4 prefix +
                    // 2 × 4); after value1 the position is start + 12, so reading stops and every
                    // later field keeps its default.
                    object.value0 = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.value1 = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.value2 = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.value3 = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.value4 = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.value5 = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.value6 = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.value7 = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.value8 = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.value9 = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.value10 = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.value11 = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.value12 = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.value13 = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.value14 = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.value15 = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.value16 = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.value17 = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.value18 = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.value19 = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.value20 = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.value21 = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.value22 = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.value23 = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.value24 = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.valueA = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.valueB = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.valueC = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.valueD = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.valueE = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.valueF = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.valueG = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.valueH = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.valueI = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.valueJ = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.valueK = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.valueX = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.valueY = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.valueZ = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.valueU0 = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.valueV0 = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.valueW0 = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    // createIntArray consumes a 4-byte length plus 4 bytes per element, so the
                    // offset advances by a variable amount here; a null array takes only the 4
                    // length bytes.
                    object.intsX0 = in.createIntArray();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.valueY0 = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.valueZ0 = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.valueA0 = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    // A string's byte count depends on its length, which is why each check uses
                    // the real position rather than a fixed offset.
                    object.textB0 = in.readString();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.valueC0 = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.valueD0 = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.valueE0 = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.valueF0 = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.valueG0 = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.valueH0 = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    // Any non-zero int reads as true, though the writer only emits 1 or 0.
                    object.flagI0 = (in.readInt() != 0);
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.valueJ0 = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.valueK0 = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.intsL0 = in.createIntArray();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.valueM0 = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    object.textN0 = in.readString();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                    // Last field this class knows; if size is larger, the remaining bytes belong
                    // to fields appended later and are skipped by the finally block.
                    object.valueO0 = in.readInt();
                    if (in.dataPosition() - start >= size) {
                        return object;
                    }
                } finally {
                    // Runs on every exit from the try, including an exception thrown by a read,
                    // and leaves the Parcel at the envelope's end so the next value is read from
                    // the right spot. With size 12 as above, the position becomes start + 12
                    // regardless of where reading stopped; a size smaller than what was already
                    // read moves the position back.
                    in.setDataPosition(size + start);
                }
                // Reached only when all fields were read and size still exceeded the bytes
                // consumed.
                return object;
            }

            @Override
            public MizaruObject[] newArray(final int size) {
                // Slots start as null.
                return (new MizaruObject[size]);
            }
        };
    }

    
    public static final Creator<MizaruObject> CREATOR;

    public MizaruObject() {
        // createFromParcel also uses this constructor, so this decode call is made once per
        // unparcelled object.
        StringDecoder.decode(-4547344807369616751L);
    }

    
    @Override
    public final int describeContents() {
        // Zero reports that the record carries no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int parcelableFlags) {
        // Recorded before the placeholder so the stored size covers the placeholder's own 4 bytes,
        // as the reader expects.
        final int start = dest.dataPosition();
        // Placeholder for the total size, which is unknown until the arrays and strings have been
        // written.
        dest.writeInt(0);
        // From here the order must match createFromParcel field for field, since the reader has no
        // tags, only positions.
        dest.writeInt(value0);
        dest.writeInt(value1);
        dest.writeInt(value2);
        dest.writeInt(value3);
        dest.writeInt(value4);
        dest.writeInt(value5);
        dest.writeInt(value6);
        dest.writeInt(value7);
        dest.writeInt(value8);
        dest.writeInt(value9);
        dest.writeInt(value10);
        dest.writeInt(value11);
        dest.writeInt(value12);
        dest.writeInt(value13);
        dest.writeInt(value14);
        dest.writeInt(value15);
        dest.writeInt(value16);
        dest.writeInt(value17);
        dest.writeInt(value18);
        dest.writeInt(value19);
        dest.writeInt(value20);
        dest.writeInt(value21);
        dest.writeInt(value22);
        dest.writeInt(value23);
        dest.writeInt(value24);
        dest.writeInt(valueA);
        dest.writeInt(valueB);
        dest.writeInt(valueC);
        dest.writeInt(valueD);
        dest.writeInt(valueE);
        dest.writeInt(valueF);
        dest.writeInt(valueG);
        dest.writeInt(valueH);
        dest.writeInt(valueI);
        dest.writeInt(valueJ);
        dest.writeInt(valueK);
        dest.writeInt(valueX);
        dest.writeInt(valueY);
        dest.writeInt(valueZ);
        dest.writeInt(valueU0);
        dest.writeInt(valueV0);
        dest.writeInt(valueW0);
        // A null array is written as length -1 and costs 4 bytes.
        dest.writeIntArray(intsX0);
        dest.writeInt(valueY0);
        dest.writeInt(valueZ0);
        dest.writeInt(valueA0);
        // The string's length decides how many bytes follow, so later fields sit at variable
        // offsets.
        dest.writeString(textB0);
        dest.writeInt(valueC0);
        dest.writeInt(valueD0);
        dest.writeInt(valueE0);
        dest.writeInt(valueF0);
        dest.writeInt(valueG0);
        dest.writeInt(valueH0);
        // Booleans go out as 1 or 0 and come back through a non-zero test.
        dest.writeInt(flagI0 ? 1 : 0);
        dest.writeInt(valueJ0);
        dest.writeInt(valueK0);
        // Same encoding as intsX0: a length, then the elements, or -1 for null.
        dest.writeIntArray(intsL0);
        dest.writeInt(valueM0);
        dest.writeString(textN0);
        dest.writeInt(valueO0);
        // end - start is the full envelope. With both arrays null (4 bytes each) it is 4 + 56 × 4
        // + 8 = 236 bytes, plus whatever the two strings take.
        final int end = dest.dataPosition();
        // Seek back so that only the 4 placeholder bytes are overwritten; the fields after them
        // are left intact.
        dest.setDataPosition(start);
        dest.writeInt(end - start);
        // Restores the position to the end so later writes append after the record instead of over
        // it.
        dest.setDataPosition(end);
    }
}
