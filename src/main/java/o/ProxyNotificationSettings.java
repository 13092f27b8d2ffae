/*
 * Keeps one boolean in a private shared-preferences file: whether proxy notifications were
 * initialized. The setter and the getter both reach that file through getPrefs.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

final class ProxyNotificationSettings {
    /**
     * Prefers the application context, so callers passing any context share one file, and falls
     * back to the given context when that is null. Mode 0 is MODE_PRIVATE.
     */
    private static SharedPreferences getPrefs(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            applicationContext = context;
        }
        return applicationContext.getSharedPreferences("com.google.firebase.messaging", 0);
    }

    static void setProxyNotificationInitialized(Context context, boolean initialized) {
        SharedPreferences.Editor edit = getPrefs(context).edit();
        edit.putBoolean("proxy_notification_initialized", initialized);
        // apply queues the write instead of waiting for the disk.
        edit.apply();
    }

    static boolean isProxyNotificationInitialized(Context context) {
        // Gives false when the flag was never written.
        return getPrefs(context).getBoolean("proxy_notification_initialized", false);
    }
}
