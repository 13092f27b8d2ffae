package app;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;
import o.CircleLayerDsl;

/**
 * The safe-parcel writer ({@link CircleLayerDsl}) under the names that the parcelables here call.
 * Every begin name opens the object header and returns its offset; every end/finish name closes the
 * header at that offset.
 */
public final class ParcelWriter extends CircleLayerDsl {
    private ParcelWriter() {
    }

    public static int begin(Parcel dest) {
        return beginHeader(dest);
    }

    public static void end(Parcel dest, int offset) {
        endHeader(dest, offset);
    }

    public static int beginObject(Parcel dest) {
        return beginHeader(dest);
    }

    public static int beginObjectHeader(Parcel dest) {
        return beginHeader(dest);
    }

    public static void endObjectHeader(Parcel dest, int offset) {
        endHeader(dest, offset);
    }

    public static void finishHeader(Parcel dest, int offset) {
        endHeader(dest, offset);
    }

    public static void finishObject(Parcel dest, int offset) {
        endHeader(dest, offset);
    }

    public static void finishObjectHeader(Parcel dest, int offset) {
        endHeader(dest, offset);
    }

    public static void writeHeader(Parcel dest, int offset) {
        endHeader(dest, offset);
    }

    public static int writeHeader(Parcel dest) {
        return beginHeader(dest);
    }

    public static void writeFooter(Parcel dest, int offset) {
        endHeader(dest, offset);
    }

    /**
     * A Boolean field: the same as writeBooleanObject.
     */
    public static void writeBoolean(Parcel dest, int fieldId, Boolean val, boolean allowNull) {
        writeBooleanObject(dest, fieldId, val, allowNull);
    }

    /**
     * A binder field: the same section as writeStrongBinder.
     */
    public static void writeBinder(Parcel dest, int fieldId, IBinder val, boolean allowNull) {
        writeStrongBinder(dest, fieldId, val, allowNull);
    }

    /**
     * A typed list: the same encoding as writeParcelableList (count, then each item with its
     * length, written with flags 0).
     */
    public static <T extends Parcelable> void writeTypedList(Parcel dest, int fieldId, List<T> val,
            boolean allowNull) {
        writeParcelableList(dest, fieldId, val, allowNull);
    }

    /**
     * A list of values in a section of its own, written with Parcel.writeList.
     */
    public static void writeList(Parcel dest, int fieldId, List val, boolean allowNull) {
        if (val == null) {
            if (allowNull) {
                writeTag(dest, fieldId, 0);
            }
            return;
        }
        final int offset = beginSection(dest, fieldId);
        dest.writeList(val);
        endSection(dest, offset);
    }

    // The untagged writes of the service proxies, whose arguments go into the transaction parcel
    // one after another in a fixed order.

    /**
     * A boolean as an int, 1 or 0.
     */
    public static void INotificationSideChannel(Parcel dest, boolean value) {
        dest.writeInt(value ? 1 : 0);
    }

    /**
     * A parcelable: 0 when it is null, else 1 followed by the parcelable written with flags 0.
     */
    public static void INotificationSideChannel(Parcel dest, Parcelable val) {
        if (val == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            val.writeToParcel(dest, 0);
        }
    }

    public static void writeParcelable(Parcel dest, Parcelable val) {
        INotificationSideChannel(dest, val);
    }

    public static void writeBundle(Parcel dest, Bundle val) {
        INotificationSideChannel(dest, val);
    }

    /**
     * An interface as its binder (null stays null).
     */
    public static void INotificationSideChannel(Parcel dest, IInterface val) {
        dest.writeStrongBinder(val == null ? null : val.asBinder());
    }

    /**
     * An interface as its binder (null stays null).
     */
    public static void writeBinder(Parcel dest, IInterface val) {
        dest.writeStrongBinder(val == null ? null : val.asBinder());
    }
}
