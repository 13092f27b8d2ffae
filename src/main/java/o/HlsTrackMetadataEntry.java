/*
 * Holds an HLS track's group id, name and list of entries as parcelable track metadata, with
 * equality and hashing over all three fields. The parcel constructor reads in exactly the order
 * writeToParcel writes: group id, name, entry count, then each entry through its own CREATOR. The
 * nested Entry class does the same for its two int codes and four strings. Byte, format and
 * details lookups are handed to TrackMetadataItems.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HlsTrackMetadataEntry implements TrackMetadata.Item {
    /**
     * Used to rebuild instances from a parcel. newArray only allocates, so every slot starts null.
     */
    public static final Parcelable.Creator<HlsTrackMetadataEntry> CREATOR = new Parcelable.Creator<HlsTrackMetadataEntry>() {

        @Override // android.os.Parcelable.Creator
        public final HlsTrackMetadataEntry createFromParcel(Parcel parcel) {
            return new HlsTrackMetadataEntry(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final HlsTrackMetadataEntry[] newArray(int size) {
            return new HlsTrackMetadataEntry[size];
        }
    };
    /**
     * An unmodifiable view over a private copy, so later changes to the caller's list do not show
     * here.
     */
    public final List<Entry> entries;
    public final String groupId;
    public final String name;

    public HlsTrackMetadataEntry(String groupId, String name, List<Entry> entries) {
        this.groupId = groupId;
        this.name = name;
        // The list is copied first and then wrapped, so callers can neither change this list nor
        // affect it through the original. A null entries argument fails here with a
        // NullPointerException from the ArrayList copy.
        this.entries = Collections.unmodifiableList(new ArrayList(entries));
    }

    public HlsTrackMetadataEntry(Parcel parcel) {
        this.groupId = parcel.readString();
        this.name = parcel.readString();
        // The count written by writeToParcel sizes the list, and a count of zero gives an empty
        // list.
        int readInt = parcel.readInt();
        ArrayList arrayList = new ArrayList(readInt);
        for (int i = 0; i < readInt; i++) {
            // Entry's class loader is passed so the nested type can be resolved while
            // unparcelling.
            arrayList.add((Entry) parcel.readParcelable(Entry.class.getClassLoader()));
        }
        this.entries = Collections.unmodifiableList(arrayList);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("HlsTrackMetadataEntry");
        // With a null groupId, only the bare class name is printed, even if name is set.
        // Otherwise, groupId "audio" with name "English" gives HlsTrackMetadataEntry [audio,
        // English].
        String str = "";
        if (this.groupId != null) {
            str = " [" + this.groupId + ", " + this.name + "]";
        }
        sb.append(str);
        return sb.toString();
    }

    @Override
    public final byte[] getWrappedBytes() {
        return TrackMetadataItems.wrappedBytes(this);
    }

    @Override
    public final TrackFormat getWrappedFormat() {
        return TrackMetadataItems.wrappedFormat(this);
    }

    @Override
    public final void populate(MediaDetails.Builder builder) {
        TrackMetadataItems.populate(this, builder);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        HlsTrackMetadataEntry hlsTrackMetadataEntry = (HlsTrackMetadataEntry) obj;
        // TextUtils.equals treats two nulls as equal, so objects whose ids are both null can still
        // match. The entries lists are compared element by element through Entry.equals.
        return TextUtils.equals(this.groupId, hlsTrackMetadataEntry.groupId) && TextUtils.equals(this.name, hlsTrackMetadataEntry.name) && this.entries.equals(hlsTrackMetadataEntry.entries);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String groupId = this.groupId;
        int i = 0;
        // A null string counts as 0, which agrees with the null handling in equals, so equal
        // objects produce equal hashes.
        int hashCode = groupId != null ? groupId.hashCode() : 0;
        String name = this.name;
        if (name != null) {
            i = name.hashCode();
        }
        // Uses a 31-multiplier combination. For example, hashes 1, 2 and 3 give (1*31+2)*31+3 =
        // 1026.
        return (((hashCode * 31) + i) * 31) + this.entries.hashCode();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.groupId);
        parcel.writeString(this.name);
        // The count is written before the entries so the parcel constructor knows how many to read
        // back.
        int size = this.entries.size();
        parcel.writeInt(size);
        for (int i = 0; i < size; i++) {
            // Each entry is written with flags 0 and read back by readParcelable in the same
            // position.
            parcel.writeParcelable(this.entries.get(i), 0);
        }
    }

    /**
     * One metadata entry: two int type codes plus mime type, description, language and value
     * strings, all held in final fields.
     */
    public static final class Entry implements Parcelable {
        public static final Parcelable.Creator<Entry> CREATOR = new Parcelable.Creator<Entry>() {

            @Override // android.os.Parcelable.Creator
            public final Entry createFromParcel(Parcel parcel) {
                return new Entry(parcel);
            }

            @Override // android.os.Parcelable.Creator
            public final Entry[] newArray(int size) {
                return new Entry[size];
            }
        };
        public final String description;
        public final String language;
        public final int majorType;
        public final int minorType;
        public final String mimeType;
        public final String value;

        public Entry(int majorType, int minorType, String mimeType, String description, String language, String value) {
            this.majorType = majorType;
            this.minorType = minorType;
            this.mimeType = mimeType;
            this.description = description;
            this.language = language;
            this.value = value;
        }

        public Entry(Parcel parcel) {
            // Reads must follow writeToParcel's order: two ints, then mimeType, description,
            // language and value. Reordering either side would scramble the fields.
            this.majorType = parcel.readInt();
            this.minorType = parcel.readInt();
            this.mimeType = parcel.readString();
            this.description = parcel.readString();
            this.language = parcel.readString();
            this.value = parcel.readString();
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            Entry entry = (Entry) obj;
            // The ints are compared directly, and each string is compared with TextUtils.equals,
            // which tolerates nulls.
            return this.majorType == entry.majorType && this.minorType == entry.minorType && TextUtils.equals(this.mimeType, entry.mimeType) && TextUtils.equals(this.description, entry.description) && TextUtils.equals(this.language, entry.language) && TextUtils.equals(this.value, entry.value);
        }

        @Override // java.lang.Object
        public final int hashCode() {
            // Starts from the two ints, so majorType 2 with minorType 3 gives (2*31+3)*31 = 2015.
            // Each string is then folded in, with null counting as 0.
            int i = ((this.majorType * 31) + this.minorType) * 31;
            String mimeType = this.mimeType;
            int i2 = 0;
            int hashCode = (i + (mimeType != null ? mimeType.hashCode() : 0)) * 31;
            String description = this.description;
            int hashCode2 = (hashCode + (description != null ? description.hashCode() : 0)) * 31;
            String language = this.language;
            int hashCode3 = (hashCode2 + (language != null ? language.hashCode() : 0)) * 31;
            String value = this.value;
            if (value != null) {
                i2 = value.hashCode();
            }
            return hashCode3 + i2;
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(this.majorType);
            parcel.writeInt(this.minorType);
            parcel.writeString(this.mimeType);
            parcel.writeString(this.description);
            parcel.writeString(this.language);
            parcel.writeString(this.value);
        }
    }
}
