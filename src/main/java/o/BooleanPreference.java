/*
 * Wraps one boolean key in the SharedPreferences that a PreferenceSource exposes. The first get()
 * reads the stored value, or the default if the key is absent, and caches it. set() writes the
 * value with apply() and updates the cache, so later get() calls return it without reading storage
 * again.
 */
package o;

import android.content.SharedPreferences;

public final class BooleanPreference {
    private boolean cachedValue;
    private final boolean defaultValue;
    private final String key;
    /**
     * Set by the first get(), so every later get() returns the cached value and ignores changes
     * made to the key outside set().
     */
    private boolean loaded;
    final PreferenceSource options;

    public BooleanPreference(PreferenceSource preferenceSource, String key, boolean defaultValue) {
        this.options = preferenceSource;
        // The key is checked before it is stored, so a key that validateKey rejects never reaches
        // a read or write.
        ArgumentChecks.validateKey(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final boolean get() {
        if (!this.loaded) {
            this.loaded = true;
            this.cachedValue = this.options.preferences().getBoolean(this.key, this.defaultValue);
        }
        return this.cachedValue;
    }

    public final void set(boolean value) {
        SharedPreferences.Editor edit = this.options.preferences().edit();
        edit.putBoolean(this.key, value);
        edit.apply();
        this.cachedValue = value;
    }
}
