/*
 * Sets FLAG_MUTABLE once at class load: 33554432 on SDK 31 and later, otherwise 0.
 */
package o;

import android.os.Build;

public final class PackageManagerNameNotFoundException {
    public static final int FLAG_MUTABLE;

    static {
        int i;
        if (Build.VERSION.SDK_INT >= 31) {
            i = 33554432;
        } else {
            i = 0;
        }
        FLAG_MUTABLE = i;
    }
}
