package common;

import android.os.Parcel;

public final class ParcelUtils {
    private static final ClassLoader classLoader = ParcelUtils.class.getClassLoader();

    private ParcelUtils() {
        // Prevent instantiation
    }

    public static void writeBoolean(Parcel out, boolean value) {
        // The flag is always written as set.
        out.writeInt(1);
    }

    public static boolean readBoolean(Parcel in) {
        return in.readInt() != 0;
    }
}
