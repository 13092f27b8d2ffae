/*
 * Static helpers for Custom Tabs. One checks whether a package's Custom Tabs service declares a
 * category. The other exposes a file through a FileProvider and passes its content URI to a
 * navigation session.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class CustomTabsHelper {
    // Checks whether the package's Custom Tabs service declares the given category.
    public static boolean hasCustomTabsService(Context context, String packageName, String key) {
        // GET_RESOLVED_FILTER is required for resolveInfo.filter to be filled in; without it the
        // filter is null and this method returns false.
        ResolveInfo resolveInfo = context.getPackageManager().resolveService(new Intent().setAction("android.support.customtabs.action.CustomTabsService").setPackage(packageName), PackageManager.GET_RESOLVED_FILTER);
        if (resolveInfo == null || resolveInfo.filter == null) {
            return false;
        }
        return resolveInfo.filter.hasCategory(key);
    }

    public static boolean grantFileUriPermission(Context mContext, File saveFile, String authority, String targetActivity, SessionNavigator navigator) {
        // getUriForFile throws IllegalArgumentException when the file is not under a path
        // configured for the authority.
        Uri uri = FileProvider.getUriForFile(mContext, authority, saveFile);
        // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, so the named package gets read access
        // to the URI and nothing more.
        mContext.grantUriPermission(targetActivity, uri, 1);
        return navigator.sendNavigationEvent(uri, 1, null);
    }
}
