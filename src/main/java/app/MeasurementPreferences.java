/*
 * Keeps measurement settings in one named SharedPreferences file and exposes them as typed
 * preference objects plus a few direct getters and setters. onInitialize opens the file, records a
 * has-been-opened flag on first run and builds the health monitor. Most accessors then go through
 * getPreferences, which checks access and initialization first. The advertising id is fetched on
 * demand and kept in memory with an expiry time, and session timing is judged from the stored
 * timeout and the last pause time.
 */
package app;

import android.content.SharedPreferences;
import android.util.Pair;

final class MeasurementPreferences extends ServiceComponent {
    static final Pair DEFAULT_ID_INFO = new Pair<>("", 0L);
    /**
     * Clock time after which the advertising id must be fetched again. getAdvertisingIdInfo sets
     * it before each fetch.
     */
    private long advertisingIdExpiry;
    private SharedPreferences prefs;
    /**
     * True only if the file already held has_been_opened when onInitialize ran. On the first run
     * it stays false, even though the flag is written then.
     */
    public boolean hasBeenOpened;
    private String advertisingId;
    private boolean limitAdTracking;
    public HealthMonitor healthMonitor;

    /**
     * The session timeout defaults to 1800000 ms, which is 30 minutes. isSessionTimedOut compares
     * elapsed time against this value.
     */
    public final LongPreference sessionTimeout = new LongPreference(this, "session_timeout",
            1800000L);
    public final BooleanPreference startNewSession = new BooleanPreference(this,
            "start_new_session", true);
    public final LongPreference lastPauseTime = new LongPreference(this, "last_pause_time", 0L);
    public final LongPreference sessionId = new LongPreference(this, "session_id", 0L);
    public final StringPreference nonPersonalizedAds = new StringPreference(this,
            "non_personalized_ads", null);
    public final BooleanPreference allowRemoteDynamite = new BooleanPreference(this,
            "allow_remote_dynamite", false);
    public final LongPreference firstOpenTime = new LongPreference(this, "first_open_time",
            0L);
    public final LongPreference appInstallTime = new LongPreference(this,
            "app_install_time", 0L);
    public final StringPreference appInstanceId = new StringPreference(this,
            "app_instance_id", null);
    public final BooleanPreference appBackgrounded = new BooleanPreference(this,
            "app_backgrounded", false);
    public final BooleanPreference deepLinkRetrievalComplete = new BooleanPreference(this,
            "deep_link_retrieval_complete", false);
    public final LongPreference deepLinkRetrievalAttempts = new LongPreference(this,
            "deep_link_retrieval_attempts", 0L);
    public final StringPreference firebaseFeatureRollouts = new StringPreference(
            this, "firebase_feature_rollouts", null);
    public final StringPreference deferredAttributionCache = new StringPreference(
            this, "deferred_attribution_cache", null);
    public final LongPreference deferredAttributionCacheTimestamp = new LongPreference(this,
            "deferred_attribution_cache_timestamp", 0L);
    public final ParametersPreference defaultEventParameters = new ParametersPreference(this,
            "default_event_parameters", null);

    MeasurementPreferences(MeasurementService service) {
        super(service);
    }

    /**
     * Returns null when the key was never written or was removed by setMeasurementEnabled(null),
     * so callers can tell an unset value from an explicit true or false.
     */
    final Boolean getMeasurementEnabled() {
        verifyAccess();
        if (getPreferences().contains("measurement_enabled")) {
            return getPreferences().getBoolean("measurement_enabled", true);
        }
        return null;
    }

    @Override
    protected final void onInitialize() {
        prefs = service.getContext().getSharedPreferences("com.google.android.gms.measurement.prefs",
                0);
        // The flag is read before it is written, so hasBeenOpened reports the state from before
        // this run.
        hasBeenOpened = prefs.getBoolean("has_been_opened", false);
        if (!hasBeenOpened) {
            SharedPreferences preferences = prefs;
            SharedPreferences.Editor edit = preferences.edit();
            edit.putBoolean("has_been_opened", true);
            edit.apply();
        }
        service.getConfig();
        // A negative configured duration is clamped to zero before it is passed to the health
        // monitor.
        long max = Math.max(0L,
                ((Long) MeasurementFlags.healthMonitorDuration
                        .get(null)).longValue());
        healthMonitor = new HealthMonitor(this, "health_monitor", max, null);
    }

    final ConsentSettings getConsentSettings() {
        verifyAccess();
        // When consent_settings is absent, ConsentSettings parses the fallback string G1 instead.
        return ConsentSettings.fromString(getPreferences().getString("consent_settings",
                "G1"));
    }

    final void setDeferredAnalyticsCollection(boolean deferred) {
        verifyAccess();
        service.getLogger().verbose().log(
                "App measurement setting deferred collection", deferred);
        SharedPreferences.Editor edit = getPreferences().edit();
        edit.putBoolean("deferred_analytics_collection", deferred);
        edit.apply();
    }

    /**
     * Calling this before onInitialize has set prefs fails the checks. That is why onInitialize
     * and isDeferredAnalyticsCollectionSet read the prefs field directly.
     */
    protected final SharedPreferences getPreferences() {
        verifyAccess();
        verifyInitialized();
        Checks.checkNotNull(prefs);
        return prefs;
    }

    final Pair getAdvertisingIdInfo(String configKey) {
        verifyAccess();
        long now = service.getClock().now();
        String advertisingId = this.advertisingId;
        // A cached id is reused until its expiry time has passed.
        if (advertisingId != null && now < advertisingIdExpiry) {
            boolean limitAdTracking = this.limitAdTracking;
            return new Pair<>(advertisingId, limitAdTracking);
        }
        // The expiry is set before the fetch, so even a failed fetch, which leaves an empty id, is
        // reused until it expires. For example, now = 1000 with a configured 300 gives an expiry
        // of 1300, and calls made before 1300 return the cached pair.
        advertisingIdExpiry = now + service.getConfig()
                .getLong(configKey, MeasurementFlags.adIdCacheTime);
        // The version-check skip is turned on just around the fetch and turned off again once the
        // fetch returns or its exception is caught.
        AdvertisingIds.setShouldSkipGmsCoreVersionCheck(true);
        try {
            AdvertisingIds.IdInfo advertisingIdInfo = AdvertisingIds.getAdvertisingIdInfo
                    (service.getContext());
            // The id is reset to empty first, so a null id from the lookup leaves an empty string
            // rather than the previous id.
            this.advertisingId = "";
            String id = advertisingIdInfo.getId();
            if (id != null) {
                this.advertisingId = id;
            }
            this.limitAdTracking = advertisingIdInfo.isLimitAdTrackingEnabled();
        } catch (Exception e) {
            service.getLogger().warning()
                    .log("Unable to get advertising id", e);
            this.advertisingId = "";
        }
        AdvertisingIds.setShouldSkipGmsCoreVersionCheck(false);
        String currentId = this.advertisingId;
        boolean limitAdTracking = this.limitAdTracking;
        return new Pair<>(currentId, limitAdTracking);
    }

    final void setMeasurementEnabled(Boolean value) {
        verifyAccess();
        SharedPreferences.Editor edit = getPreferences().edit();
        // A null value removes the key, so getMeasurementEnabled returns null again.
        if (value != null) {
            edit.putBoolean("measurement_enabled", value);
        } else {
            edit.remove("measurement_enabled");
        }
        edit.apply();
    }

    final boolean isDeferredAnalyticsCollectionSet() {
        // Reads the field directly, so before onInitialize this returns false instead of failing
        // the access checks.
        SharedPreferences preferences = prefs;
        if (preferences == null) {
            return false;
        }
        return preferences.contains("deferred_analytics_collection");
    }

    final boolean isSessionTimedOut(long now) {
        // True when more than sessionTimeout ms have passed since the last pause. With a timeout
        // of 1800000 and a last pause at 5000, now = 1805001 gives 5001 > 5000, which is true,
        // while now = 1805000 gives exactly 5000, which is false.
        return now - sessionTimeout.get() > lastPauseTime.get();
    }

    final boolean isConsentSourceValid(int value) {
        // A missing consent_source defaults to 100, and ConsentSettings.canReplace decides whether
        // the given source may replace the stored one.
        return ConsentSettings.canReplace(
                value, getPreferences().getInt("consent_source", 100));
    }

    @Override
    protected final boolean isDefaultEnabled() {
        return true;
    }
}
