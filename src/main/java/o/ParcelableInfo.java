/*
 * Parcelable holder of string lists, typed entries, flags, a title and typed lists, written and
 * read field by field. writeToParcel and the Parcel constructor must keep the same field order,
 * since Parcel data carries no names; CREATOR rebuilds instances through that constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableInfo implements Parcelable {
    public static final Creator<ParcelableInfo> CREATOR =
            new Creator<ParcelableInfo>() {
        @Override
        public ParcelableInfo createFromParcel(Parcel source) {
            return new ParcelableInfo(source);
        }
        @Override
        public ParcelableInfo[] newArray(int size) {
            return new ParcelableInfo[size];
        }
    };

    ArrayList<String> keys;
    ArrayList<String> values;
    ParcelableEntry[] entries;
    int flags;

    String title = null;

    /**
     * These defaults apply only to the no-arg constructor; the Parcel constructor replaces them
     * with whatever was written, including null.
     */
    ArrayList<String> tags = new ArrayList<String>();
    ArrayList<ItemInfo> groups = new ArrayList<ItemInfo>();
    ArrayList<ClassName.Part> textLines;

    public ParcelableInfo() { }

    public ParcelableInfo(Parcel in) {
        keys = in.createStringArrayList();
        values = in.createStringArrayList();
        entries = in.createTypedArray(ParcelableEntry.CREATOR);
        flags = in.readInt();
        title = in.readString();
        tags = in.createStringArrayList();
        groups = in.createTypedArrayList(ItemInfo.CREATOR);
        textLines = in.createTypedArrayList(ClassName.Part.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeStringList(keys);
        out.writeStringList(values);
        out.writeTypedArray(entries, flags);
        // Writes the flags field, not the flags parameter, which only goes to writeTypedArray.
        out.writeInt(this.flags);
        out.writeString(title);
        out.writeStringList(tags);
        out.writeTypedList(groups);
        out.writeTypedList(textLines);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
