/*
 * A singleton front for Play services checks. Most methods forward to PlayServicesUtil, supplying
 * GMS_VERSION as the default minimum version, and a result that may come from an update in
 * progress is mapped to code 18. getErrorResolutionIntent turns an error code into a recovery
 * intent, and getErrorPendingIntent wraps that intent in an activity PendingIntent, returning null
 * whenever no intent applies.
 */
package common;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class GoogleApiAvailabilityHelper {
    /**
     * Read once when the class loads. It serves both as the default minimum version and as the
     * version part of install tags.
     */
    public static final int GMS_VERSION = PlayServicesUtil.GMS_VERSION_CODE;
    private static final GoogleApiAvailabilityHelper INSTANCE = new GoogleApiAvailabilityHelper();

    public static GoogleApiAvailabilityHelper getInstance() {
        return INSTANCE;
    }

    public String getErrorString(int i) {
        return PlayServicesUtil.getErrorString(i);
    }

    public PendingIntent getErrorPendingIntent(Context context, int i, int i2) {
        return getErrorPendingIntent(context, i, i2, null);
    }

    public boolean isUserRecoverableError(int i) {
        return PlayServicesUtil.isUserRecoverableError(i);
    }

    /**
     * Uses GMS_VERSION as the minimum version, so the result gets the same mapping to 18 as the
     * two-argument form.
     */
    public int isGooglePlayServicesAvailable(Context context) {
        return isGooglePlayServicesAvailable(context, GMS_VERSION);
    }

    public boolean hasPackage(Context context, String str) {
        return PlayServicesUtil.hasPackage(context, str);
    }

    public int getApkVersion(Context context) {
        return PlayServicesUtil.getApkVersion(context);
    }

    public Intent getErrorResolutionIntent(Context context, int i, String str) {
        // Codes 1 and 2 lead to an update or install intent, code 3 to the settings intent for
        // com.google.android.gms, and any other code to null.
        if (i == 1 || i == 2) {
            // Only a non-null context that DeviceChecks flags gets the update intent instead of
            // the install intent.
            if (context != null && DeviceChecks.needsUpdateIntent(context)) {
                return ServiceIntents.updateIntent();
            }
            // The tag reads gcore_ followed by GMS_VERSION, str, the package name and its
            // versionCode, all joined by hyphens. Each part is left empty when its input is
            // missing, so a null context with an empty str still keeps all three hyphens.
            StringBuilder sb = new StringBuilder();
            sb.append("gcore_");
            sb.append(GMS_VERSION);
            sb.append("-");
            if (!TextUtils.isEmpty(str)) {
                sb.append(str);
            }
            sb.append("-");
            if (context != null) {
                sb.append(context.getPackageName());
            }
            sb.append("-");
            if (context != null) {
                try {
                    sb.append(PackageInfoReader.from(context).getPackageInfo(context.getPackageName(), 0).versionCode);
                } catch (PackageManager.NameNotFoundException unused) {
                    // the version part stays empty
                }
            }
            return ServiceIntents.installIntent("com.google.android.gms", sb.toString());
        } else if (i != 3) {
            return null;
        } else {
            return ServiceIntents.settingsIntent("com.google.android.gms");
        }
    }

    public int isGooglePlayServicesAvailable(Context context, int i) {
        int isGooglePlayServicesAvailable = PlayServicesUtil.isGooglePlayServicesAvailable(context, i);
        // When PlayServicesUtil reports that the raw code may come from an update in progress, 18
        // is returned in its place.
        if (PlayServicesUtil.isPlayServicesPossiblyUpdating(context, isGooglePlayServicesAvailable)) {
            return 18;
        }
        return isGooglePlayServicesAvailable;
    }

    public PendingIntent getErrorPendingIntent(Context context, int i, int i2, String str) {
        Intent errorResolutionIntent = getErrorResolutionIntent(context, i, str);
        if (errorResolutionIntent == null) {
            return null;
        }
        // The request code i2 lets a caller keep separate PendingIntents for the same intent.
        return PendingIntent.getActivity(context, i2, errorResolutionIntent, PendingIntentFlags.BASE_FLAGS | 0x8000000);
    }
}
