/*
 * Holds one metadata entry as a string key, a raw byte value and two integer indicators, and lets
 * it travel in an Android Parcel. writeToParcel writes key, value, locale indicator and type
 * indicator in that order. The private Parcel constructor reads them back in the same order, so
 * the two must change together. equals and hashCode cover all four fields, comparing the byte
 * array by content. toString picks how to render the value from typeIndicator.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class MdtaEntry implements Metadata.Entry {
    /**
     * Rebuilds entries through the package constructor and makes typed MdtaEntry arrays for
     * newArray.
     */
    public static final Parcelable.Creator<MdtaEntry> CREATOR = new Parcelable.Creator() {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            return new MdtaEntry(parcel, (byte) 0);
        }

        private MdtaEntry[] newEntryArray(int i) {
            return new MdtaEntry[i];
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return newEntryArray(i);
        }
    };
    public final String key;
    public final int localeIndicator;
    public final byte[] value;
    public final int typeIndicator;

    public MdtaEntry(String key, byte[] value, int localeIndicator, int typeIndicator) {
        this.key = key;
        this.value = value;
        this.localeIndicator = localeIndicator;
        this.typeIndicator = typeIndicator;
    }

    private MdtaEntry(Parcel parcel) {
        this.key = (String) DataUtil.castNonNull((Object) parcel.readString());
        this.value = (byte[]) DataUtil.castNonNull((Object) parcel.createByteArray());
        this.localeIndicator = parcel.readInt();
        this.typeIndicator = parcel.readInt();
    }

    // Used by CREATOR
    MdtaEntry(Parcel parcel, byte b) {
        this(parcel);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MdtaEntry other = (MdtaEntry) obj;
        return this.key.equals(other.key) && Arrays.equals(this.value, other.value) && this.localeIndicator == other.localeIndicator && this.typeIndicator == other.typeIndicator;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Starts at 527 plus the key hash, then multiplies by 31 and adds each further field. For
        // example, key hash 10, value hash 1, locale 0 and type 1 give 537*31+1 = 16648, then
        // 516088, then 15998728+1 = 15998729.
        return (((((this.key.hashCode() + 527) * 31) + Arrays.hashCode(this.value)) * 31) + this.localeIndicator) * 31 + this.typeIndicator;
    }

    @Override // java.lang.Object
    public final String toString() {
        String valueString;
        // Type 1 decodes the bytes as UTF-8, 23 reads a float, 67 prints the Integer returned by
        // DataUtil.dispatch, and any other type falls back to hex.
        int i = this.typeIndicator;
        if (i != 1) {
            if (i != 23) {
                if (i != 67) {
                    valueString = DataUtil.toHexString(this.value);
                } else {
                    valueString = String.valueOf(((Integer) DataUtil.dispatch(new Object[]{this.value}, -581329407, 581329416, (int) System.currentTimeMillis())).intValue());
                }
            } else {
                valueString = String.valueOf(DataUtil.toFloat(this.value));
            }
        } else {
            valueString = DataUtil.fromUtf8Bytes(this.value);
        }
        return "mdta: key=" + this.key + ", value=".concat(String.valueOf(valueString));
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Zero declares no special contents such as file descriptors in the parcel.
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.key);
        parcel.writeByteArray(this.value);
        parcel.writeInt(this.localeIndicator);
        parcel.writeInt(this.typeIndicator);
    }

    @Override
    public final void populateMediaMetadata(MediaMetadata.Builder builder) {
        // The three metadata hooks all defer to MetadataEntryDefaults with this entry.
        MetadataEntryDefaults.populateMediaMetadata(this, builder);
    }

    @Override
    public final Format getWrappedMetadataFormat() {
        return MetadataEntryDefaults.getWrappedMetadataFormat(this);
    }

    @Override
    public final byte[] getWrappedMetadataBytes() {
        return MetadataEntryDefaults.getWrappedMetadataBytes(this);
    }
}
