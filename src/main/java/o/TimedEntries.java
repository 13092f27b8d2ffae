/*
 * Parcelable list of Entry objects with one presentation time in microseconds. plus and
 * withPresentationTimeUs build new instances rather than changing this one, and return this when
 * nothing would change. Equality, hashing and parcelling all cover both the entries and the time.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

public final class TimedEntries implements Parcelable {
    public final long presentationTimeUs;
    /**
     * The array given to the varargs constructors is stored without copying, so changes to it show
     * through this object.
     */
    private final Entry[] entries;
    public static final Creator<TimedEntries> CREATOR = new Creator<TimedEntries>() {
        // Reads back what writeToParcel wrote.
        public TimedEntries createFromParcel(Parcel in) {
            return new TimedEntries(in);
        }

        public TimedEntries[] newArray(int size) {
            return new TimedEntries[size];
        }
    };

    /**
     * One timed item that can be parcelled, exposes its bytes and format, and fills a MediaDetails
     * builder.
     */
    public interface Entry extends Parcelable {
        byte[] getData();

        EntryFormat getFormat();

        void populate(MediaDetails.Builder builder);
    }

    // Long.MIN_VALUE + 1 marks an unset presentation time
    public TimedEntries(Entry... entries) {
        this(-9223372036854775807L, entries);
    }

    public TimedEntries(long presentationTimeUs, Entry... entries) {
        this.presentationTimeUs = presentationTimeUs;
        this.entries = entries;
    }

    public TimedEntries(List<? extends Entry> entries) {
        // toArray with an empty array returns a new array sized to the list.
        this((Entry[]) entries.toArray(new Entry[0]));
    }

    public TimedEntries(long presentationTimeUs, List<? extends Entry> entries) {
        this(presentationTimeUs, (Entry[]) entries.toArray(new Entry[0]));
    }

    /**
     * Reads in the same order writeToParcel writes: count, then each entry, then the time;
     * changing either side's order breaks the round trip.
     */
    public TimedEntries(Parcel in) {
        this.entries = new Entry[in.readInt()];
        for (int i = 0; i < this.entries.length; i++) {
            // Each entry is loaded with the class loader of Entry.
            this.entries[i] = (Entry) in.readParcelable(Entry.class.getClassLoader());
        }
        this.presentationTimeUs = in.readLong();
    }

    public int length() {
        return this.entries.length;
    }

    public boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TimedEntries other = (TimedEntries) obj;
        // Entries are compared element by element with their equals, and order matters.
        if (!Arrays.equals(this.entries, other.entries) || this.presentationTimeUs != other.presentationTimeUs) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        // Must stay consistent with equals, so it mixes both the entries and the time.
        return (Arrays.hashCode(this.entries) * 31) + HashHelper.hashLong(this.presentationTimeUs);
    }

    public String toString() {
        StringBuilder append = new StringBuilder().append("entries=").append(Arrays.toString(this.entries));
        // The time is shown only when it differs from the unset marker.
        return append.append(this.presentationTimeUs == -9223372036854775807L ? "" : ", presentationTimeUs=" + this.presentationTimeUs).toString();
    }

    public Entry get(int index) {
        // Throws ArrayIndexOutOfBoundsException outside 0..length()-1.
        return this.entries[index];
    }

    public TimedEntries plus(TimedEntries entriesList) {
        // A null argument returns this unchanged.
        if (entriesList == null) {
            return this;
        }
        TimedEntries plus = plus(entriesList.entries);
        return plus;
    }

    public TimedEntries plus(Entry... entriesToAdd) {
        // Adding nothing returns the same instance.
        if (entriesToAdd.length == 0) {
            return this;
        }
        // The new instance keeps this instance's presentation time.
        TimedEntries timedEntries = new TimedEntries(this.presentationTimeUs, ArrayHelper.concat(this.entries, entriesToAdd));
        return timedEntries;
    }

    public TimedEntries withPresentationTimeUs(long presentationTimeUs) {
        // An equal time returns this; otherwise the new instance shares the same entries array.
        if (this.presentationTimeUs == presentationTimeUs) {
            return this;
        }
        TimedEntries timedEntries = new TimedEntries(presentationTimeUs, this.entries);
        return timedEntries;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.entries.length);
        Entry[] all = this.entries;
        int count = all.length;
        int index = 0;
        while (index < count) {
            // Each entry is written with flags 0, whatever flags this call received.
            dest.writeParcelable(all[index], 0);
            index++;
        }
        dest.writeLong(this.presentationTimeUs);
    }

    public int describeContents() {
        // 0 means no entry here declares a file descriptor.
        return 0;
    }
}
