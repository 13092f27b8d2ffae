/*
 * Carries a set of string lists, typed lists, an entry array, a count and a label across an
 * Android Parcel. writeToParcel() writes the fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in exactly that order. Any field that is added or moved
 * must therefore change in both places together.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class MotorPowerData implements Parcelable {

    String label;
    ArrayList<String> aliases;
    ArrayList<String> names;
    ArrayList<String> tags;
    ArrayList<PointStates.Entry> points;
    ArrayList<ItemState> items;
    int count;
    EntryState[] entries;

    public static final Parcelable.Creator<MotorPowerData> CREATOR = new Parcelable.Creator<MotorPowerData>() {
        @Override
        public MotorPowerData createFromParcel(Parcel in) {
            return new MotorPowerData(in);
        }

        @Override
        public MotorPowerData[] newArray(int size) {
            return new MotorPowerData[size];
        }
    };

    /**
     * Leaves names, aliases, points and entries null; the Parcel writers record null lists and
     * arrays, and the reading side turns them back into null.
     */
    public MotorPowerData() {
        this.label = null;
        this.tags = new ArrayList<>();
        this.items = new ArrayList<>();
    }

    public MotorPowerData(Parcel in) {
        this.names = in.createStringArrayList();
        this.aliases = in.createStringArrayList();
        this.entries = in.createTypedArray(EntryState.CREATOR);
        this.count = in.readInt();
        this.label = in.readString();
        this.tags = in.createStringArrayList();
        this.items = in.createTypedArrayList(ItemState.CREATOR);
        this.points = in.createTypedArrayList(PointStates.Entry.CREATOR);
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.names);
        dest.writeStringList(this.aliases);
        dest.writeTypedArray(this.entries, flags);
        dest.writeInt(this.count);
        dest.writeString(this.label);
        dest.writeStringList(this.tags);
        dest.writeTypedList(this.items);
        dest.writeTypedList(this.points);
    }
}
