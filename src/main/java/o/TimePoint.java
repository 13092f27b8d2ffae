/*
 * A Parcelable lower bound on a long: isValid accepts any value at or above the stored one.
 * Instances come from of() or from a Parcel via CREATOR, which reads the single long that
 * writeToParcel writes, so both must keep that one long in step. Equality and hashing use only
 * that long.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class TimePoint implements LongConstraints.Validator {
    public static final Parcelable.Creator<TimePoint> CREATOR = new Parcelable.Creator() {

        @Override // android.os.Parcelable.Creator
        public Object createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public Object[] newArray(int i) {
            return newTypedArray(i);
        }

        public TimePoint readFromParcel(Parcel parcel) {
            return new TimePoint(parcel.readLong());
        }

        public TimePoint[] newTypedArray(int i) {
            return new TimePoint[i];
        }
    };
    private final long value;

    @Override
    public int describeContents() {
        return 0;
    }

    private TimePoint(long j) {
        this.value = j;
    }

    public static TimePoint of(long j) {
        return new TimePoint(j);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.value);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimePoint)) {
            return false;
        }
        if (this.value != ((TimePoint) obj).value) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes a one-element array holding the boxed value, so equal bounds give equal hashes,
        // as equals requires.
        return Arrays.hashCode(new Object[]{Long.valueOf(this.value)});
    }

    @Override // o.LongConstraints.Validator
    public boolean isValid(long j) {
        // Inclusive: with value 100, isValid(100) is true and isValid(99) is false.
        return j >= this.value;
    }
}
