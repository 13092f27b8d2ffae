package app;

import android.os.Parcel;
import o.CircleLayerDsl;

/**
 * The safe-parcel writer ({@link CircleLayerDsl}) under the names that the parcelables here call.
 * Every begin name opens the object header and returns its offset; every end/finish name closes the
 * header at that offset.
 */
public final class ParcelWriter extends CircleLayerDsl {
    private ParcelWriter() {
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
}
