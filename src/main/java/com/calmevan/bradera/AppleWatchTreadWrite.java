/*
 * Carries nine double values followed by one long through an Android Parcel as a fixed 80-byte
 * record (9 × 8 + 8). writeToParcel and CREATOR.createFromParcel walk the fields in the same
 * order, with the long value9 last. There is no length prefix or version, so any added, removed or
 * reordered field must be mirrored in both methods or every later value is misread.
 */
package com.calmevan.bradera;

import android.os.Parcel;
import android.os.Parcelable;

import support.StringDecoder;

@SuppressWarnings("all")
public class AppleWatchTreadWrite implements Parcelable {
    public double value0;
    public double value1;
    public double value2;
    public double value3;
    public double value4;
    public double value5;
    public double value6;
    public double value7;
    public double value8;
    /**
     * The only long field; it must stay in the last slot on both sides, since reading its 8 bytes
     * with readDouble would not fail but would yield a different value.
     */
    public long value9;

    
    static {
        // Runs once when the class is first loaded, before CREATOR is assigned and before any
        // instance exists.
        StringDecoder.decode(6366561138602251132L);
        CREATOR = new Parcelable.Creator<AppleWatchTreadWrite>() {
            {
                // Instance initializer of the anonymous creator, run once when CREATOR itself is
                // constructed.
                StringDecoder.decode(-2456944881028419060L);
            }

            @Override
            public AppleWatchTreadWrite createFromParcel(final Parcel in) {
                StringDecoder.decode(6366561138602251132L);
                // Built with the int constructor so the no-argument constructor's decode call is
                // not repeated after the one just above.
                final AppleWatchTreadWrite treadWrite1 = new AppleWatchTreadWrite(0);
                treadWrite1.value0 = in.readDouble();
                treadWrite1.value1 = in.readDouble();
                treadWrite1.value2 = in.readDouble();
                treadWrite1.value3 = in.readDouble();
                treadWrite1.value4 = in.readDouble();
                treadWrite1.value5 = in.readDouble();
                treadWrite1.value6 = in.readDouble();
                treadWrite1.value7 = in.readDouble();
                treadWrite1.value8 = in.readDouble();
                // readLong here must pair with writeLong for value9; both are 8 bytes, so a type
                // mismatch shifts nothing but silently changes the value.
                treadWrite1.value9 = in.readLong();
                return treadWrite1;
            }

            @Override
            public AppleWatchTreadWrite[] newArray(final int size) {
                // Slots start as null; callers fill them.
                return (new AppleWatchTreadWrite[size]);
            }
        };
    }

    
    public static final Creator<AppleWatchTreadWrite> CREATOR;

    public AppleWatchTreadWrite() {
        StringDecoder.decode(6366561138602251132L);
    }

    // Skips the decoder call made by the no-argument constructor.
    public AppleWatchTreadWrite(int noInit) {}

    
    @Override
    public final int describeContents() {
        // Zero reports that the record carries no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        // flags is ignored; the ten fields are written unconditionally in the order
        // createFromParcel expects.
        dest.writeDouble(value0);
        dest.writeDouble(value1);
        dest.writeDouble(value2);
        dest.writeDouble(value3);
        dest.writeDouble(value4);
        dest.writeDouble(value5);
        dest.writeDouble(value6);
        dest.writeDouble(value7);
        dest.writeDouble(value8);
        dest.writeLong(value9);
    }

}
