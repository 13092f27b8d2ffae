/*
 * Resolves and follows an activity's parent for Up navigation. A parent intent comes first from
 * the platform's own Activity.getParentActivityIntent; when that yields null, the parent name is
 * read from the manifest by readParentActivityName, which every manifest lookup here goes through.
 * PlatformImpl holds the direct Activity calls used by the public wrappers.
 */
package o;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

public final class NavUtils {
    public static boolean canUpRecreateTask(Activity activity, Intent intent) {
        return PlatformImpl.shouldUpRecreateTask(activity, intent);
    }

    public static void navigateUp(Activity activity, Intent intent) {
        PlatformImpl.navigateUpTo(activity, intent);
    }

    /**
     * Returns null when neither the platform nor the manifest names a parent, or when the named
     * parent cannot be found.
     */
    public static Intent getParentActivityIntent(Activity activity) {
        Intent intent = PlatformImpl.getParentActivityIntent(activity);
        if (intent != null) {
            return intent;
        }
        String parentActivityName = getParentActivityName(activity);
        if (parentActivityName == null) {
            return null;
        }
        ComponentName componentName = new ComponentName(activity, parentActivityName);
        try {
            // A parent that declares no parent of its own is treated as a task root and gets a
            // main-activity intent; any other parent gets a plain explicit intent.
            if (readParentActivityName(activity, componentName) == null) {
                return Intent.makeMainActivity(componentName);
            }
            return new Intent().setComponent(componentName);
        }
        catch (android.content.pm.PackageManager.NameNotFoundException unused) {
            Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '" + parentActivityName + "' in manifest");
            return null;
        }
    }

    /**
     * Same resolution as getParentActivityIntent but for any component: the parent is looked up in
     * that component's package, and NameNotFoundException reaches the caller.
     */
    public static Intent getParentIntent(Context context, ComponentName componentName)
        throws android.content.pm.PackageManager.NameNotFoundException {
        String parentActivityName = readParentActivityName(context, componentName);
        if (parentActivityName == null) {
            return null;
        }
        ComponentName componentName2 = new ComponentName(componentName.getPackageName(), parentActivityName);
        if (readParentActivityName(context, componentName2) == null) {
            return Intent.makeMainActivity(componentName2);
        }
        return new Intent().setComponent(componentName2);
    }

    /**
     * Rethrows NameNotFoundException wrapped in an unchecked IllegalArgumentException, so callers
     * need no checked handler.
     */
    public static String getParentActivityName(Activity activity) {
        try {
            return readParentActivityName(activity, activity.getComponentName());
        }
        catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static String readParentActivityName(Context context, ComponentName componentName)
        throws android.content.pm.PackageManager.NameNotFoundException {
        ActivityInfo activityInfo;
        String str;
        PackageManager packageManager = context.getPackageManager();
        int i = Build.VERSION.SDK_INT;
        // The query flags differ by SDK level: one set from 29 up, another from 24 to 28, and a
        // third below 24.
        if (i >= 29) {
            activityInfo = packageManager.getActivityInfo(componentName, 269222528);
        } else if (i >= 24) {
            activityInfo = packageManager.getActivityInfo(componentName, 787072);
        } else {
            activityInfo = packageManager.getActivityInfo(componentName, 640);
        }
        // The manifest parentActivityName attribute wins; the PARENT_ACTIVITY metadata is
        // consulted only when that attribute is null.
        String str2 = activityInfo.parentActivityName;
        if (str2 != null) {
            return str2;
        }
        Bundle bundle = activityInfo.metaData;
        if (bundle == null) {
            return null;
        }
        String string = bundle.getString("android.support.PARENT_ACTIVITY");
        if (string == null) {
            return null;
        }
        // A leading dot marks a name relative to the app package, so for package a.b the value
        // .Main becomes a.b.Main.
        if (string.charAt(0) == '.') {
            str = context.getPackageName() + string;
        } else {
            str = string;
        }
        return str;
    }

    static class PlatformImpl {
        static Intent getParentActivityIntent(Activity activity) {
            return activity.getParentActivityIntent();
        }

        static boolean navigateUpTo(Activity activity, Intent intent) {
            return activity.navigateUpTo(intent);
        }

        static boolean shouldUpRecreateTask(Activity activity, Intent intent) {
            return activity.shouldUpRecreateTask(intent);
        }
    }
}
