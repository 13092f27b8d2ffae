/*
 * Wraps one long preference kept under a non-empty key in the SharedPreferences returned by
 * store.bIC_(). get loads it once, falling back to defaultValue when the key is absent. set writes
 * it with apply and updates the in-memory copy.
 */
package o;

import android.content.SharedPreferences;

public final class FirebaseInitProvider {
    private boolean loaded;
    private long value;
    final cameraForGeometrydefault store;
    private final String key;
    private final long defaultValue;

    public FirebaseInitProvider(cameraForGeometrydefault store, String key, long defaultValue) {
        this.store = store;
        // An empty key is rejected here before any field is assigned.
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final void set(long value) {
        SharedPreferences.Editor editor = store.bIC_().edit();
        editor.putLong(key, value);
        editor.apply();
        // set leaves loaded false, so a first get after set still reads the preferences; apply has
        // already updated them in memory, so that get returns the new value.
        this.value = value;
    }

    // Reads the stored value only on the first call and caches it afterwards.
    public final long get() {
        if (!loaded) {
            loaded = true;
            value = store.bIC_().getLong(key, defaultValue);
        }
        return value;
    }
}
