/*
 * Reads the Google Play services version that an installed package declares in its manifest
 * metadata. getPackageInfo looks the package up with metadata requested. getGmsVersion returns -1
 * when the package, its application info, its metadata bundle or the version key is missing.
 */
package o;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class LeaveWorkoutFragmentParameterCreator {
    public static int getGmsVersion(Context context, String str) {
        PackageInfo packageInfo = getPackageInfo(context, str);
        if (packageInfo == null || packageInfo.applicationInfo == null) {
            return -1;
        }
        Bundle metaData = packageInfo.applicationInfo.metaData;
        if (metaData == null) {
            return -1;
        }
        return metaData.getInt("com.google.android.gms.version", -1);
    }

    public static PackageInfo getPackageInfo(Context context, String str) {
        try {
            // An unknown package name is caught and reported as null, which getGmsVersion turns
            // into -1.
            return com.google.android.gms.common.wrappers.Wrappers.packageManager(context).getPackageInfo(str, 128);
        } catch (PackageManager.NameNotFoundException unused) {
            return null;
        }
    }
}
