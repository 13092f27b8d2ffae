/*
 * Reads version data for installed packages: a version key from an application's manifest
 * metadata, and the package version code across platform levels.
 */
package o;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Build;

public class PackageVersions {
    public static PackageInfo getPackageInfo(Context context, String str) {
        try {
            // Flag 128 is PackageManager.GET_META_DATA, which is needed so
            // applicationInfo.metaData is filled in; an unknown package yields null.
            return com.google.android.gms.common.wrappers.Wrappers.packageManager(context).getPackageInfo(str, 128);
        } catch (PackageManager.NameNotFoundException unused) {
            return null;
        }
    }

    public static int getMetaDataVersion(Context context, String str) {
        PackageInfo packageInfo = getPackageInfo(context, str);
        // Any missing level (the package, its applicationInfo, the metadata bundle or the key)
        // gives -1.
        if (packageInfo == null || packageInfo.applicationInfo == null) {
            return -1;
        }
        Bundle bundle = packageInfo.applicationInfo.metaData;
        if (bundle == null) {
            return -1;
        }
        return bundle.getInt("com.google.android.gms.version", -1);
    }


    static class LongVersion {
        static long versionCodeOf(PackageInfo packageInfo) {
            return packageInfo.getLongVersionCode();
        }
    }

    public static long versionCodeOf(PackageInfo packageInfo) {
        // getLongVersionCode exists from API 28, so older platforms widen the int versionCode
        // instead.
        if (Build.VERSION.SDK_INT >= 28) {
            return LongVersion.versionCodeOf(packageInfo);
        }
        return (long) packageInfo.versionCode;
    }
}
