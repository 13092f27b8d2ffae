/*
 * Collects analytics events, user properties, consent and measurement settings from callers,
 * checks them, and passes them to the device's dispatcher, mostly by queuing tasks through
 * device.getSettings(). Public calls such as logEvent and setMeasurementEnabled copy their inputs
 * and queue a task. The package-private and protected methods do the checking and dispatch, and
 * they begin with assertInitialized and checkReady. Consent moves in two stages: setConsent ranks
 * and merges a proposal under a lock and stamps it with a rising sequence number, then access$5300
 * writes it to shared preferences only if that sequence and source still beat what was stored. The
 * cached app instance id, default event parameters, the first-open flag and the preference store
 * are shared by these paths.
 */
package o;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Reaches all services through the inherited device field and reports isEnabled as false.
 */
public final class MeasurementFrontend extends MeasurementComponent {

    /**
     * At most one interceptor is held. When set, events that apply defaults and don't have
     * reserved names go to it instead of the dispatcher, unless the origin is "am".
     */
    private EventInterceptor eventInterceptor;

    /**
     * Not assigned by any method here; unregisterLifecycleCallbacks skips the call while it is
     * null.
     */
    public AppLifecycleCallbacks activityLifecycleCallbacks;

    /**
     * Set on the first logEventInternalImpl call that passes the enablement and safelist checks,
     * so the reflective Tag Manager lookup is tried at most once per instance.
     */
    private boolean tagManagerInitAttempted;

    /**
     * A copy-on-write set lets logEventInternalImpl iterate listeners while others register or
     * unregister, and it rejects duplicates, which setEventListener reports.
     */
    private final Set<AnalyticsEventListener> eventListeners = new CopyOnWriteArraySet<>();

    /**
     * Guards consentSettings and consentSource together, so the precedence check and the merge in
     * setConsent happen as one step.
     */
    private final Object lock = new Object();

    /**
     * Stays true until recordAppLaunch runs with data collection supported. updateMeasurementState
     * uses it to record the launch once, and resetAnalyticsData sets it back to true when
     * measurement is disabled at reset time.
     */
    protected boolean firstOpenPending = true;

    /**
     * Passed to every reportEventError call in this class, so validation failures are reported
     * through this frontend.
     */
    private final EventErrorCallback errorCallback = new EventErrorReporter(this);

    /**
     * Cleared on reset and whenever consent actually changes, so readers don't see an id from
     * before the change; setAppInstanceId refills it.
     */
    private final AtomicReference<String> appInstanceId = new AtomicReference<>();

    /**
     * Holds the merged in-memory consent, starting with both values null, and is replaced only
     * under lock.
     */
    private ConsentSettings consentSettings = new ConsentSettings(null, null);

    /**
     * Source of the in-memory consent, starting at 100; setConsent compares each proposed source
     * against it with ConsentSettings.isHigherPrecedence.
     */
    private int consentSource = 100;

    /**
     * Sequence of the last consent written by access$5300. The start value of -1 means the first
     * sequence, 0, can never fail the out-of-date test.
     */
    long storedConsentSequence = -1L;

    /**
     * Source of the last written consent, kept in step with storedConsentSequence.
     */
    int storedConsentSource = 100;

    /**
     * Gives each accepted consent update the next number, starting at 0, so the writing side can
     * tell an update that was overtaken by a newer one.
     */
    private final AtomicLong consentSequence = new AtomicLong(0L);

    /**
     * Built from the same service this component wraps.
     */
    final EventRecorder eventRecorder;

    protected MeasurementFrontend(MeasurementService service) {
        super(service);
        this.eventRecorder = new EventRecorder(service);
    }

    /**
     * Writes an accepted consent update on the worker side. It drops the update when the sequence
     * is not newer than the stored one and the stored source wins the precedence test. Otherwise
     * it asks the preference store whether the source may override. Only then are the settings
     * string and source written, the stored fields updated and the dispatcher told the
     * analyticsGranted flag that was passed in.
     */
    static void access$5300(MeasurementFrontend frontend, ConsentSettings settings, int source, long sequence,
            boolean analyticsGranted, boolean refreshAppInstanceId) {
        frontend.assertInitialized();
        frontend.checkReady();
        // Both parts must hold. For example, storedConsentSequence 5 and sequence 3 is dropped
        // only if the stored source wins isHigherPrecedence, while sequence 6 is never dropped
        // here.
        if (sequence <= frontend.storedConsentSequence
                && ConsentSettings.isHigherPrecedence(frontend.storedConsentSource, source)) {
            frontend.device.getLogger().info()
                    .log("Dropped out-of-date consent setting, proposed settings", settings);
            return;
        }
        PreferenceStore store = frontend.device.getPreferenceStore();
        MeasurementService service = store.device;
        store.assertInitialized();
        // The store makes the final precedence call against what is on disk; a rejected source
        // falls through to the info log below.
        if (store.canOverrideConsentSource(source)) {
            SharedPreferences.Editor editor = store.getPreferences().edit();
            editor.putString("consent_settings", settings.toPreferenceString());
            editor.putInt("consent_source", source);
            // apply() writes in the background, so the in-memory stored fields are updated before
            // the disk write is known to have finished.
            editor.apply();
            frontend.storedConsentSequence = sequence;
            frontend.storedConsentSource = source;
            frontend.device.getDispatcher().onConsentUpdated(analyticsGranted);
            // A fresh reference is passed and not read again here, so only the fetch's effects on
            // the dispatcher matter.
            if (refreshAppInstanceId) {
                frontend.device.getDispatcher().fetchAppInstanceId(new AtomicReference());
            }
            return;
        }
        frontend.device.getLogger().info()
                .log("Lower precedence consent source ignored, proposed source", Integer.valueOf(source));
    }

    /**
     * Compares the new consent with the previous one for analytics and ad storage only. When
     * either became granted, or hasChangedFor reports a change, it dispatches through the app
     * metadata; otherwise it returns without doing anything. Any throwable, checked or not, is
     * rethrown as is through rethrowUnchecked.
     */
    static void access$6000(MeasurementFrontend frontend, ConsentSettings settings, ConsentSettings previousSettings) {
        try {
            // Only these two consent types are checked; a change in any other type can't trigger
            // the dispatch below.
            ConsentType[] types = {ConsentType.ANALYTICS_STORAGE, ConsentType.AD_STORAGE};
            boolean newlyGranted = false;
            for (int i = 0; i < types.length; i++) {
                ConsentType type = types[i];
                // Stops at the first type that moves from not granted to granted, for example
                // analytics denied before and granted now.
                if (!previousSettings.isGranted(type) && settings.isGranted(type)) {
                    newlyGranted = true;
                    break;
                }
            }
            // Computed separately from newlyGranted; either one being true is enough to continue.
            boolean changed = settings.hasChangedFor(previousSettings,
                    ConsentType.ANALYTICS_STORAGE, ConsentType.AD_STORAGE);
            if (!newlyGranted && !changed) {
                return;
            }
            AppMetadata appMetadata = frontend.device.getAppMetadata();
            // Dispatches through the app metadata, keyed by its identity hash
            AppMetadata.dispatch(new Object[]{appMetadata}, -1407763629, 1407763629,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                            .invoke(null, appMetadata)).intValue());
        } catch (Throwable th) {
            // The original throwable, including checked reflection exceptions, propagates without
            // being wrapped.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Always returns false to MeasurementComponent.
     */
    @Override
    protected final boolean isEnabled() {
        return false;
    }

    /**
     * The unchecked cast to T lets checked throwables leave without a throws clause. The
     * RuntimeException return type only lets callers write throw rethrowUnchecked(th); the method
     * itself always throws.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Reapplies cached state after enablement changes. First it replays the personalized-ads
     * choice from npaCache as the _npa user property. Then, if measurement is enabled and a first
     * launch is pending, it records the launch, resets session tracking when that flag is on and
     * queues AppLaunchTask. Otherwise it only asks the dispatcher to reset its state.
     */
    final void updateMeasurementState() {
        assertInitialized();
        String npa = this.device.getPreferenceStore().npaCache.get();
        // A null cache means no choice was ever recorded, so _npa is left alone; "unset" clears it
        // with a null value.
        if (npa != null) {
            if ("unset".equals(npa)) {
                setUserPropertyInternal("app", "_npa", null, this.device.getClock().currentTimeMillis());
            } else {
                // "true" maps to 1 and any other string to 0. This mirrors
                // setUserPropertyInternal, which caches "true" when the caller passed
                // allow_personalized_ads = "false".
                long npaValue = "true".equals(npa) ? 1L : 0L;
                long timestamp = this.device.getClock().currentTimeMillis();
                setUserPropertyInternal("app", "_npa", Long.valueOf(npaValue), timestamp);
            }
        }
        if (this.device.isAppMeasurementEnabled() && this.firstOpenPending) {
            this.device.getLogger().verbose().log("Recording app launch after enabling measurement for the first time (FE)");
            recordAppLaunch();
            // Called right before the SESSION_TRACKING check, the same pairing used twice in
            // resetAnalyticsData.
            FeatureFlagLoader.load();
            if (this.device.getFeatureFlags().isEnabled(null, FeatureFlag.SESSION_TRACKING)) {
                this.device.getSessionManager().sessionTracker.reset();
            }
            this.device.getSettings().runOnWorker(new AppLaunchTask(this));
            // Returns early, so the dispatcher reset below runs only when no launch was recorded.
            return;
        }
        this.device.getLogger().verbose().log("Updating Scion state (FE)");
        this.device.getDispatcher().resetState();
    }

    /**
     * Stores the flag, which may be null, in the preference store. When persist is true it also
     * mirrors the flag in measurement_enabled_from_api, removing the key for null so
     * setConsentSettings later reads it as never set.
     */
    final void setMeasurementEnabledInternal(Boolean enabled, boolean persist) {
        assertInitialized();
        checkReady();
        this.device.getLogger().verbose().log("Setting app measurement enabled (FE)", enabled);
        this.device.getPreferenceStore().setMeasurementEnabled(enabled);
        if (persist) {
            PreferenceStore store = this.device.getPreferenceStore();
            MeasurementService service = store.device;
            store.assertInitialized();
            SharedPreferences.Editor edit = store.getPreferences().edit();
            if (enabled != null) {
                edit.putBoolean("measurement_enabled_from_api", enabled.booleanValue());
            } else {
                edit.remove("measurement_enabled_from_api");
            }
            edit.apply();
        }
        // Skips the state update when data collection is off and the call would enable or leave
        // the flag unset. Disabling always goes through, and so does any call while collection is
        // on. For example, collection off with TRUE returns here, but collection off with FALSE
        // calls updateMeasurementState.
        if (!this.device.isDataCollectionEnabled() && (enabled == null || enabled.booleanValue())) {
            return;
        }
        updateMeasurementState();
    }

    /**
     * The change runs later on the worker through SetMeasurementEnabledTask, so it may not have
     * taken effect when this returns.
     */
    public final void setMeasurementEnabled(Boolean enabled) {
        checkReady();
        this.device.getSettings().runOnWorker(new SetMeasurementEnabledTask(this, enabled));
    }

    /**
     * Checks a user property name and value, reports failures through errorCallback and otherwise
     * queues the property on the worker. Internal callers use validateUserPropertyName. Public
     * names must pass isValidName, avoid the reserved prefixes (status 15) and fit 24 characters
     * (status 6 otherwise). A null value skips the value checks and is queued as null.
     */
    public final void logEventOrUserProperty(String origin, String name, Object value, boolean internal, long timestamp) {
        // A null origin defaults to "app".
        String resolvedOrigin = origin == null ? "app" : origin;
        int status;
        if (internal) {
            status = this.device.getValidator().validateUserPropertyName(name);
        } else {
            EventValidator validator = this.device.getValidator();
            if (validator.isValidName("user property", name)) {
                if (!validator.isNotReserved("user property", UserPropertyNames.RESERVED_PREFIXES, null, name)) {
                    status = 15;
                } else {
                    validator.device.getFeatureFlags();
                    if (validator.isValidLength("user property", 24, name)) {
                        status = 0;
                    } else {
                        status = 6;
                    }
                }
            } else {
                status = 6;
            }
        }
        if (status != 0) {
            EventValidator validator = this.device.getValidator();
            this.device.getFeatureFlags();
            // The name is cut to 24 characters for the _ev parameter of the error report, along
            // with its original length; a null name reports length 0.
            String truncated = validator.truncate(name, 24, true);
            int length = name != null ? name.length() : 0;
            this.device.getValidator().reportEventError(this.errorCallback, null, status, "_ev", truncated, length);
            return;
        }
        if (value != null) {
            int valueStatus = this.device.getValidator().getValueStatus(name, value);
            if (valueStatus != 0) {
                EventValidator validator = this.device.getValidator();
                this.device.getFeatureFlags();
                String truncated = validator.truncate(name, 24, true);
                // Only text values report their length; values of other types report 0.
                int length = (value instanceof String) || (value instanceof CharSequence) ? value.toString().length() : 0;
                this.device.getValidator().reportEventError(this.errorCallback, null, valueStatus, "_ev", truncated, length);
                return;
            }
            Object normalizedValue = this.device.getValidator().normalizeValue(name, value);
            // A null result from normalizeValue drops the property with no error report.
            if (normalizedValue != null) {
                queueUserProperty(resolvedOrigin, name, timestamp, normalizedValue);
            }
            return;
        }
        queueUserProperty(resolvedOrigin, name, timestamp, null);
    }

    /**
     * Data collection should be on when analytics and ad storage are both granted, or when the
     * dispatcher has pending consent. Only when that differs from the device's current flag does
     * this method change the flag and possibly measurement enablement.
     */
    final void setConsentSettings(ConsentSettings settings) {
        assertInitialized();
        boolean collectionEnabled = (settings.isGranted(ConsentType.ANALYTICS_STORAGE)
                && settings.isGranted(ConsentType.AD_STORAGE))
                || this.device.getDispatcher().hasPendingConsent();
        if (collectionEnabled != this.device.isDataCollectionEnabled()) {
            this.device.setDataCollectionEnabled(collectionEnabled);
            PreferenceStore store = this.device.getPreferenceStore();
            MeasurementService service = store.device;
            store.assertInitialized();
            Boolean enabledFromApi;
            if (store.getPreferences().contains("measurement_enabled_from_api")) {
                enabledFromApi = store.getPreferences().getBoolean("measurement_enabled_from_api", true);
            } else {
                enabledFromApi = null;
            }
            // Disabling is always applied; enabling only if the API never set measurement or set
            // it to true. For example, collection turning on while measurement_enabled_from_api is
            // false changes nothing. persist is false, so the API preference itself is left as it
            // was.
            if (!collectionEnabled || enabledFromApi == null || enabledFromApi.booleanValue()) {
                setMeasurementEnabledInternal(Boolean.valueOf(collectionEnabled), false);
            }
        }
    }

    /**
     * Returns the current screen's screenName, or null when the screen tracker has no current
     * screen.
     */
    public final String getSessionId() {
        ScreenInfo screen = this.device.getScreenTracker().getCurrentScreen();
        if (screen != null) {
            return screen.screenName;
        }
        return null;
    }

    /**
     * Blocks for up to 15 seconds while DoubleFlagTask fills the reference, and casts whatever
     * awaitValue returns to Double.
     */
    public final Double getDoubleTestFlag() {
        AtomicReference reference = new AtomicReference<>();
        return (Double) this.device.getSettings().awaitValue(reference, 15000L, "double test flag value", new DoubleFlagTask(this, reference));
    }

    /**
     * Same 15-second wait as the other flag getters, using BooleanFlagTask.
     */
    public final Boolean getBooleanTestFlag() {
        AtomicReference reference = new AtomicReference<>();
        return (Boolean) this.device.getSettings().awaitValue(reference, 15000L, "boolean test flag value", new BooleanFlagTask(this, reference));
    }

    /**
     * Blocks for up to five seconds waiting on a worker task, so it returns an empty map when
     * called on the worker thread or the main thread.
     */
    public final Map getUserProperties(String origin, String namePrefix, boolean includeInternal) {
        if (this.device.getSettings().isWorkerThread()) {
            this.device.getLogger().warn().log("Cannot get user properties from analytics worker thread");
            return Collections.emptyMap();
        }
        this.device.getAppInfo();
        if (Threads.isMainThread()) {
            this.device.getLogger().warn().log("Cannot get user properties from main thread");
            return Collections.emptyMap();
        }
        AtomicReference reference = new AtomicReference<>();
        this.device.getSettings().awaitValue(reference, 5000L, "get user properties", new UserPropertiesTask(this, reference, null, origin, namePrefix, includeInternal));
        List<UserProperty> properties = (List<UserProperty>) reference.get();
        // A null list means the wait timed out or the task stored nothing, and both cases return
        // an empty map.
        if (properties == null) {
            this.device.getLogger().warn().log("Timed out waiting for handle get user properties, includeInternal", Boolean.valueOf(includeInternal));
            return Collections.emptyMap();
        }
        Map map = new CompactMap<>(properties.size());
        for (UserProperty property : properties) {
            Object value = property.getValue();
            // Properties whose value is null are left out of the map.
            if (value != null) {
                map.put(property.name, value);
            }
        }
        return map;
    }

    /**
     * The cached id is cleared at once, before the reset task runs, so getAppInstanceId returns
     * null until setAppInstanceId supplies a new one.
     */
    public final void resetAnalyticsData(long timestamp) {
        this.appInstanceId.set(null);
        this.device.getSettings().runOnWorker(new ResetAnalyticsTask(this, timestamp));
    }

    /**
     * Resets on the worker side. It cancels engagement tracking, clears session, user id, rollout
     * and default-parameter state, and uses timestamp as the new session start. It clears
     * dispatcher data when asked and re-arms firstOpenPending if measurement is off. Any throwable
     * is rethrown as is.
     */
    final void resetAnalyticsData(long timestamp, boolean clearDispatcher) {
        try {
            assertInitialized();
            checkReady();
            this.device.getLogger().verbose().log("Resetting analytics data (FE)");
            SessionManager sessionManager = this.device.getSessionManager();
            sessionManager.assertInitialized();
            SessionTracker sessionTracker = sessionManager.sessionTracker;
            // Engagement is cancelled before any preferences are cleared.
            sessionManager.engagementTracker.cancel();
            SessionTimers.reset();
            if (this.device.getFeatureFlags().isEnabled(null, FeatureFlag.RESET_ANALYTICS)) {
                AppMetadata appMetadata = this.device.getAppMetadata();
                AppMetadata.dispatch(new Object[]{appMetadata}, -1407763629, 1407763629,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                                .invoke(null, appMetadata)).intValue());
            }
            boolean measurementEnabled = this.device.isAppMeasurementEnabled();
            PreferenceStore store = this.device.getPreferenceStore();
            store.sessionStart.set(timestamp);
            // The rollout value that logEventInternalImpl keeps for _ffr lives in
            // appInstanceCache, and it is cleared here only when it is non-empty.
            if (!TextUtils.isEmpty(store.device.getPreferenceStore().appInstanceCache.get())) {
                store.appInstanceCache.set(null);
            }
            FeatureFlagLoader.load();
            if (store.device.getFeatureFlags().isEnabled(null, FeatureFlag.SESSION_TRACKING)) {
                store.sessionId.set(0L);
            }
            store.engagementTime.set(0L);
            // resetDataCollection is called only while startup isn't done, and it receives true
            // when measurement is disabled.
            if (!store.device.getFeatureFlags().isStartupDone()) {
                store.resetDataCollection(!measurementEnabled);
            }
            store.userIdCache.set(null);
            store.lastEventTime.set(0L);
            store.eventParamsCache.setBundle(null);
            // With clearDispatcher false, only local state is reset and the dispatcher keeps its
            // data.
            if (clearDispatcher) {
                this.device.getDispatcher().clearData();
            }
            FeatureFlagLoader.load();
            if (this.device.getFeatureFlags().isEnabled(null, FeatureFlag.SESSION_TRACKING)) {
                this.device.getSessionManager().sessionTracker.reset();
            }
            // Enabled at reset time gives false, and disabled gives true, so
            // updateMeasurementState records a fresh launch once measurement is turned on.
            this.firstOpenPending = !measurementEnabled;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Refills the cache that resets and consent changes clear.
     */
    final void setAppInstanceId(String id) {
        this.appInstanceId.set(id);
    }

    /**
     * Registering the same listener twice logs an error and leaves a single registration.
     */
    public final void setEventListener(AnalyticsEventListener listener) {
        checkReady();
        Checks.checkNotNull(listener);
        if (!this.eventListeners.add(listener)) {
            this.device.getLogger().error().log("OnEventListener already registered");
        }
    }

    /**
     * Null clears the interceptor, and setting the same instance again is allowed. Setting a
     * different one while one is already set fails Checks.checkState.
     */
    public final void setEventInterceptor(EventInterceptor interceptor) {
        assertInitialized();
        checkReady();
        if (interceptor != null) {
            EventInterceptor currentInterceptor = this.eventInterceptor;
            if (interceptor != currentInterceptor) {
                Checks.checkState(currentInterceptor == null, "EventInterceptor already set.");
            }
        }
        this.eventInterceptor = interceptor;
    }

    /**
     * Ranks and merges proposed consent under lock, then hands the merged result to a task with
     * the next sequence number. Settings that give neither analytics nor ad storage are discarded
     * unless source is -10. A source that loses isHigherPrecedence against the current source is
     * logged and ignored.
     */
    public final void setConsent(ConsentSettings settings, int source, long timestamp) {
        ConsentSettings mergedSettings = settings;
        checkReady();
        if (source != -10 && settings.getAnalyticsStorage() == null && settings.getAdStorage() == null) {
            this.device.getLogger().notice().log("Discarding empty consent settings");
            return;
        }
        ConsentSettings previousSettings;
        boolean accepted;
        boolean changed;
        boolean analyticsNewlyGranted;
        synchronized (this.lock) {
            previousSettings = this.consentSettings;
            if (ConsentSettings.isHigherPrecedence(source, this.consentSource)) {
                // changed and analyticsNewlyGranted compare the proposal with the settings before
                // the merge.
                changed = settings.isDifferentFrom(this.consentSettings);
                analyticsNewlyGranted = settings.isGranted(ConsentType.ANALYTICS_STORAGE)
                        && !this.consentSettings.isGranted(ConsentType.ANALYTICS_STORAGE);
                // The merged object becomes current and is what the tasks below receive.
                mergedSettings = settings.mergeWith(this.consentSettings);
                this.consentSettings = mergedSettings;
                this.consentSource = source;
                accepted = true;
            } else {
                changed = false;
                analyticsNewlyGranted = false;
                accepted = false;
            }
        }
        if (!accepted) {
            // mergedSettings still equals the proposal on this path, so the log shows what was
            // offered.
            this.device.getLogger().info().log("Ignoring lower-priority consent settings, proposed settings", mergedSettings);
            return;
        }
        // Only accepted updates use up a number, and the number is taken outside the lock.
        long sequence = this.consentSequence.getAndIncrement();
        // A real change clears the cached instance id and always goes through post, whatever the
        // source.
        if (changed) {
            this.appInstanceId.set(null);
            this.device.getSettings().post(new ConsentUpdateTask(this, mergedSettings, timestamp, source, sequence, analyticsNewlyGranted, previousSettings));
            return;
        }
        ConsentApplyTask task = new ConsentApplyTask(this, mergedSettings, source, sequence, analyticsNewlyGranted, previousSettings);
        // Unchanged settings run on the worker, except for sources 30 and -10, which use post like
        // changed settings.
        if (source != 30 && source != -10) {
            this.device.getSettings().runOnWorker(task);
            return;
        }
        this.device.getSettings().post(task);
    }

    /**
     * Checks that the name isn't empty, then returns 25 whatever the name is.
     */
    public final int getMaxUserPropertyNameLength(String name) {
        Checks.checkNotEmpty(name);
        this.device.getFeatureFlags();
        return 25;
    }

    /**
     * Builds a bundle with name and a creation_timestamp taken now. It adds the expired event name
     * and params only when a name is given, and the params are stored as passed, even if null.
     */
    public final void sendExpiredConditionalEvent(String name, String expiredEventName, Bundle expiredEventParams) {
        long currentTimeMillis = this.device.getClock().currentTimeMillis();
        Checks.checkNotEmpty(name);
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putLong("creation_timestamp", currentTimeMillis);
        if (expiredEventName != null) {
            bundle.putString("expired_event_name", expiredEventName);
            bundle.putBundle("expired_event_params", expiredEventParams);
        }
        this.device.getSettings().runOnWorker(new ExpiredEventTask(this, bundle));
    }

    /**
     * Merges new parameters into the stored defaults, caps their number, then stores them and
     * pushes them to the dispatcher. Null params replace the defaults with an empty bundle.
     * Entries with a wrong type or a reserved name are skipped, a null value removes its key, and
     * valid values are added.
     */
    public final void setDefaultEventParameters(Bundle params) {
        if (params == null) {
            this.device.getPreferenceStore().eventParamsCache.setBundle(new Bundle());
            return;
        }
        Bundle defaults = this.device.getPreferenceStore().eventParamsCache.getBundle();
        for (String key : params.keySet()) {
            Object value = params.get(key);
            // Only String, Long, Double and null pass this check; an Integer, for example, is
            // rejected. Error 27 is reported only when isUnsupportedType says so.
            if (value != null && !(value instanceof String) && !(value instanceof Long) && !(value instanceof Double)) {
                if (this.device.getValidator().isUnsupportedType(value)) {
                    this.device.getValidator().reportEventError(this.errorCallback, null, 27, null, null, 0);
                }
                this.device.getLogger().notice().logPair("Invalid default event parameter type. Name, value", key, value);
                continue;
            }
            if (EventValidator.isReservedName(key)) {
                this.device.getLogger().notice().log("Invalid default event parameter name. Name", key);
                continue;
            }
            // A null value removes an existing default instead of storing it.
            if (value == null) {
                defaults.remove(key);
                continue;
            }
            EventValidator validator = this.device.getValidator();
            this.device.getFeatureFlags();
            // Values are checked with a limit of 100 before being stored with their type.
            if (validator.validateParam("param", key, 100, value)) {
                this.device.getValidator().putTypedParam(defaults, key, value);
            }
        }
        this.device.getValidator();
        int maxParams = this.device.getFeatureFlags().getMaxEventParams();
        // Keeps the first maxParams keys in sorted order. For example, a limit of 2 with keys c, a
        // and b keeps a and b, removes c and reports error 26.
        if (defaults.size() > maxParams) {
            int count = 0;
            for (String key : new TreeSet<>(defaults.keySet())) {
                count++;
                if (count > maxParams) {
                    defaults.remove(key);
                }
            }
            this.device.getValidator().reportEventError(this.errorCallback, null, 26, null, null, 0);
            this.device.getLogger().notice().log("Too many default event parameters set. Discarding beyond event parameter limit");
        }
        // The capped bundle is both stored in preferences and sent to the dispatcher.
        this.device.getPreferenceStore().eventParamsCache.setBundle(defaults);
        this.device.getDispatcher().setDefaultEventParams(defaults);
    }

    /**
     * Uses the current time, allows internal names and applies defaults.
     */
    public final void logEvent(String origin, String name, Bundle params) {
        logEventInternal(origin, name, params, true, true, this.device.getClock().currentTimeMillis());
    }

    /**
     * Defaults origin to "app" and params to an empty bundle. screen_view events go to the screen
     * tracker instead of the event queue; all others are deep-copied and queued. Params get
     * normalized when defaults are off, no interceptor is set or the name is reserved.
     */
    public final void logEventInternal(String origin, String name, Bundle params, boolean allowInternalNames, boolean applyDefaults, long timestamp) {
        if (origin == null) {
            origin = "app";
        }
        if (params == null) {
            params = new Bundle();
        }
        if (name == "screen_view") {
            this.device.getScreenTracker().setScreenView(params, timestamp);
        } else if (name == null || !name.equals("screen_view")) {
            queueEventWithDeepCopy(origin, name, timestamp, params, applyDefaults, !applyDefaults || this.eventInterceptor == null || EventValidator.isReservedName(name), allowInternalNames, null);
        } else {
            this.device.getScreenTracker().setScreenView(params, timestamp);
        }
    }

    /**
     * Makes sure the service is started, then queues with origin "auto" and the current time.
     * Defaults are off, normalization is on, internal names are allowed and appId is passed on.
     */
    public final void logEventWithOrigin(String origin, String name, Bundle params, String appId) {
        MeasurementService.ensureStarted();
        queueEventWithDeepCopy("auto", name, this.device.getClock().currentTimeMillis(), params, false, true, true, appId);
    }

    /**
     * Stamps the current time and delegates to logEventAtTime.
     */
    final void logEventWithAutoOrigin(String origin, String name, Bundle params) {
        assertInitialized();
        logEventAtTime(origin, name, this.device.getClock().currentTimeMillis(), params);
    }

    /**
     * Runs the event path directly instead of queuing it, with defaults on and internal names
     * allowed. Params are normalized when no interceptor is set or the name is reserved.
     */
    final void logEventAtTime(String origin, String name, long timestamp, Bundle params) {
        assertInitialized();
        logEventInternalImpl(origin, name, timestamp, params, true, this.eventInterceptor == null || EventValidator.isReservedName(name), true, null);
    }

    /**
     * Checks and dispatches one event. It drops the event if measurement is off or the name isn't
     * safelisted, tries Tag Manager once, records a campaign gclid, adds stored defaults and
     * checks public names. It then hands the event to an interceptor if one applies. Otherwise it
     * checks params, updates session and rollout state, enqueues the event and notifies listeners.
     */
    protected final void logEventInternalImpl(String origin, String name, long timestamp, Bundle params, boolean applyDefaults, boolean normalizeParams, boolean allowInternalNames, String appId) {
        Checks.checkNotEmpty(origin);
        Checks.checkNotNull(params);
        assertInitialized();
        checkReady();
        if (!this.device.isAppMeasurementEnabled()) {
            this.device.getLogger().verbose().log("Event not sent since app measurement is disabled");
            return;
        }
        List safelistedEvents = this.device.getAppMetadata().getSafelistedEvents();
        // A null safelist allows every event, while an empty list drops all of them.
        if (safelistedEvents != null && !safelistedEvents.contains(name)) {
            this.device.getLogger().verbose().logPair("Dropping non-safelisted event. event name, origin", name, origin);
            return;
        }
        // The flag is set before the attempt, so a failed lookup or call is not retried.
        if (!this.tagManagerInitAttempted) {
            this.tagManagerInitAttempted = true;
            try {
                // Loads the class with the app context's class loader when Tag Manager isn't
                // initialized yet; a missing class is only logged at info level.
                Class<?> cls = !this.device.isTagManagerInitialized() ? Class.forName("com.google.android.gms.tagmanager.TagManagerService", true, this.device.getContext().getClassLoader()) : Class.forName("com.google.android.gms.tagmanager.TagManagerService");
                try {
                    cls.getDeclaredMethod("initialize", new Class[]{Context.class}).invoke(null, new Object[]{this.device.getContext()});
                } catch (Exception e) {
                    this.device.getLogger().error().log("Failed to invoke Tag Manager's initialize() method", e);
                }
            } catch (ClassNotFoundException e) {
                this.device.getLogger().info().log("Tag Manager is not found and thus will not be used");
            }
        }
        // A _cmp event carrying gclid also records it as the _lgclid user property with origin
        // auto.
        if ("_cmp".equals(name) && params.containsKey("gclid")) {
            this.device.getAppInfo();
            setUserPropertyInternal("auto", "_lgclid", params.getString("gclid"), this.device.getClock().currentTimeMillis());
        }
        this.device.getAppInfo();
        // Stored defaults are added only when applyDefaults is set and
        // EventValidator.isReservedEventName accepts the name.
        if (applyDefaults && EventValidator.isReservedEventName(name)) {
            this.device.getValidator().addMissingParams(params, this.device.getPreferenceStore().eventParamsCache.getBundle());
        }
        // Public names are checked unless internal names are allowed, and _iap is exempt. Status
        // 13 means a reserved prefix or name; 2 means an invalid name or one longer than 40.
        if (!allowInternalNames) {
            this.device.getAppInfo();
            if (!"_iap".equals(name)) {
                EventValidator validator = this.device.getValidator();
                int status;
                if (validator.isValidName("event", name)) {
                    if (!validator.isNotReserved("event", EventNameLists.PREFIXES, EventNameLists.RESERVED, name)) {
                        status = 13;
                    } else {
                        validator.device.getFeatureFlags();
                        status = validator.isValidLength("event", 40, name) ? 0 : 2;
                    }
                } else {
                    status = 2;
                }
                if (status != 0) {
                    this.device.getLogger().alert().log("Invalid public event name. Event will not be logged (FE)", this.device.getLogFormatter().formatEventName(name));
                    EventValidator truncatingValidator = this.device.getValidator();
                    this.device.getFeatureFlags();
                    String truncated = truncatingValidator.truncate(name, 40, true);
                    int length = name != null ? name.length() : 0;
                    this.device.getValidator().reportEventError(this.errorCallback, null, status, "_ev", truncated, length);
                    return;
                }
            }
        }
        this.device.getAppInfo();
        ScreenInfo screen = this.device.getScreenTracker().getScreen(false);
        // The screen is marked used when the event doesn't already carry _sc.
        if (screen != null && !params.containsKey("_sc")) {
            screen.used = true;
        }
        EventValidator.setCampaignParams(screen, params, applyDefaults && !allowInternalNames);
        boolean fromAm = "am".equals(origin);
        boolean isReservedName = EventValidator.isReservedName(name);
        // The interceptor takes the event and the method returns, except for origin "am", which
        // goes on to normal dispatch.
        if (applyDefaults && this.eventInterceptor != null && !isReservedName) {
            if (!fromAm) {
                this.device.getLogger().verbose().logPair("Passing event to registered event handler (FE)", this.device.getLogFormatter().formatEventName(name), this.device.getLogFormatter().formatParams(params));
                Checks.checkNotNull(this.eventInterceptor);
                this.eventInterceptor.onEvent(origin, name, params, timestamp);
                return;
            }
            fromAm = true;
        }
        // Everything below needs data collection support; without it the event is dropped with no
        // log.
        if (this.device.isDataCollectionSupported()) {
            int nameStatus = this.device.getValidator().validateEventName(name);
            if (nameStatus != 0) {
                this.device.getLogger().alert().log("Invalid event name. Event will not be logged (FE)", this.device.getLogFormatter().formatEventName(name));
                EventValidator truncatingValidator = this.device.getValidator();
                this.device.getFeatureFlags();
                String truncated = truncatingValidator.truncate(name, 40, true);
                int length = name != null ? name.length() : 0;
                this.device.getValidator().reportEventError(this.errorCallback, appId, nameStatus, "_ev", truncated, length);
                return;
            }
            // These four keys are passed to validateEventParams as the list of keys to keep.
            List keptKeys = ListUtil.listOf(new String[]{"_o", "_sn", "_sc", "_si"});
            Bundle eventParams = this.device.getValidator().validateEventParams(appId, name, params, keptKeys, allowInternalNames);
            Checks.checkNotNull(eventParams);
            this.device.getAppInfo();
            // For _ae with a current screen, the time since the last engagement timestamp is added
            // and the timestamp moved forward. For example, last 10000 ms and now 12500 ms adds
            // 2500; a zero gap adds nothing but still moves the timestamp.
            if (this.device.getScreenTracker().getScreen(false) != null && "_ae".equals(name)) {
                EngagementTracker engagementTracker = this.device.getSessionManager().engagementTracker;
                long now = engagementTracker.owner.device.getClock().elapsedRealtime();
                long elapsed = now - engagementTracker.lastTimestamp;
                engagementTracker.lastTimestamp = now;
                if (elapsed > 0L) {
                    this.device.getValidator().addEngagementTime(eventParams, elapsed);
                }
            }
            RolloutFlags.load();
            if (this.device.getFeatureFlags().isEnabled(null, FeatureFlag.SESSION_START_ROLLOUT)) {
                // With the rollout flag on, a non-auto _ssr event stores its trimmed _ffr value,
                // with blank becoming null, and is dropped when the value matches the stored one.
                // _ae events instead get the stored value attached as _ffr.
                if (!"auto".equals(origin) && "_ssr".equals(name)) {
                    ServiceAware component = this.device.getValidator();
                    String rollouts = eventParams.getString("_ffr");
                    if (TextChecks.isBlank(rollouts)) {
                        rollouts = null;
                    } else if (rollouts != null) {
                        rollouts = rollouts.trim();
                    }
                    if (Equality.equal(rollouts, component.device.getPreferenceStore().appInstanceCache.get())) {
                        component.device.getLogger().verbose().log("Not logging duplicate session_start_with_rollout event");
                        return;
                    }
                    component.device.getPreferenceStore().appInstanceCache.set(rollouts);
                } else if ("_ae".equals(name)) {
                    String rollouts = this.device.getValidator().device.getPreferenceStore().appInstanceCache.get();
                    if (!TextUtils.isEmpty(rollouts)) {
                        eventParams.putString("_ffr", rollouts);
                    }
                }
            }
            List<Bundle> events = new ArrayList<>();
            events.add(eventParams);
            // When a session exists, has expired at this timestamp and was engaged, the _sid, _sno
            // and _se user properties are cleared and engagement time is reset before enqueuing.
            if (this.device.getPreferenceStore().sessionId.get() > 0L
                    && this.device.getPreferenceStore().isSessionExpired(timestamp)
                    && this.device.getPreferenceStore().sessionEngaged.isSet()) {
                this.device.getLogger().debug().log("Current session is expired, remove the session number, ID, and engagement time");
                setUserPropertyInternal("auto", "_sid", null, this.device.getClock().currentTimeMillis());
                setUserPropertyInternal("auto", "_sno", null, this.device.getClock().currentTimeMillis());
                setUserPropertyInternal("auto", "_se", null, this.device.getClock().currentTimeMillis());
                this.device.getPreferenceStore().engagementTime.set(0L);
            }
            // extend_session must be exactly 1 to start or extend a session.
            if (eventParams.getLong("extend_session", 0L) == 1L) {
                this.device.getLogger().debug().log("EXTEND_SESSION param attached: initiate a new session or extend the current active session");
                this.device.getSessionManager().sessionTracker.extendSession(timestamp, true);
            }
            // Keys are walked in sorted order, and Bundle, Parcelable[] and ArrayList values are
            // rewritten as Bundle arrays so nested bundles reach the dispatcher in one form.
            List<String> keys = new ArrayList<>(eventParams.keySet());
            Collections.sort(keys);
            int size = keys.size();
            for (int i = 0; i < size; i++) {
                String key = keys.get(i);
                if (key != null) {
                    this.device.getValidator();
                    Object value = eventParams.get(key);
                    Bundle[] bundles;
                    if (value instanceof Bundle) {
                        bundles = new Bundle[]{(Bundle) value};
                    } else if (value instanceof Parcelable[]) {
                        Parcelable[] parcelables = (Parcelable[]) value;
                        bundles = Arrays.copyOf(parcelables, parcelables.length, Bundle[].class);
                    } else if (value instanceof ArrayList) {
                        ArrayList list = (ArrayList) value;
                        bundles = (Bundle[]) list.toArray(new Bundle[list.size()]);
                    } else {
                        bundles = null;
                    }
                    if (bundles != null) {
                        eventParams.putParcelableArray(key, bundles);
                    }
                }
            }
            // events holds exactly one bundle here, so index 0 keeps the real name; any later
            // entry would be named _ep.
            for (int i = 0; i < events.size(); i++) {
                Bundle event = events.get(i);
                String eventName = i != 0 ? "_ep" : name;
                event.putString("_o", origin);
                // The bundle returned by normalizeBundle replaces event, and that bundle is what
                // gets dispatched and copied for listeners.
                if (normalizeParams) {
                    event = this.device.getValidator().normalizeBundle(event);
                }
                EventParcel parcel = new EventParcel(eventName, new EventParams(event), origin, timestamp);
                this.device.getDispatcher().enqueue(parcel, appId);
                // Listeners are skipped for origin "am", and each listener gets its own copy of
                // the bundle.
                if (!fromAm) {
                    for (AnalyticsEventListener listener : this.eventListeners) {
                        listener.onBundleEvent(origin, name, new Bundle(event), timestamp);
                    }
                }
            }
            this.device.getAppInfo();
            // After dispatch, an _ae event with a current screen records engagement at the current
            // elapsed time.
            if (this.device.getScreenTracker().getScreen(false) != null && "_ae".equals(name)) {
                SessionManager sessionManager = this.device.getSessionManager();
                long now = this.device.getClock().elapsedRealtime();
                sessionManager.engagementTracker.recordEngagement(true, true, now);
            }
        }
    }

    /**
     * Stamps the creation time with the current time.
     */
    public final void setConditionalUserProperty(Bundle bundle) {
        setConditionalUserPropertyAt(bundle, this.device.getClock().currentTimeMillis());
    }

    /**
     * Copies the bundle, strips app_id (logging an error if one was given) and brings the known
     * keys to their expected types. It then requires name, origin and value, and checks name,
     * value, trigger timeout and time to live before queuing ConditionalPropertyTask. Each
     * rejection only logs a warning.
     */
    public final void setConditionalUserPropertyAt(Bundle bundle, long creationTimestamp) {
        Checks.checkNotNull(bundle);
        Bundle property = new Bundle(bundle);
        if (!TextUtils.isEmpty(property.getString("app_id"))) {
            this.device.getLogger().error().log("Package name should be null when calling setConditionalUserProperty");
        }
        property.remove("app_id");
        Checks.checkNotNull(property);
        ConditionalPropertyBundles.getUserPropertyValue(property, "app_id", String.class, null);
        ConditionalPropertyBundles.getUserPropertyValue(property, "origin", String.class, null);
        ConditionalPropertyBundles.getUserPropertyValue(property, "name", String.class, null);
        ConditionalPropertyBundles.getUserPropertyValue(property, "value", Object.class, null);
        ConditionalPropertyBundles.getUserPropertyValue(property, "trigger_event_name", String.class, null);
        ConditionalPropertyBundles.getUserPropertyValue(property, "trigger_timeout", Long.class, 0L);
        ConditionalPropertyBundles.getUserPropertyValue(property, "timed_out_event_name", String.class, null);
        ConditionalPropertyBundles.getUserPropertyValue(property, "timed_out_event_params", Bundle.class, null);
        ConditionalPropertyBundles.getUserPropertyValue(property, "triggered_event_name", String.class, null);
        ConditionalPropertyBundles.getUserPropertyValue(property, "triggered_event_params", Bundle.class, null);
        ConditionalPropertyBundles.getUserPropertyValue(property, "time_to_live", Long.class, 0L);
        ConditionalPropertyBundles.getUserPropertyValue(property, "expired_event_name", String.class, null);
        ConditionalPropertyBundles.getUserPropertyValue(property, "expired_event_params", Bundle.class, null);
        Checks.checkNotEmpty(property.getString("name"));
        Checks.checkNotEmpty(property.getString("origin"));
        Checks.checkNotNull(property.get("value"));
        property.putLong("creation_timestamp", creationTimestamp);
        String name = property.getString("name");
        Object value = property.get("value");
        if (this.device.getValidator().validateUserPropertyName(name) != 0) {
            this.device.getLogger().warn().log("Invalid conditional user property name", this.device.getLogFormatter().formatUserPropertyName(name));
        } else if (this.device.getValidator().getValueStatus(name, value) != 0) {
            this.device.getLogger().warn().logPair("Invalid conditional user property value", this.device.getLogFormatter().formatUserPropertyName(name), value);
        } else {
            Object normalizedValue = this.device.getValidator().normalizeValue(name, value);
            if (normalizedValue == null) {
                this.device.getLogger().warn().logPair("Unable to normalize conditional user property value", this.device.getLogFormatter().formatUserPropertyName(name), value);
                return;
            }
            ConditionalPropertyBundles.putUserPropertyValue(property, normalizedValue);
            long triggerTimeout = property.getLong("trigger_timeout");
            if (!TextUtils.isEmpty(property.getString("trigger_event_name"))) {
                this.device.getFeatureFlags();
                // The trigger timeout is bounded only when a trigger event is named, and it must
                // lie between 1 and 15552000000 ms, that is 180 days.
                if (triggerTimeout > 15552000000L || triggerTimeout < 1L) {
                    this.device.getLogger().warn().logPair("Invalid conditional user property timeout", this.device.getLogFormatter().formatUserPropertyName(name), Long.valueOf(triggerTimeout));
                    return;
                }
            }
            long timeToLive = property.getLong("time_to_live");
            this.device.getFeatureFlags();
            // Time to live is always bounded the same way, so a missing time_to_live, which reads
            // as 0, is rejected.
            if (timeToLive > 15552000000L || timeToLive < 1L) {
                this.device.getLogger().warn().logPair("Invalid conditional user property time to live", this.device.getLogFormatter().formatUserPropertyName(name), Long.valueOf(timeToLive));
            } else {
                this.device.getSettings().runOnWorker(new ConditionalPropertyTask(this, property));
            }
        }
    }

    /**
     * An invalid value is only logged; the bundle is still parsed and passed to setConsent, which
     * may discard it as empty.
     */
    public final void setConsentFromBundle(Bundle bundle, int source, long timestamp) {
        checkReady();
        String invalidValue = ConsentSettings.getInvalidValue(bundle);
        if (invalidValue != null) {
            this.device.getLogger().notice().log("Ignoring invalid consent setting", invalidValue);
            this.device.getLogger().notice().log("Valid consent values are 'granted', 'denied'");
        }
        setConsent(ConsentSettings.fromBundle(bundle), source, timestamp);
    }

    /**
     * Same 15-second wait as the other flag getters, using LongFlagTask.
     */
    public final Long getLongTestFlag() {
        AtomicReference reference = new AtomicReference<>();
        return (Long) this.device.getSettings().awaitValue(reference, 15000L, "long test flag value", new LongFlagTask(this, reference));
    }

    /**
     * Same thread rules and five-second wait as getUserProperties. A timeout returns an empty
     * list; otherwise the results are converted by EventValidator.toConditionalList.
     */
    public final ArrayList getConditionalUserProperties(String origin, String namePrefix) {
        if (this.device.getSettings().isWorkerThread()) {
            this.device.getLogger().warn().log("Cannot get conditional user properties from analytics worker thread");
            return new ArrayList<>(0);
        }
        this.device.getAppInfo();
        if (Threads.isMainThread()) {
            this.device.getLogger().warn().log("Cannot get conditional user properties from main thread");
            return new ArrayList<>(0);
        }
        AtomicReference reference = new AtomicReference<>();
        this.device.getSettings().awaitValue(reference, 5000L, "get conditional user properties", new ConditionalPropertiesTask(this, reference, null, origin, namePrefix));
        List list = (List) reference.get();
        if (list == null) {
            this.device.getLogger().warn().log("Timed out waiting for get conditional user properties", null);
            return new ArrayList<>();
        }
        return EventValidator.toConditionalList(list);
    }

    /**
     * Does nothing unless the application context is an Application and callbacks are present.
     */
    public final void unregisterLifecycleCallbacks() {
        if ((this.device.getContext().getApplicationContext() instanceof Application) && this.activityLifecycleCallbacks != null) {
            ((Application) this.device.getContext().getApplicationContext()).unregisterActivityLifecycleCallbacks(this.activityLifecycleCallbacks);
        }
    }

    /**
     * Maps allow_personalized_ads onto _npa. The string "false" in any case becomes 1, any other
     * non-empty string becomes 0, and null caches "unset". Other values, such as an empty string
     * or a number, keep the original name. The property is then dropped if measurement is disabled
     * or collection unsupported; otherwise it goes to the dispatcher.
     */
    final void setUserPropertyInternal(String origin, String name, Object value, long timestamp) {
        Checks.checkNotEmpty(origin);
        Checks.checkNotEmpty(name);
        assertInitialized();
        checkReady();
        if ("allow_personalized_ads".equals(name)) {
            if (value instanceof String && !TextUtils.isEmpty((String) value)) {
                // For example, "False" lowercases to "false", which gives npa 1 and caches "true".
                Long npa = "false".equals(((String) value).toLowerCase(Locale.ENGLISH)) ? 1L : 0L;
                this.device.getPreferenceStore().npaCache.set(npa.longValue() == 1L ? "true" : "false");
                value = npa;
                name = "_npa";
            } else if (value == null) {
                this.device.getPreferenceStore().npaCache.set("unset");
                name = "_npa";
            }
        }
        if (!this.device.isAppMeasurementEnabled()) {
            this.device.getLogger().debug().log("User property not set since app measurement is disabled");
            return;
        }
        if (!this.device.isDataCollectionSupported()) {
            return;
        }
        UserProperty property = new UserProperty(name, timestamp, value, origin);
        this.device.getDispatcher().setUserProperty(property);
    }

    /**
     * Records the value as the internal _ldl property with origin auto and the current time,
     * checked through validateUserPropertyName.
     */
    public final void setDeferredDeepLinkProperty(String origin, String name, Object value, boolean internal) {
        logEventOrUserProperty("auto", "_ldl", value, true, this.device.getClock().currentTimeMillis());
    }

    /**
     * Returns the cached id without waiting; it stays null after a reset or consent change until
     * setAppInstanceId runs.
     */
    public final String getAppInstanceId() {
        return this.appInstanceId.get();
    }

    /**
     * Same 15-second wait as the other flag getters, using StringFlagTask.
     */
    public final String getStringTestFlag() {
        AtomicReference reference = new AtomicReference<>();
        return (String) this.device.getSettings().awaitValue(reference, 15000L, "String test flag value", new StringFlagTask(this, reference));
    }

    /**
     * Same 15-second wait as the other flag getters, using IntFlagTask.
     */
    public final Integer getIntTestFlag() {
        AtomicReference reference = new AtomicReference<>();
        return (Integer) this.device.getSettings().awaitValue(reference, 15000L, "int test flag value", new IntFlagTask(this, reference));
    }

    /**
     * Returns the current screen's screenClass, or null when there is no current screen.
     */
    public final String getAppInstanceIdFromSession() {
        ScreenInfo screen = this.device.getScreenTracker().getCurrentScreen();
        if (screen != null) {
            return screen.screenClass;
        }
        return null;
    }

    /**
     * With data collection supported, it queues the deferred deep link task when both the flag and
     * the manifest setting are on. It then starts a dispatcher session, clears firstOpenPending
     * and tracks OS version changes. Without support nothing happens and firstOpenPending stays
     * true.
     */
    public final void recordAppLaunch() {
        assertInitialized();
        checkReady();
        if (this.device.isDataCollectionSupported()) {
            if (this.device.getFeatureFlags().isEnabled(null, FeatureFlag.DEFERRED_DEEP_LINK)) {
                FeatureFlags featureFlags = this.device.getFeatureFlags();
                featureFlags.device.getAppInfo();
                Boolean deepLinkEnabled = featureFlags.getManifestFlag("google_analytics_deferred_deep_link_enabled");
                if (deepLinkEnabled != null && deepLinkEnabled.booleanValue()) {
                    this.device.getLogger().verbose().log("Deferred Deep Link feature enabled.");
                    this.device.getSettings().runOnWorker(new DeferredDeepLinkTask(this));
                }
            }
            this.device.getDispatcher().startSession();
            this.firstOpenPending = false;
            PreferenceStore store = this.device.getPreferenceStore();
            store.assertInitialized();
            // The previous version is read before it is overwritten, so the comparison below still
            // sees the old value.
            String previousVersion = store.getPreferences().getString("previous_os_version", null);
            store.device.getEnvironmentInfo().ensureInitialized();
            String version = Build.VERSION.RELEASE;
            if (!TextUtils.isEmpty(version) && !version.equals(previousVersion)) {
                SharedPreferences.Editor edit = store.getPreferences().edit();
                edit.putString("previous_os_version", version);
                edit.apply();
            }
            // _ou is logged only when a previous version existed and differs from the current one,
            // so a first launch just stores the version. For example, stored 12 and now 13 logs
            // _ou with _po=12.
            if (!TextUtils.isEmpty(previousVersion)) {
                this.device.getEnvironmentInfo().ensureInitialized();
                if (!previousVersion.equals(Build.VERSION.RELEASE)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("_po", previousVersion);
                    logEventWithAutoOrigin("auto", "_ou", bundle);
                }
            }
        }
    }

    /**
     * Queues the property on the worker with the arguments as given.
     */
    final void queueUserProperty(String origin, String name, long timestamp, Object value) {
        this.device.getSettings().runOnWorker(new UserPropertyTask(this, origin, name, value, timestamp));
    }

    /**
     * Removing a listener that was never registered logs an error and changes nothing.
     */
    public final void unregisterEventListener(AnalyticsEventListener listener) {
        checkReady();
        Checks.checkNotNull(listener);
        if (!this.eventListeners.remove(listener)) {
            this.device.getLogger().error().log("OnEventListener had not been registered");
        }
    }

    /**
     * Copies params one level deep, plus any bundles held directly or inside Parcelable arrays and
     * lists, so later changes the caller makes to those bundles don't reach the queued event. The
     * array and list slots are overwritten in place with the copies.
     */
    protected final void queueEventWithDeepCopy(String origin, String name, long timestamp, Bundle params, boolean applyDefaults, boolean normalizeParams, boolean allowInternalNames, String appId) {
        Bundle copy = new Bundle(params);
        for (String key : copy.keySet()) {
            Object value = copy.get(key);
            if (value instanceof Bundle) {
                copy.putBundle(key, new Bundle((Bundle) value));
            } else {
                int i = 0;
                if (value instanceof Parcelable[]) {
                    Parcelable[] parcelables = (Parcelable[]) value;
                    while (i < parcelables.length) {
                        Parcelable parcelable = parcelables[i];
                        if (parcelable instanceof Bundle) {
                            parcelables[i] = new Bundle((Bundle) parcelable);
                        }
                        i++;
                    }
                } else if (value instanceof List) {
                    List list = (List) value;
                    while (i < list.size()) {
                        Object item = list.get(i);
                        if (item instanceof Bundle) {
                            list.set(i, new Bundle((Bundle) item));
                        }
                        i++;
                    }
                }
            }
        }
        this.device.getSettings().runOnWorker(new LogEventTask(this, origin, name, timestamp, copy, applyDefaults, normalizeParams, allowInternalNames, appId));
    }

    static void access$6500(MeasurementFrontend frontend, Boolean enabled, boolean persist) {
        frontend.setMeasurementEnabledInternal(enabled, true);
    }
}
