/*
 * Reports whether the app runs as an instant app. The answer is cached together with the
 * application context it was computed for, and all reads and writes happen under the class-wide
 * lock.
 */
package o;

import android.content.Context;

public class Receipt {
    // Result cached per application context.
    private static Context cachedContext;
    private static Boolean cachedInstantApp;

    public static boolean isInstantApp(Context context) {
        synchronized (Receipt.class) {
            Context applicationContext = context.getApplicationContext();
            // Recompute when nothing is cached or when a different application context is passed;
            // contexts are compared by identity, so only the same object reuses the cached
            // Boolean.
            if (cachedContext == null || cachedInstantApp == null || cachedContext != applicationContext) {
                cachedInstantApp = null;
                // On API 26 and later the package manager answers directly. Earlier releases count
                // as instant only when the instant-apps runtime class loads through the caller's
                // class loader.
                if (SdkChecks.isApi26OrLater()) {
                    cachedInstantApp = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
                } else {
                    try {
                        context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                        cachedInstantApp = Boolean.TRUE;
                    } catch (ClassNotFoundException unused) {
                        cachedInstantApp = Boolean.FALSE;
                    }
                }
                // The context is stored after the value is set, so a later call with the same
                // context takes the cached path.
                cachedContext = applicationContext;
                boolean booleanValue = cachedInstantApp.booleanValue();
                return booleanValue;
            }
            boolean booleanValue2 = cachedInstantApp.booleanValue();
            return booleanValue2;
        }
    }
}
