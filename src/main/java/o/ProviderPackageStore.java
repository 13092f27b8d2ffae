/*
 * Persists one package name string in a private SharedPreferences file. Writes go through apply,
 * which is asynchronous, and reads return null when nothing is stored.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

public class ProviderPackageStore {
    private final SharedPreferences prefs;

    public ProviderPackageStore(Context context) {
        this.prefs = context.getSharedPreferences("TrustedWebActivityLauncherPrefs", 0);
    }

    public void setProviderPackage(String str) {
        this.prefs.edit().putString("KEY_PROVIDER_PACKAGE", str).apply();
    }

    public String getProviderPackage() {
        return this.prefs.getString("KEY_PROVIDER_PACKAGE", null);
    }
}
