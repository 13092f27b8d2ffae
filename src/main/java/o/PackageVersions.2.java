package o;

import android.content.pm.PackageInfo;
import android.os.Build;

public final class PackageVersions {

    static class LongVersion {
        static long versionCodeOf(PackageInfo packageInfo) {
            return packageInfo.getLongVersionCode();
        }
    }

    /**
     * Returns the long version code on API 28 and above. Older releases widen the int versionCode
     * field instead.
     */
    public static long versionCodeOf(PackageInfo packageInfo) {
        if (Build.VERSION.SDK_INT >= 28) {
            return LongVersion.versionCodeOf(packageInfo);
        }
        return (long) packageInfo.versionCode;
    }
}
