/*
 * Central runtime for an Android measurement library that builds, owns and hands out its
 * components, each of which gets this object as its owner. getInstance creates one process-wide
 * instance with double-checked locking. The constructor builds the first-stage components,
 * registers activity lifecycle callbacks and posts a ClientInfoTask to Settings.
 * initializeComponents builds the second stage (scheduler, identity, uploader, network helper) and
 * sets the initialized flag, which canUpload requires. initialize then resolves consent, checks
 * whether uploading is possible, tracks app-id changes and starts collection. Accessors throw when
 * a component is missing or not ready; measurementStatus and the deferred deep link methods use
 * the shared consent, preferences and settings state.
 */
package app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements Dependencies so that components can reach the shared context, clock, logger, settings
 * and app info through this one object.
 */
public final class MeasurementRuntime implements Dependencies {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * runtime to other threads.
     */
    private static volatile MeasurementRuntime instance;
    /**
     * Null until initializeComponents runs, so getAppIdentity throws "Component not created"
     * before then; uploader, networkHelper and scheduler follow the same rule.
     */
    AppIdentity appIdentity;
    Uploader uploader;
    private long lastCheckTime;
    /**
     * Incremented by incrementInitCount and compared with pendingInitCount at the end of
     * initializeComponents; a mismatch is logged but does not stop start-up.
     */
    int initCount;
    /**
     * Null means canUpload has not computed a result yet; once set, a true value is reused without
     * being checked again.
     */
    private Boolean canUploadCache;
    NetworkHelper networkHelper;
    Scheduler scheduler;
    /**
     * Set at the end of initializeComponents; canUpload throws until it is true.
     */
    boolean initialized;
    final AtomicInteger pendingInitCount;
    private final AppInfo appInfo;
    private final Context context;
    final String appInstanceId;
    private final String adId;
    private final String appId;
    private final boolean defaultCollectionEnabled;
    /**
     * Volatile because getInstance can overwrite it from another thread after construction; null
     * means no preference, which isDataCollectionDefaultEnabled treats as false and
     * measurementStatus skips.
     */
    private volatile Boolean dataCollectionDefaultEnabled;
    private final String appVersion;
    private volatile boolean dataCollectionEnabled;
    /**
     * Both bundle flags stay null when the key is missing or holds a non-Boolean value, so
     * measurementStatus ignores that source.
     */
    protected Boolean measurementEnabledFromBundle;
    protected Boolean measurementDeactivatedFromBundle;
    private final Clock clock;
    final long firstOpenTime;
    final Consent consent;
    final PrefsStore prefsStore;
    private final Logger logger;
    final Permissions permissions;
    private final Dispatcher dispatcher;
    private final DeferredLinkFetcher deferredLinkFetcher;
    private final EventUploader eventUploader;
    private final Analytics analytics;
    private final SessionManager sessionManager;
    private final DeepLinkClient deepLinkClient;
    private final Settings settings;

    /**
     * First-stage construction. Each component is assigned to its field only after its own
     * initialize call, so a getter used before that point finds null and throws. The second stage
     * is left to initializeComponents, so the identity, uploader, network helper and scheduler
     * getters throw until that method has run.
     */
    MeasurementRuntime(Config config) {
        this.initialized = false;
        this.pendingInitCount = new AtomicInteger(0);
        Checks.checkNotNull(config);
        Context appContext = config.context;
        this.appInfo = new AppInfo(appContext);
        // Publishes the AppInfo through a static holder before any component is built.
        AppInfoHolder.current = this.appInfo;
        this.context = appContext;
        this.appInstanceId = config.appInstanceId;
        this.adId = config.adId;
        this.appId = config.appId;
        this.defaultCollectionEnabled = config.defaultCollectionEnabled;
        this.dataCollectionDefaultEnabled = config.dataCollectionDefaultEnabled;
        this.appVersion = config.appVersion;
        // Collection starts enabled; only setDataCollectionEnabled changes this flag afterwards.
        this.dataCollectionEnabled = true;
        InitParams params = config.initParams;
        if (params != null) {
            Bundle bundle = params.extras;
            if (bundle != null) {
                Object measurementEnabled = bundle.get("measurementEnabled");
                if (measurementEnabled instanceof Boolean) {
                    this.measurementEnabledFromBundle = (Boolean) measurementEnabled;
                }
                Object measurementDeactivated = params.extras.get("measurementDeactivated");
                if (measurementDeactivated instanceof Boolean) {
                    this.measurementDeactivatedFromBundle = (Boolean) measurementDeactivated;
                }
            }
        }
        ContextRegistry.register(this.context);
        this.clock = DefaultClock.getInstance();
        Long l = config.firstOpenTime;
        // A null first-open time falls back to the clock's current wall time, for example the
        // moment the first getInstance call built this runtime.
        this.firstOpenTime = l != null ? l.longValue() : this.clock.currentTimeMillis();
        // Consent is created here but loaded only in initializeComponents, so consent values are
        // not read before then.
        this.consent = new Consent(this);
        PrefsStore prStore = new PrefsStore(this);
        prStore.initializeComponent();
        this.prefsStore = prStore;
        Logger lg = new Logger(this);
        lg.initializeComponent();
        this.logger = lg;
        Permissions permissionsHelper = new Permissions(this);
        permissionsHelper.initializeComponent();
        this.permissions = permissionsHelper;
        DispatcherConfig dispatcherConfig = new DispatcherConfig(config, this);
        this.dispatcher = new Dispatcher(dispatcherConfig);
        this.deferredLinkFetcher = new DeferredLinkFetcher(this);
        EventUploader eventUploaderComponent = new EventUploader(this);
        eventUploaderComponent.initialize();
        this.eventUploader = eventUploaderComponent;
        Analytics analyticsComponent = new Analytics(this);
        analyticsComponent.initialize();
        this.analytics = analyticsComponent;
        SessionManager manager = new SessionManager(this);
        manager.initialize();
        this.sessionManager = manager;
        DeepLinkClient deep = new DeepLinkClient(this);
        deep.initializeComponent();
        this.deepLinkClient = deep;
        Settings settingsComponent = new Settings(this);
        settingsComponent.initializeComponent();
        this.settings = settingsComponent;
        InitParams registrationParams = config.initParams;
        boolean registerCallbacks = false;
        // Callbacks are registered when there are no init params or the token is 0; a nonzero
        // token still creates the callback object below but does not register it.
        if (registrationParams == null || registrationParams.activityLifecycleToken == 0L) {
            registerCallbacks = true;
        }
        if (this.context.getApplicationContext() instanceof Application) {
            Analytics analyticsHelper = getAnalytics();
            if (analyticsHelper.owner.context.getApplicationContext() instanceof Application) {
                Application application = (Application) analyticsHelper.owner.context.getApplicationContext();
                if (analyticsHelper.lifecycleCallbacks == null) {
                    analyticsHelper.lifecycleCallbacks = new LifecycleCallbacks(analyticsHelper, null);
                }
                if (registerCallbacks) {
                    // Unregistering first keeps the same callback object from being registered
                    // twice if this path runs again.
                    application.unregisterActivityLifecycleCallbacks(analyticsHelper.lifecycleCallbacks);
                    application.registerActivityLifecycleCallbacks(analyticsHelper.lifecycleCallbacks);
                    analyticsHelper.owner.getLogger().verbose().log("Registered activity lifecycle callback");
                }
            }
        } else {
            getLogger().warning().log("Application context is not an Application");
        }
        // Remaining setup runs as a task posted to Settings, so it happens after the constructor
        // returns and possibly on another thread.
        this.settings.post(new ClientInfoTask(this, config));
    }

    /**
     * Throws on every call; any call to it is treated as an error.
     */
    static final void assertNotClientSide() {
        throw new IllegalStateException("Unexpected call on client side");
    }

    /**
     * Second-stage setup. It creates the scheduler, app identity, uploader and network helper,
     * then runs the deferred postInitialize steps of permissions and preferences. After that it
     * loads the app identity and prints start-up log hints. Because canUpload checks the
     * initialized flag, nothing that needs uploading can run until this method finishes.
     */
    static void initializeComponents(MeasurementRuntime runtime, Config config) {
        runtime.getSettings().stop();
        runtime.consent.load();
        Scheduler schedulerComponent = new Scheduler(runtime);
        schedulerComponent.initializeComponent();
        runtime.scheduler = schedulerComponent;
        // The config timestamp goes to AppIdentity here, the only place where it is used.
        AppIdentity identity = new AppIdentity(runtime, config.configTimestamp);
        identity.initialize();
        runtime.appIdentity = identity;
        Uploader uploaderComponent = new Uploader(runtime);
        uploaderComponent.initialize();
        runtime.uploader = uploaderComponent;
        NetworkHelper helper = new NetworkHelper(runtime);
        helper.initialize();
        runtime.networkHelper = helper;
        // postInitialize of permissions and preferences runs only after the new components exist,
        // followed by appIdentity.load.
        runtime.permissions.postInitialize();
        runtime.prefsStore.postInitialize();
        runtime.appIdentity.load();
        LogChannel channel = runtime.getLogger().info();
        // The version result is discarded; the number logged on the next line is a fixed literal.
        runtime.consent.getVersion();
        channel.log("App measurement initialized, version", Long.valueOf(74029L));
        runtime.getLogger().info()
                .log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
        String packageId = identity.getPackageId();
        // The debug-mode hints are printed only when appInstanceId is empty; the package id comes
        // from the freshly built identity.
        if (TextUtils.isEmpty(runtime.appInstanceId)) {
            if (runtime.getPermissions().isDebugApp(packageId)) {
                runtime.getLogger().info()
                        .log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
            } else {
                runtime.getLogger().info()
                        .log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                        .concat(String.valueOf(packageId)));
            }
        }
        runtime.getLogger().debug().log("Debug-level message logging enabled");
        // Every registered component is expected to have reported itself initialized by now.
        if (runtime.initCount != runtime.pendingInitCount.get()) {
            runtime.getLogger().error()
                    .logPair("Not all components initialized", Integer.valueOf(runtime.initCount),
                    Integer.valueOf(runtime.pendingInitCount.get()));
        }
        // Set even when the counts above disagree, so a mismatch is only reported in the log.
        runtime.initialized = true;
    }

    /**
     * Returns the single runtime. When the params lack a primary or secondary id, they are
     * replaced by a copy that keeps session id, lifecycle token, enabled flag, origin and extras
     * and sets the other fields to null. The first call builds the runtime from context, params
     * and first-open time. Later calls ignore everything except a dataCollectionDefaultEnabled
     * extra.
     */
    public static MeasurementRuntime getInstance(Context context, InitParams data, Long l) {
        if (data != null && (data.primaryId == null || data.secondaryId == null)) {
            data = new InitParams(data.sessionId, data.activityLifecycleToken, data.enabledFlag, data.origin, null, null, data.extras, null);
        }
        Checks.checkNotNull(context);
        Checks.checkNotNull(context.getApplicationContext());
        // Double-checked locking: the second null check inside the lock stops two threads from
        // each building a runtime.
        if (instance == null) {
            synchronized (MeasurementRuntime.class) {
                if (instance == null) {
                    Config config = new Config(context, data, l);
                    instance = new MeasurementRuntime(config);
                }
            }
        } else if (data != null) {
            Bundle extras = data.extras;
            // Example: a later call whose extras hold dataCollectionDefaultEnabled=false sets the
            // field to FALSE, so measurementStatus returns 7 unless an earlier source in its order
            // decides first.
            if (extras != null && extras.containsKey("dataCollectionDefaultEnabled")) {
                Checks.checkNotNull(instance);
                instance.dataCollectionDefaultEnabled = Boolean.valueOf(data.extras.getBoolean("dataCollectionDefaultEnabled"));
            }
        }
        Checks.checkNotNull(instance);
        return instance;
    }

    /**
     * Only checks for null; used for components without a readiness flag, such as preferences and
     * permissions.
     */
    private static final void requireCreated(ClientHelper clientHelper) {
        if (clientHelper == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /**
     * Two overloads with the same messages: this one asks Initializable.isInitialized, the next
     * one asks Readiness.isReady. The exception names the component's class.
     */
    private static final void requireInitialized(Initializable component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        } else if (!component.isInitialized()) {
            Class<?> cls = component.getClass();
            throw new IllegalStateException("Component not initialized: ".concat(String.valueOf(String.valueOf(cls))));
        }
    }

    private static final void requireInitialized(Readiness component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        } else if (!component.isReady()) {
            Class<?> cls = component.getClass();
            throw new IllegalStateException("Component not initialized: ".concat(String.valueOf(String.valueOf(cls))));
        }
    }

    public final SessionManager getSessionManager() {
        requireInitialized(this.sessionManager);
        return this.sessionManager;
    }

    /**
     * Does the null check inline instead of through requireCreated, with the same message.
     */
    public final DeferredLinkFetcher getDeferredLinkFetcher() {
        DeferredLinkFetcher fetcher = this.deferredLinkFetcher;
        if (fetcher == null) {
            throw new IllegalStateException("Component not created");
        }
        return fetcher;
    }

    public final PrefsStore getPrefsStore() {
        requireCreated(this.prefsStore);
        return this.prefsStore;
    }

    @Override
    public final Logger getLogger() {
        requireInitialized(this.logger);
        return this.logger;
    }

    @Override
    public final Settings getSettings() {
        requireInitialized(this.settings);
        return this.settings;
    }

    /**
     * Computes whether uploading is possible and caches the result. It recomputes when there is no
     * cached value, when no check time has been recorded yet, or when the cached value is false
     * and more than 1000 ms have passed. A true result is reused indefinitely. Example: false at
     * 5000 ms; a call at 5800 returns the cached false; a call at 6200 checks again.
     */
    protected final boolean canUpload() {
        if (!this.initialized) {
            throw new IllegalStateException("AppMeasurement is not initialized");
        }
        getSettings().stop();
        Boolean bool = this.canUploadCache;
        // A negative result is rechecked at most once per second.
        if (bool == null || this.lastCheckTime == 0L || (!bool.booleanValue() && Math.abs(this.clock.elapsedRealtime() - this.lastCheckTime) > 1000L)) {
            this.lastCheckTime = this.clock.elapsedRealtime();
            boolean hasAppId = false;
            // Requires both network permissions, plus an exempt package, the service-side consent
            // mode, or both the receiver and the service being enabled.
            boolean networkReady = getPermissions().hasPermission("android.permission.INTERNET") && getPermissions().hasPermission("android.permission.ACCESS_NETWORK_STATE") && (PackageState.of(this.context).isExempt() || this.consent.isServiceSide() || (Permissions.isReceiverEnabled(this.context) && Permissions.isServiceEnabled(this.context, false)));
            // The cache takes the network result first; when that is false, the app-id check is
            // skipped and false stays cached.
            this.canUploadCache = Boolean.valueOf(networkReady);
            if (networkReady) {
                // A valid GMP/AdMob id pair or any non-empty AdMob id is enough.
                if (getPermissions().hasValidAppId(getAppIdentity().getGmpAppId(), getAppIdentity().getAdmobAppId()) || !TextUtils.isEmpty(getAppIdentity().getAdmobAppId())) {
                    hasAppId = true;
                }
                this.canUploadCache = Boolean.valueOf(hasAppId);
            }
        }
        return this.canUploadCache.booleanValue();
    }

    final void incrementPendingCount() {
        this.pendingInitCount.incrementAndGet();
    }

    /**
     * Handles a deferred deep link response. Statuses 200, 204 and 304 continue; any other status
     * logs a warning and stops. A non-null error with an accepted status reaches the final
     * warning. A match is logged as a "_cmp" event and then persisted. A broadcast is sent only if
     * the commit succeeds.
     */
    final void handleDeferredDeepLinkResponse(String id, int status, Throwable error, byte[] body, Map headers) {
        if (status != 200 && status != 204) {
            if (status != 304) {
                getLogger().warning().logPair("Network Request for Deferred Deep Link failed. response, exception", Integer.valueOf(status), error);
                return;
            }
            status = 304;
        }
        if (error == null) {
            // Marked as retrieved before the body is checked, so an empty, unparsable or
            // unresolvable response still counts as retrieved.
            getPrefsStore().deepLinkRetrievedPref.set(true);
            if (body != null && body.length != 0) {
                // Decoded with the platform default charset.
                String response = new String(body);
                try {
                    JSONObject jSONObject = new JSONObject(response);
                    String deepLink = jSONObject.optString("deeplink", "");
                    String gclid = jSONObject.optString("gclid", "");
                    double timestamp = jSONObject.optDouble("timestamp", 0.0d);
                    // Missing keys become an empty string or 0.0; an empty deeplink stops here
                    // with a debug message.
                    if (TextUtils.isEmpty(deepLink)) {
                        getLogger().debug().log("Deferred Deep Link is empty.");
                        return;
                    }
                    ClientHelper helper = getPermissions();
                    if (!TextUtils.isEmpty(deepLink)) {
                        // The link is accepted only if some activity can handle a VIEW intent for
                        // its URI; otherwise the validation warning below is logged.
                        List<ResolveInfo> activities = helper.owner.context.getPackageManager()
                                .queryIntentActivities(new Intent("android.intent.action.VIEW", Uri.parse(deepLink)), 0);
                        if (activities != null && !activities.isEmpty()) {
                            Bundle bundle = new Bundle();
                            bundle.putString("gclid", gclid);
                            bundle.putString("_cis", "ddp");
                            // The event is logged before persistence, so a failed write below does
                            // not undo it.
                            this.analytics.logEvent("auto", "_cmp", bundle);
                            ClientHelper permissionsHelper = getPermissions();
                            if (!TextUtils.isEmpty(deepLink)) {
                                boolean committed;
                                try {
                                    SharedPreferences.Editor edit = permissionsHelper.owner.context.getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0).edit();
                                    edit.putString("deeplink", deepLink);
                                    // The double timestamp is stored as its raw bit pattern in a
                                    // long, so a reader has to use Double.longBitsToDouble to get
                                    // it back.
                                    edit.putLong("timestamp", Double.doubleToRawLongBits(timestamp));
                                    // commit is synchronous and returns whether the write
                                    // succeeded, which decides whether the broadcast is sent.
                                    committed = edit.commit();
                                } catch (RuntimeException e) {
                                    permissionsHelper.owner.getLogger().error().log("Failed to persist Deferred Deep Link. exception", e);
                                    return;
                                }
                                if (committed) {
                                    Intent intent = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
                                    permissionsHelper.owner.context.sendBroadcast(intent);
                                }
                            }
                            return;
                        }
                    }
                    getLogger().warning().logPair("Deferred Deep Link validation failed. gclid, deep link", gclid, deepLink);
                    return;
                } catch (JSONException e2) {
                    getLogger().error().log("Failed to parse the Deferred Deep Link response. exception", e2);
                    return;
                }
            }
            getLogger().debug().log("Deferred Deep Link response empty.");
            return;
        }
        getLogger().warning().logPair("Network Request for Deferred Deep Link failed. response, exception", Integer.valueOf(status), error);
    }

    /**
     * When false, measurementStatus returns 8, unless consent or the bundle has already
     * deactivated measurement.
     */
    public final void setDataCollectionEnabled(boolean enabled) {
        getSettings().stop();
        this.dataCollectionEnabled = enabled;
    }

    public final boolean isMeasurementActive() {
        return measurementStatus() == 0;
    }

    public final NetworkHelper getNetworkHelper() {
        requireInitialized(this.networkHelper);
        return this.networkHelper;
    }

    /**
     * Start-up work after the components exist. It resolves the initial consent, applies it and
     * persists the first-open time once. Then it branches on canUpload. When uploading is
     * impossible, it only logs the failed requirements. When uploading is possible, it tracks
     * app-id changes, prunes cached state and starts collection. In both cases it ends by marking
     * init as done.
     */
    protected final void initialize(InitParams data) {
        getSettings().stop();
        ConsentState consentState = getPrefsStore().getConsentState();
        PrefsStore prefs = getPrefsStore();
        prefs.stop();
        SharedPreferences preferences = prefs.getPreferences();
        int consentSource = 100;
        // Missing key defaults to 100, which matches none of the stored sources tested below.
        int storedSource = preferences.getInt("consent_source", 100);
        Boolean defaultAdStorage = this.consent.getManifestBoolean("google_analytics_default_allow_ad_storage");
        Boolean defaultAnalyticsStorage = this.consent.getManifestBoolean("google_analytics_default_allow_analytics_storage");
        ConsentState newConsentState;
        // Manifest defaults win when at least one is present and source -10 is allowed; they are
        // applied with source -10.
        if (defaultAdStorage == null && defaultAnalyticsStorage == null || !getPrefsStore().isConsentSourceAllowed(-10)) {
            // With a GMP app id and a stored source in the listed set, consent resets to DEFAULT
            // with source -10, and nothing else is applied afterwards.
            if (!TextUtils.isEmpty(getAppIdentity().getGmpAppId()) && (storedSource == 0 || storedSource == 30 || storedSource == 10 || storedSource == 30 || storedSource == 30 || storedSource == 40)) {
                getAnalytics().setConsent(ConsentState.DEFAULT, -10, this.firstOpenTime);
                newConsentState = null;
            } else if (TextUtils.isEmpty(getAppIdentity().getGmpAppId()) && data != null && data.extras != null && getPrefsStore().isConsentSourceAllowed(30)) {
                newConsentState = ConsentState.fromBundle(data.extras);
                if (!newConsentState.equals(ConsentState.DEFAULT)) {
                    consentSource = 30;
                } else {
                    newConsentState = null;
                }
            } else {
                newConsentState = null;
            }
        } else {
            newConsentState = new ConsentState(defaultAdStorage, defaultAnalyticsStorage);
            consentSource = -10;
        }
        if (newConsentState != null) {
            getAnalytics().setConsent(newConsentState, consentSource, this.firstOpenTime);
            consentState = newConsentState;
        }
        // Applies the new state if one was chosen, otherwise the state already stored in
        // preferences.
        getAnalytics().applyConsent(consentState);
        // Written only while the stored value is 0, so later launches keep the first one.
        if (getPrefsStore().firstOpenTimePref.get() == 0L) {
            getLogger().verbose().log("Persisting first open", Long.valueOf(this.firstOpenTime));
            getPrefsStore().firstOpenTimePref.set(this.firstOpenTime);
        }
        getAnalytics().consentTracker.update();
        if (!canUpload()) {
            // Diagnostics are logged only when measurement is active; they repeat the checks
            // canUpload makes and name each one that fails.
            if (isMeasurementActive()) {
                if (!getPermissions().hasPermission("android.permission.INTERNET")) {
                    getLogger().error().log("App is missing INTERNET permission");
                }
                if (!getPermissions().hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                    getLogger().error().log("App is missing ACCESS_NETWORK_STATE permission");
                }
                if (!PackageState.of(this.context).isExempt() && !this.consent.isServiceSide()) {
                    if (!Permissions.isReceiverEnabled(this.context)) {
                        getLogger().error().log("AppMeasurementReceiver not registered/enabled");
                    }
                    if (!Permissions.isServiceEnabled(this.context, false)) {
                        getLogger().error().log("AppMeasurementService not registered/enabled");
                    }
                }
                getLogger().error().log("Uploading is not possible. App measurement disabled");
            }
        } else {
            // Compares the current ids with those stored at the last launch. On a change, the
            // whole preferences file is cleared, and only the measurementEnabled value is carried
            // over. The uploader is reset, the network helper reconnects, first-open time is
            // restored and the cached instance id is dropped.
            if (!TextUtils.isEmpty(getAppIdentity().getGmpAppId()) || !TextUtils.isEmpty(getAppIdentity().getAdmobAppId())) {
                Permissions permissionsHelper = getPermissions();
                String gmpAppId = getAppIdentity().getGmpAppId();
                PrefsStore storedPrefs = getPrefsStore();
                storedPrefs.stop();
                String storedGmpAppId = storedPrefs.getPreferences().getString("gmp_app_id", null);
                String admobAppId = getAppIdentity().getAdmobAppId();
                PrefsStore admobPrefs = getPrefsStore();
                admobPrefs.stop();
                String storedAdmobAppId = admobPrefs.getPreferences().getString("admob_app_id", null);
                if (permissionsHelper.hasAppIdChanged(gmpAppId, storedGmpAppId, admobAppId, storedAdmobAppId)) {
                    getLogger().info().log("Rechecking which service to use due to a GMP App Id change");
                    PrefsStore resetPrefs = getPrefsStore();
                    resetPrefs.stop();
                    // Read before clear() so that it can be written back afterwards.
                    Boolean measurementEnabled = resetPrefs.getMeasurementEnabled();
                    SharedPreferences.Editor edit = resetPrefs.getPreferences().edit();
                    edit.clear();
                    edit.apply();
                    if (measurementEnabled != null) {
                        resetPrefs.setMeasurementEnabled(measurementEnabled);
                    }
                    getUploader().reset();
                    this.networkHelper.disconnect();
                    this.networkHelper.reconnect();
                    // Restored because clear() removed the stored first-open time.
                    getPrefsStore().firstOpenTimePref.set(this.firstOpenTime);
                    getPrefsStore().cachedInstanceIdPref.set(null);
                }
                // The current ids are stored on every such launch so the next launch compares
                // against them; apply writes asynchronously.
                PrefsStore gmpPrefs = getPrefsStore();
                String currentGmpAppId = getAppIdentity().getGmpAppId();
                gmpPrefs.stop();
                SharedPreferences.Editor edit2 = gmpPrefs.getPreferences().edit();
                edit2.putString("gmp_app_id", currentGmpAppId);
                edit2.apply();
                PrefsStore admobStore = getPrefsStore();
                String currentAdmobAppId = getAppIdentity().getAdmobAppId();
                admobStore.stop();
                SharedPreferences.Editor edit3 = admobStore.getPreferences().edit();
                edit3.putString("admob_app_id", currentAdmobAppId);
                edit3.apply();
            }
            // The cached instance id is discarded unless analytics storage is granted, before it
            // is handed to analytics.
            if (!getPrefsStore().getConsentState().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                getPrefsStore().cachedInstanceIdPref.set(null);
            }
            getAnalytics().setCachedInstanceId(getPrefsStore().cachedInstanceIdPref.get());
            RolloutFeature.ensureLoaded();
            if (this.consent.isEnabled(null, RolloutFlags.ROLLOUT_CHECK)) {
                ClientHelper helper = getPermissions();
                try {
                    // If the class cannot be loaded while rollouts are stored, the rollouts are
                    // cleared with a warning.
                    helper.owner.context.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                } catch (ClassNotFoundException e) {
                    if (!TextUtils.isEmpty(getPrefsStore().rolloutsPref.get())) {
                        getLogger().warning().log("Remote config removed with active feature rollouts");
                        getPrefsStore().rolloutsPref.set(null);
                    }
                }
            }
            if (!TextUtils.isEmpty(getAppIdentity().getGmpAppId()) || !TextUtils.isEmpty(getAppIdentity().getAdmobAppId())) {
                boolean measurementActive = isMeasurementActive();
                // Written only when no flag exists yet and consent has not deactivated
                // measurement; it stores the inverse of the active state.
                if (!getPrefsStore().hasCollectionFlag() && !this.consent.isMeasurementDeactivated()) {
                    getPrefsStore().setCollectionFlag(!measurementActive);
                }
                // Analytics starts only when measurement is active. The session tracker,
                // instance-id fetch and default params run whenever an app id exists.
                if (measurementActive) {
                    getAnalytics().start();
                }
                getSessionManager().tracker.start();
                getNetworkHelper().fetchInstanceId(new AtomicReference());
                getNetworkHelper().sendDefaultParams(getPrefsStore().defaultParamsPref.get());
            }
        }
        // Set on every path, including when uploading is not possible.
        getPrefsStore().initDonePref.set(true);
    }

    final void setDataCollectionDefaultEnabled(boolean enabled) {
        this.dataCollectionDefaultEnabled = Boolean.valueOf(enabled);
    }

    /**
     * A null value counts as disabled.
     */
    public final boolean isDataCollectionDefaultEnabled() {
        return this.dataCollectionDefaultEnabled != null && this.dataCollectionDefaultEnabled.booleanValue();
    }

    public final EventUploader getEventUploader() {
        requireInitialized(this.eventUploader);
        return this.eventUploader;
    }

    public final boolean isDataCollectionEnabled() {
        getSettings().stop();
        return this.dataCollectionEnabled;
    }

    public final Permissions getPermissions() {
        requireCreated(this.permissions);
        return this.permissions;
    }

    public final AppIdentity getAppIdentity() {
        requireInitialized(this.appIdentity);
        return this.appIdentity;
    }

    /**
     * Tests appInstanceId, not appId.
     */
    public final boolean isAppIdEmpty() {
        return TextUtils.isEmpty(this.appInstanceId);
    }

    public final Analytics getAnalytics() {
        requireInitialized(this.analytics);
        return this.analytics;
    }

    public final Uploader getUploader() {
        requireInitialized(this.uploader);
        return this.uploader;
    }

    public final Scheduler getScheduler() {
        requireInitialized(this.scheduler);
        return this.scheduler;
    }

    // Returns 0 when measurement is active, otherwise a code for the reason it is not.
    public final int measurementStatus() {
        // Sources are checked in a fixed order, and the first one that decides wins: consent
        // deactivation 1, bundle deactivation 2, collection disabled 8, stored preference 3,
        // manifest flag 4, bundle flag 5, default flag 7. Example: no stored preference and a
        // manifest flag of false gives 4, even if the bundle says enabled.
        getSettings().stop();
        if (this.consent.isMeasurementDeactivated()) {
            return 1;
        }
        Boolean deactivated = this.measurementDeactivatedFromBundle;
        if (deactivated != null && deactivated.booleanValue()) {
            return 2;
        }
        getSettings().stop();
        if (!this.dataCollectionEnabled) {
            return 8;
        }
        Boolean storedEnabled = getPrefsStore().getMeasurementEnabled();
        if (storedEnabled != null) {
            return storedEnabled.booleanValue() ? 0 : 3;
        }
        Boolean manifestEnabled = this.consent.getManifestBoolean("firebase_analytics_collection_enabled");
        if (manifestEnabled != null) {
            return manifestEnabled.booleanValue() ? 0 : 4;
        }
        Boolean bundleEnabled = this.measurementEnabledFromBundle;
        if (bundleEnabled != null) {
            return bundleEnabled.booleanValue() ? 0 : 5;
        }
        if (this.dataCollectionDefaultEnabled != null) {
            return this.dataCollectionDefaultEnabled.booleanValue() ? 0 : 7;
        }
        // With no source set, measurement counts as active.
        return 0;
    }

    public final DeepLinkClient getDeepLinkClient() {
        requireInitialized(this.deepLinkClient);
        return this.deepLinkClient;
    }

    /**
     * Requests a deferred deep link only when lookup is enabled, the ad-id pair's boolean is false
     * and its id is non-empty. It also needs a connected active network; a SecurityException when
     * reading the network state counts as no network. The request runs on Settings with a callback
     * bound to this runtime.
     */
    public final void fetchDeferredDeepLink() {
        getSettings().stop();
        requireInitialized(getDeepLinkClient());
        String packageId = getAppIdentity().getPackageId();
        Pair adIdPair = getPrefsStore().getAdIdPair(packageId);
        if (this.consent.isDeepLinkLookupEnabled() && !((Boolean) adIdPair.second).booleanValue() && !TextUtils.isEmpty((CharSequence) adIdPair.first)) {
            DeepLinkClient deep = getDeepLinkClient();
            deep.ensureInitialized();
            ConnectivityManager connectivityManager = (ConnectivityManager) deep.owner.context.getSystemService("connectivity");
            NetworkInfo activeNetworkInfo = null;
            if (connectivityManager != null) {
                try {
                    activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                } catch (SecurityException e) {
                    activeNetworkInfo = null;
                }
            }
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                Permissions permissionsHelper = getPermissions();
                getAppIdentity().owner.consent.getVersion();
                // The attempt count passed is the stored value minus one; for example, a stored 3
                // passes 2. A null URL ends the method without logging anything.
                URL url = permissionsHelper.buildDeferredDeepLinkUrl(74029L, packageId, (String) adIdPair.first, getPrefsStore().deepLinkAttemptsPref.get() - 1L);
                if (url != null) {
                    DeepLinkClient deep2 = getDeepLinkClient();
                    DeepLinkCallback callback = new DeepLinkCallback(this);
                    deep2.stop();
                    deep2.ensureInitialized();
                    Checks.checkNotNull(url);
                    Checks.checkNotNull(callback);
                    deep2.owner.getSettings().execute(new DeepLinkRequest(deep2, packageId, url, null, null, callback, null));
                }
                return;
            }
            getLogger().warning().log("Network is not available for Deferred Deep Link request. Skipping");
            return;
        }
        getLogger().debug().log("ADID unavailable to retrieve Deferred Deep Link. Skipping");
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final String getAppId() {
        return this.appId;
    }

    public final String getAdId() {
        return this.adId;
    }

    public final String getAppInstanceId() {
        return this.appInstanceId;
    }

    /**
     * Skips the readiness check, so it can return a settings component that is not ready yet.
     */
    final Settings getSettingsUnchecked() {
        return this.settings;
    }

    /**
     * Returns null instead of throwing, for callers that should log only when the logger is ready.
     */
    public final Logger getLoggerIfReady() {
        Logger currentLogger = this.logger;
        if (currentLogger != null && currentLogger.isReady()) {
            return currentLogger;
        }
        return null;
    }

    public final Dispatcher getDispatcher() {
        return this.dispatcher;
    }

    public final Consent getConsent() {
        return this.consent;
    }

    @Override
    public final AppInfo getAppInfo() {
        return this.appInfo;
    }

    @Override
    public final Clock getClock() {
        return this.clock;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    public final boolean isDefaultCollectionEnabled() {
        return this.defaultCollectionEnabled;
    }

    /**
     * A plain increment, unlike the atomic pendingInitCount.
     */
    final void incrementInitCount() {
        this.initCount++;
    }
}
