/*
 * Builds one process-wide holder of four stores (profile, settings, cache and prefs) and hands
 * them out through plain getters. All four are created together from the application context and a
 * single storage type. Only the first call to getInstance decides that storage type; later calls
 * get the same object, and their arguments are ignored.
 */
package o;

import android.content.Context;

public class AppDataManager {
    private static AppDataManager instance = null;
    private CacheStore cache;
    private PrefsStore prefs;
    private ProfileStore profile;
    private SettingsStore settings;

    /**
     * Both the null check and the read of instance happen while holding the class lock, so racing
     * threads can create at most one manager.
     */
    public static AppDataManager getInstance(Context context, StorageType storageType) {
        AppDataManager appDataManager;
        synchronized (AppDataManager.class) {
            if (instance == null) {
                instance = new AppDataManager(context, storageType);
            }
            appDataManager = instance;
        }
        return appDataManager;
    }

    private AppDataManager(Context context, StorageType storageType) {
        // Each store receives the application context rather than the caller's context, which may
        // live for less time than this singleton.
        Context applicationContext = context.getApplicationContext();
        this.profile = new ProfileStore(applicationContext, storageType);
        this.settings = new SettingsStore(applicationContext, storageType);
        this.cache = new CacheStore(applicationContext, storageType);
        this.prefs = new PrefsStore(applicationContext, storageType);
    }

    public PrefsStore getPrefs() {
        return this.prefs;
    }

    public CacheStore getCache() {
        return this.cache;
    }

    public SettingsStore getSettings() {
        return this.settings;
    }

    public ProfileStore getProfile() {
        return this.profile;
    }
}
