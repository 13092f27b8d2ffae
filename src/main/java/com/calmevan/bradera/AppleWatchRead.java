/*
 * Carries four long values through an Android Parcel as a fixed 32-byte record with no length
 * prefix. writeToParcel emits value0 to value3 in order, and CREATOR.createFromParcel reads them
 * back in that same order, so the two methods must always change together.
 */
package com.calmevan.bradera;

import android.os.Parcel;
import android.os.Parcelable;

import support.StringDecoder;

@SuppressWarnings("all")
public class AppleWatchRead implements Parcelable {
    /**
     * value0 to value3 travel in declaration order; reordering or retyping any of them breaks
     * reading of parcels written by the other side.
     */
    public long value0;
    public long value1;
    public long value2;
    public long value3;

    
    static {
        StringDecoder.decode(-1249026065858956831L);
        CREATOR = new Parcelable.Creator<AppleWatchRead>() {
            {
                StringDecoder.decode(-8833787412790304669L);
            }

            @Override
            public AppleWatchRead createFromParcel(final Parcel in) {
                StringDecoder.decode(-1249026065858956831L);
                // The int constructor is used so the decode call just made is not repeated by the
                // no-argument constructor.
                final AppleWatchRead read1 = new AppleWatchRead(0);
                read1.value0 = in.readLong();
                read1.value1 = in.readLong();
                read1.value2 = in.readLong();
                read1.value3 = in.readLong();
                return read1;
            }

            @Override
            public AppleWatchRead[] newArray(final int size) {
                // Every slot starts as null.
                return (new AppleWatchRead[size]);
            }
        };
    }

    
    public static final Creator<AppleWatchRead> CREATOR;

    public AppleWatchRead() {
        StringDecoder.decode(-1249026065858956831L);
    }

    // Skips the decoder call made by the no-argument constructor.
    public AppleWatchRead(int noInit) {}

    
    @Override
    public final int describeContents() {
        // Zero reports that the record carries no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        // flags is ignored; every field is written unconditionally.
        dest.writeLong(value0);
        dest.writeLong(value1);
        dest.writeLong(value2);
        dest.writeLong(value3);
    }

}
