/*
 * Lazily creates one shared SharedPreferences instance and hands that same instance to every later
 * caller.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPreferencesProvider {
    private static SharedPreferences sharedPreferences;

    public static SharedPreferences getSharedPreferences(Context context) throws Exception {
        SharedPreferences sSharedPreferences;

        synchronized (SharedPreferences.class) {
            // Checked and assigned under a lock on SharedPreferences.class, so concurrent first
            // calls create it once; only the Context of the first call is ever used.
            if (sharedPreferences == null) {
                SharedPreferencesSource prefsSourceObj = new SharedPreferencesSource(context);
                SharedPreferences sharedPreferencesObj = KotshiPolarisTabLabelTypeJsonAdapter.createPreferences(prefsSourceObj);
                sharedPreferences = sharedPreferencesObj;
            }

            sSharedPreferences = sharedPreferences;
        }

        return sSharedPreferences;
    }
}
