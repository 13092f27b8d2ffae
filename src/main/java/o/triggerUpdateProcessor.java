/*
 * Keeps a class-wide map of instances, each pairing a SharedPreferences with its change listener.
 * getInstance consults the map before anything else, and unregisterAll empties it. Both hold the
 * triggerUpdateProcessor.class lock, so the two cannot interleave.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

import java.util.Iterator;
import java.util.Map;

public final class triggerUpdateProcessor implements TaskCompanionExternalSyntheticLambda1 {
    /**
     * Read and written only inside blocks synchronized on triggerUpdateProcessor.class.
     */
    private static final Map instances = new gregorianToJulian<>();
    private SharedPreferences.OnSharedPreferenceChangeListener listener;
    private SharedPreferences preferences;

    static triggerUpdateProcessor getInstance(Context context, String str, Runnable runnable) {
        if (DirectBootUtils.BuiltInFictitiousFunctionClassFactory()) {
            throw null;
        }
        synchronized (triggerUpdateProcessor.class) {
            triggerUpdateProcessor triggerupdateprocessor = (triggerUpdateProcessor) instances.get(null);
            if (triggerupdateprocessor != null) {
                return triggerupdateprocessor;
            }
            // allowThreadDiskReads returns the thread's previous policy. The finally block
            // restores it on every exit, so the relaxed policy does not stay on the caller's
            // thread.
            StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
            try {
                throw null;
            } finally {
                StrictMode.setThreadPolicy(allowThreadDiskReads);
            }
        }
    }

    static void unregisterAll() {
        synchronized (triggerUpdateProcessor.class) {
            Map map = instances;
            Iterator it = map.values().iterator();
            if (it.hasNext()) {
                triggerUpdateProcessor next = (triggerUpdateProcessor) it.next();
                SharedPreferences sharedPreferences = next.preferences;
                SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener = next.listener;
                throw null;
            }
            // Clearing happens under the same lock, so a concurrent getInstance waits and then
            // sees an empty map.
            map.clear();
        }
    }

    @Override // o.TaskCompanionExternalSyntheticLambda1
    public final Object findIgnoreUnknownProperties(String str) {
        throw null;
    }
}
