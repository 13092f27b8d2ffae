/*
 * Parcelable snapshot of nine doubles and one long, written by writeToParcel and read back by the
 * Parcel constructor in one fixed order. Accessors, describeContents, writeToParcel and the static
 * initializer all update two static counters, flowState and flowCounter, that every instance
 * shares. The creator keeps its own pair, creatorState and creatorCounter. Each update adds a
 * constant, stores the sum modulo 128, and uses the sum's parity to choose a branch, so what a
 * call does depends on earlier calls on any instance.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public class ValueSnapshot implements Parcelable {
    /**
     * createFromParcel hands off to fromParcel, which builds through the Parcel constructor;
     * newArray hands off to createArray.
     */
    public static final Parcelable.Creator<ValueSnapshot> CREATOR = new Parcelable.Creator() {
        private static int creatorState = 1;
        private static int creatorCounter;

        // Builds the snapshot first, then stores creatorCounter plus 17 into creatorState; only an
        // odd sum returns it.
        public ValueSnapshot fromParcel(Parcel parcel) {
            int i = 2 % 2;
            ValueSnapshot snapshot = new ValueSnapshot(parcel);
            int i2 = creatorCounter + 17;
            creatorState = i2 % 128;
            if (i2 % 2 != 0) {
                return snapshot;
            }
            throw null;
        }

        // Starting from creatorState 23, the first sum is 116, which is stored in creatorCounter;
        // adding 77 gives 193, stored as 65, which is odd, so the array is returned.
        public ValueSnapshot[] createArray(int i) {
            int i2 = 2 % 2;
            int i3 = creatorState + 93;
            int i4 = i3 % 128;
            creatorCounter = i4;
            int i5 = i3 % 2;
            ValueSnapshot[] snapshots = new ValueSnapshot[i];
            if (i5 != 0) {
                int hashCode = ((Object) null).hashCode();
                throw null;
            }
            i4 += 77;
            creatorState = i4 % 128;
            if (i4 % 2 == 0) {
                int hashCode = ((Object) null).hashCode();
                throw null;
            }
            return snapshots;
        }

        @Override // android.os.Parcelable.Creator
        public Object createFromParcel(Parcel parcel) {
            int i = 2 % 2;
            int i2 = creatorCounter + 57;
            creatorState = i2 % 128;
            int i3 = i2 % 2;
            ValueSnapshot snapshot = fromParcel(parcel);
            if (i3 == 0) {
                int i4 = 94 / 0;
            }
            int i5 = creatorState + 109;
            creatorCounter = i5 % 128;
            int i6 = i5 % 2;
            return snapshot;
        }

        @Override // android.os.Parcelable.Creator
        public Object[] newArray(int i) {
            int i2 = 2 % 2;
            int i3 = creatorCounter + 23;
            creatorState = i3 % 128;
            if (i3 % 2 == 0) {
                createArray(i);
                int hashCode = ((Object) null).hashCode();
                throw null;
            }
            return createArray(i);
        }
    };
    /**
     * Shared by all instances and reset only by class loading; every update keeps them within 0 to
     * 127.
     */
    private static int flowState = 1;
    private static int flowCounter;
    /**
     * The field order matches the read and write order the parcel layout depends on.
     */
    private double firstValue;
    private double secondValue;
    private double thirdValue;
    private double fourthValue;
    private double fifthValue;
    private double sixthValue;
    private double seventhValue;
    private double eighthValue;
    private double ninthValue;
    private long longValue;

    static {
        int i = flowState + 35;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            int hashCode = ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public int describeContents() {
        int i = 2 % 2;
        int i2 = flowState + 69;
        int i3 = i2 % 128;
        flowCounter = i3;
        int i4 = 0;
        if (i2 % 2 != 0) {
            i4 = 1;
        }
        i3 += 125;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            int i5 = 72 / 0;
        }
        return i4;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        int i2 = 2 % 2;
        int i3 = flowCounter + 59;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        parcel.writeDouble(getFirstValue());
        parcel.writeDouble(getSecondValue());
        parcel.writeDouble(getThirdValue());
        parcel.writeDouble(getFourthValue());
        parcel.writeDouble(getFifthValue());
        parcel.writeDouble(getSixthValue());
        parcel.writeDouble(getSeventhValue());
        parcel.writeDouble(getEighthValue());
        parcel.writeDouble(getNinthValue());
        parcel.writeLong(getLongValue());
        int i5 = flowCounter + 1;
        flowState = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
    }

    public ValueSnapshot() {
    }

    /**
     * Parcel has no field tags, so reading out of step with writeToParcel would shift every later
     * value.
     */
    public ValueSnapshot(Parcel parcel) {
        this.firstValue = parcel.readDouble();
        this.secondValue = parcel.readDouble();
        this.thirdValue = parcel.readDouble();
        this.fourthValue = parcel.readDouble();
        this.fifthValue = parcel.readDouble();
        this.sixthValue = parcel.readDouble();
        this.seventhValue = parcel.readDouble();
        this.eighthValue = parcel.readDouble();
        this.ninthValue = parcel.readDouble();
        this.longValue = parcel.readLong();
    }

    /**
     * With flowState 1 the sum is 32, which is even, so the field is returned and 32 plus 45
     * leaves flowState at 77.
     */
    public double getSixthValue() {
        int i = 2 % 2;
        int i2 = flowState + 31;
        int i3 = i2 % 128;
        flowCounter = i3;
        if (i2 % 2 != 0) {
            int hashCode = ((Object) null).hashCode();
            throw null;
        }
        double d = this.sixthValue;
        i3 += 45;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return d;
    }

    public double getThirdValue() {
        int i = 2 % 2;
        int i2 = flowCounter + 123;
        int i3 = flowState = i2 % 128;
        int i4 = i2 % 2;
        double d = this.thirdValue;
        int i5 = i3 + 101;
        flowCounter = i5 % 128;
        if (i5 % 2 != 0) {
            int hashCode = ((Object) null).hashCode();
            throw null;
        }
        return d;
    }

    /**
     * Both sums come from one read of flowState; with flowState 1 the second sum is 66, which is
     * even, so ninthValue is returned.
     */
    public double getNinthValue() {
        int i = 2 % 2;
        int state = flowState;
        int i2 = state + 31;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        double d = this.ninthValue;
        int i4 = state + 65;
        flowCounter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return d;
    }

    public double getFifthValue() {
        int i = 2 % 2;
        int state = flowState;
        int i2 = state + 21;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        double d = this.fifthValue;
        int i4 = state + 49;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
        return d;
    }

    /**
     * The sum of flowCounter and 9, modulo 128, becomes flowState; only an odd sum returns the
     * long.
     */
    public long getLongValue() {
        int i = 2 % 2;
        int i2 = flowCounter + 9;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            return this.longValue;
        }
        throw null;
    }

    /**
     * Both sums come from one read of flowCounter, so the second write of flowState replaces the
     * first; for example, counter 36 leaves flowState at 87.
     */
    public double getFirstValue() {
        int i = 2 % 2;
        int counter = flowCounter;
        int i2 = counter + 25;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        double d = this.firstValue;
        int i4 = counter + 51;
        flowState = i4 % 128;
        int i5 = i4 % 2;
        return d;
    }

    public double getSeventhValue() {
        int i = 2 % 2;
        int i2 = flowCounter + 49;
        int i3 = flowState = i2 % 128;
        int i4 = i2 % 2;
        double d = this.seventhValue;
        int i5 = i3 + 89;
        flowCounter = i5 % 128;
        int i6 = i5 % 2;
        return d;
    }

    public double getFourthValue() {
        int i = 2 % 2;
        int state = flowState;
        int i2 = state + 79;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        double d = this.fourthValue;
        int i4 = state + 19;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
        return d;
    }

    /**
     * Only the even branch returns normally.
     */
    public double getSecondValue() {
        int i = 2 % 2;
        int i2 = flowState + 115;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            double d = this.secondValue;
            int i3 = 82 / 0;
            return d;
        }
        double d2 = this.secondValue;
        return d2;
    }

    public double getEighthValue() {
        int i = 2 % 2;
        int state = flowState;
        int i2 = state + 59;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        double d = this.eighthValue;
        int i4 = state + 51;
        flowCounter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 36 / 0;
        }
        return d;
    }
}
