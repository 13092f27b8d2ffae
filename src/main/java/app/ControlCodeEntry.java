/*
 * Holds an integer control code and a URL as a parcelable metadata entry. It writes and reads both
 * fields through a Parcel and hands media-info population and the wrapped format and bytes to
 * EntryDefaults.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class ControlCodeEntry implements EmbeddedMetadata.Entry {
    public static final Parcelable.Creator<ControlCodeEntry> CREATOR = new Parcelable.Creator<ControlCodeEntry>() {
        @Override
        public ControlCodeEntry createFromParcel(Parcel parcel) {
            // The URL is read into a local first because the parcel holds it ahead of the int,
            // while the constructor takes the int first. Reading both inline in argument order
            // would read the int first and swap the fields.
            String url = NullChecks.nonNullString(parcel.readString());
            return new ControlCodeEntry(parcel.readInt(), url);
        }

        @Override
        public ControlCodeEntry[] newArray(int i) {
            return new ControlCodeEntry[i];
        }
    };
    public final int controlCode;
    public final String url;

    public ControlCodeEntry(int i, String str) {
        this.controlCode = i;
        this.url = str;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "Ait(controlCode=" + this.controlCode + ",url=" + this.url + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This write order, string then int, must match the reads in createFromParcel.
        parcel.writeString(this.url);
        parcel.writeInt(this.controlCode);
    }

    @Override
    public void populate(MediaInfo.Builder builder) {
        EntryDefaults.populate(this, builder);
    }

    @Override
    public TrackFormat getWrappedFormat() {
        return EntryDefaults.getWrappedFormat(this);
    }

    @Override
    public byte[] getWrappedBytes() {
        return EntryDefaults.getWrappedBytes(this);
    }
}
