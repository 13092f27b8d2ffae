/*
 * Carries ten numeric values through an Android Parcel as a fixed 80-byte record: two doubles, one
 * long, then seven doubles. writeToParcel and CREATOR.createFromParcel visit the fields in
 * identical order with no length prefix or version. The long in the third slot means any
 * reordering must be copied exactly to both methods, or the reader's doubles and long land on the
 * wrong bytes.
 */
package com.calmevan.bradera;

import android.os.Parcel;
import android.os.Parcelable;

import support.StringDecoder;

@SuppressWarnings("all")
public class AppleWatchWrite implements Parcelable {
    public double value0;
    public double value1;
    /**
     * The single long field, at byte offset 16 (after two 8-byte doubles); its position is fixed
     * by both parcel methods.
     */
    public long value2;
    public double value3;
    public double value4;
    public double value5;
    public double value6;
    public double value7;
    public double value8;
    public double value9;

    
    static {
        // Runs once at class load, before CREATOR is assigned.
        StringDecoder.decode(-33084036720582367L);
        CREATOR = new Parcelable.Creator<AppleWatchWrite>() {
            {
                // Runs once, when the anonymous creator is constructed.
                StringDecoder.decode(2990239523122232277L);
            }

            @Override
            public AppleWatchWrite createFromParcel(final Parcel in) {
                StringDecoder.decode(-33084036720582367L);
                // The int constructor avoids a second decode call after the one above.
                final AppleWatchWrite write1 = new AppleWatchWrite(0);
                write1.value0 = in.readDouble();
                write1.value1 = in.readDouble();
                // Must stay readLong, matching writeLong for value2; readDouble would read the
                // same 8 bytes as a different value.
                write1.value2 = in.readLong();
                write1.value3 = in.readDouble();
                write1.value4 = in.readDouble();
                write1.value5 = in.readDouble();
                write1.value6 = in.readDouble();
                write1.value7 = in.readDouble();
                write1.value8 = in.readDouble();
                write1.value9 = in.readDouble();
                return write1;
            }

            @Override
            public AppleWatchWrite[] newArray(final int size) {
                // Slots start as null.
                return (new AppleWatchWrite[size]);
            }
        };
    }

    
    public static final Creator<AppleWatchWrite> CREATOR;

    public AppleWatchWrite() {
        StringDecoder.decode(-33084036720582367L);
    }

    // Skips the decoder call made by the no-argument constructor.
    public AppleWatchWrite(int noInit) {}

    
    @Override
    public final int describeContents() {
        // Zero reports that the record carries no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        dest.writeDouble(value0);
        dest.writeDouble(value1);
        // Third slot on the wire; it must match the readLong in createFromParcel.
        dest.writeLong(value2);
        dest.writeDouble(value3);
        dest.writeDouble(value4);
        dest.writeDouble(value5);
        dest.writeDouble(value6);
        dest.writeDouble(value7);
        dest.writeDouble(value8);
        dest.writeDouble(value9);
    }

}
