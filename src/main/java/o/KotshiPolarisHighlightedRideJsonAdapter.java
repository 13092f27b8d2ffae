/*
 * Shows an update toast for a named package when it is in PackageVersionChecker.packageNames and
 * its version code is between 1 and 362599999. A version code of 0 never triggers the toast. The
 * message is looked up by resource name at run time, and if the name is missing nothing is shown.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

public class KotshiPolarisHighlightedRideJsonAdapter
{
    public static void showUpdateToastIfNeeded(final Context context, final String s) {
        if (!PackageVersionChecker.packageNames.contains(s)) {
            return;
        }
        if (!isVersionBelowMinimum(context.getPackageManager(), s)) {
            return;
        }
        showToast(context, "string/update_chrome_toast");
    }

    private static boolean isVersionBelowMinimum(final PackageManager packageManager, final String s) {
        final int versionCode = PackageVersionChecker.getVersionCode(packageManager, s);
        // A code of 0 returns false, so no toast is shown for it.
        if (versionCode == 0) {
            return false;
        }
        if (versionCode < 362600000) {
            return true;
        }
        return false;
    }

    private static void showToast(final Context context, String s) {
        // The name carries its own type prefix, so the type argument is null; an identifier of 0
        // means no such resource exists in this package.
        final int identifier = context.getResources().getIdentifier(s, (String)null, context.getPackageName());
        if (identifier == 0) {
            return;
        }
        // A duration of 1 equals Toast.LENGTH_LONG.
        Toast.makeText(context, identifier, 1).show();
    }
}
