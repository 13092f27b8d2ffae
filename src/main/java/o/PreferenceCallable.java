/*
 * A Callable that reads one string preference, returning the stored value for key or defaultValue
 * when nothing is stored.
 */
package o;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class PreferenceCallable implements Callable {
    final SharedPreferences preferences;
    final String key;
    final String defaultValue;

    @Override
    public final Object call() throws Exception {
        // The read happens each time call runs, not at construction, so it reflects the
        // preferences as they are at that moment.
        return this.preferences.getString(this.key, this.defaultValue);
    }

    public PreferenceCallable(SharedPreferences sharedPreferences, String key, String defaultValue) {
        this.preferences = sharedPreferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
