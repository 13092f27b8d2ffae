/*
 * Wraps a Context to answer package questions through PackageManager, AppOpsManager and Binder. It
 * covers labels, application and package info, permission checks, whether a uid owns a package,
 * and whether the caller is an instant app. Most methods forward to a single PackageManager or
 * Context call and let its NameNotFoundException pass to the caller.
 */
package o;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

public class PackageQueries {
    protected final Context context;

    public CharSequence getAppLabel(String str) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationLabel(this.context.getPackageManager().getApplicationInfo(str, 0));
    }

    public PackageQueries(Context context2) {
        this.context = context2;
    }

    /**
     * Checks whether package str belongs to uid i. On KitKat and later, AppOpsManager.checkPackage
     * throws SecurityException on a mismatch, which becomes false here. Earlier versions scan the
     * uid's package names for an exact match.
     */
    public final boolean isPackageOfUid(int i, String str) {
        if (com.google.android.gms.common.util.PlatformVersion.isAtLeastKitKat()) {
            try {
                AppOpsManager appOpsManager = (AppOpsManager) this.context.getSystemService("appops");
                if (appOpsManager != null) {
                    appOpsManager.checkPackage(i, str);
                    return true;
                }
                // A missing app ops service is raised as an exception instead of being read as
                // false, because the catch handles only SecurityException.
                throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
            } catch (SecurityException unused) {
                return false;
            }
        } else {
            String[] packagesForUid = this.context.getPackageManager().getPackagesForUid(i);
            // A null package name, or a uid with no packages, gives false.
            if (!(str == null || packagesForUid == null)) {
                for (int i2 = 0; i2 < packagesForUid.length; i2++) {
                    if (str.equals(packagesForUid[i2])) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    public android.content.pm.ApplicationInfo getAppInfo(String str, int i) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(str, i);
    }

    public PackageInfo getPackageInfo2(String str, int i) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(str, i);
    }

    /**
     * Checks the IPC caller or, when no call is in progress, this app itself. The result is a
     * PackageManager permission constant.
     */
    public int checkOwnPermission(String str) {
        return this.context.checkCallingOrSelfPermission(str);
    }

    public int checkPackagePermission(String str, String str2) {
        return this.context.getPackageManager().checkPermission(str, str2);
    }

    public boolean isCallerInstantApp() {
        String nameForUid;
        // When the call comes from this same process, the answer is about this app and comes from
        // its own context.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return com.google.android.gms.common.wrappers.InstantApps.isInstantApp(this.context);
        }
        // Any other caller's uid must map to a package name, which needs Android O. Before O, or
        // when the uid has no name, the result is false.
        if (!com.google.android.gms.common.util.PlatformVersion.isAtLeastO() || (nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid())) == null) {
            return false;
        }
        return this.context.getPackageManager().isInstantApp(nameForUid);
    }
}
