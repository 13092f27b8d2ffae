/*
 * Defers reading an int preference: call() looks the key up in the given SharedPreferences and
 * falls back to the stored default when the key is absent.
 */
package o;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class PreferenceIntCallable implements Callable
{
    final Integer defaultValue;
    final SharedPreferences preferences;
    final String key;
    
    @Override
    public final Object call() throws Exception {
        // The Integer default is unboxed for getInt, so a null default throws NullPointerException
        // when call() runs, not at construction.
        return this.preferences.getInt(this.key, this.defaultValue);
    }
    
    public PreferenceIntCallable(final SharedPreferences preferences, final String key, final Integer defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
