/*
 * Carries four long values across an Android Parcel, written and read in the order first, second,
 * third, fourth. The CREATOR rebuilds an instance through the Parcel constructor, and the getters
 * return the stored fields. Most methods also step static counters modulo 128 and branch on the
 * parity of the sum. On some parities a branch throws instead of returning, so results depend on
 * the order of earlier calls.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public class LongQuad implements Parcelable {
    /**
     * createFromParcel and newArray delegate to readFromParcel and createArray; this anonymous
     * class keeps its own counter pair, separate from the outer class's.
     */
    public static final Parcelable.Creator<LongQuad> CREATOR = new Parcelable.Creator() {
        private static int creatorCounterAlt;
        private static int creatorCounter = 1;

        public LongQuad readFromParcel(Parcel parcel) {
            int i = 2 % 2;
            LongQuad longQuad = new LongQuad(parcel);
            int i2 = creatorCounterAlt + 91;
            int i3 = i2 % 128;
            creatorCounter = i3;
            int i4 = i2 % 2;
            return longQuad;
        }

        public LongQuad[] createArray(int i) {
            int i2 = 2 % 2;
            int i3 = creatorCounterAlt + 13;
            creatorCounter = i3 % 128;
            int i4 = i3 % 2;
            LongQuad[] longQuadArr = new LongQuad[i];
            int i5 = creatorCounterAlt;
            int i6 = i5 + 57;
            creatorCounter = i6 % 128;
            int i7 = i6 % 2;
            return longQuadArr;
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            int i = 2 % 2;
            int i2 = creatorCounterAlt + 17;
            creatorCounter = i2 % 128;
            // With creatorCounterAlt at its starting 0 the sum is 17, odd, so the parsed object is
            // returned; an even sum reads the parcel and then throws NullPointerException.
            if (i2 % 2 == 0) {
                readFromParcel(parcel);
                ((Object) null).hashCode();
                throw null;
            }
            LongQuad readFromParcel2 = readFromParcel(parcel);
            int i3 = creatorCounterAlt + 71;
            creatorCounter = i3 % 128;
            int i4 = i3 % 2;
            return readFromParcel2;
        }

        @Override
        public Object[] newArray(int i) {
            int i2 = 2 % 2;
            int i3 = creatorCounterAlt + 57;
            creatorCounter = i3 % 128;
            int i4 = i3 % 2;
            LongQuad[] createArray = createArray(i);
            // From a starting 0 the sum is 57, odd, so no division by zero; creatorCounter becomes
            // 57, then (57+125)%128 = 54 goes into creatorCounterAlt, and 182 is even, so the
            // array is returned.
            if (i4 == 0) {
                int i5 = 3 / 0;
            }
            int i6 = creatorCounter + 125;
            creatorCounterAlt = i6 % 128;
            if (i6 % 2 != 0) {
                throw null;
            }
            return createArray;
        }
    };
    private static int counter = 1;
    private static int counterAlt = 0;
    private long first;
    private long fourth;
    private long second;
    private long third;

    static {
        int i = counterAlt + 113;
        counter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Must read in the same order writeToParcel writes; changing only one side swaps fields on the
     * receiving end.
     */
    public LongQuad(Parcel parcel) {
        this.first = parcel.readLong();
        this.second = parcel.readLong();
        this.third = parcel.readLong();
        this.fourth = parcel.readLong();
    }

    public LongQuad() {
    }

    public long getFirst() {
        int i = 2 % 2;
        int i2 = counter + 3;
        counterAlt = i2 % 128;
        int i3 = i2 % 2;
        long j = this.first;
        int i4 = counterAlt + 15;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return j;
    }

    public long getSecond() {
        int i = 2 % 2;
        int i2 = counter + 103;
        counterAlt = i2 % 128;
        // With counter at its initial 113 the sum is 216, even, so the plain path returns; an odd
        // sum ends in ArithmeticException.
        if (i2 % 2 != 0) {
            long j = this.second;
            int i3 = 38 / 0;
            return j;
        }
        long j2 = this.second;
        int i4 = counter + 31;
        counterAlt = i4 % 128;
        int i5 = i4 % 2;
        return j2;
    }

    public long getThird() {
        int i = 2 % 2;
        int i2 = counter + 91;
        counterAlt = i2 % 128;
        int i3 = i2 % 2;
        long j = this.third;
        int i4 = counterAlt + 39;
        counter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return j;
    }

    public long getFourth() {
        int i = 2 % 2;
        int i2 = counter;
        int i3 = i2 + 67;
        counterAlt = i3 % 128;
        if (i3 % 2 != 0) {
            long j = this.fourth;
            int i4 = 40 / 0;
            return j;
        }
        long j2 = this.fourth;
        int i5 = i2 + 65;
        counterAlt = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 5 / 0;
        }
        return j2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        int i2 = 2 % 2;
        int i3 = counter + 65;
        counterAlt = i3 % 128;
        // With counter at 113 the sum is 178, even, so the write finishes normally; on an odd sum
        // the four longs are still written and then NullPointerException is thrown.
        if (i3 % 2 == 0) {
            parcel.writeLong(this.first);
            parcel.writeLong(this.second);
            parcel.writeLong(this.third);
            parcel.writeLong(this.fourth);
            int i4 = counter + 103;
            counterAlt = i4 % 128;
            int i5 = i4 % 2;
        } else {
            parcel.writeLong(this.first);
            parcel.writeLong(this.second);
            parcel.writeLong(this.third);
            parcel.writeLong(this.fourth);
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Returns 0, declaring no file descriptors among the parcelled contents.
     */
    @Override
    public int describeContents() {
        int i = 2 % 2;
        int i2 = counter;
        int i3 = i2 + 99;
        counterAlt = i3 % 128;
        int i4 = i3 % 2;
        int i5 = i2 + 119;
        counterAlt = i5 % 128;
        int i6 = i5 % 2;
        return 0;
    }
}
