/*
 * Analytics measurement front end, made once per process by getInstance(). Each call becomes a
 * task on a single-thread executor, so tasks run one at a time in submission order. Setters only
 * queue a task. Getters queue a task carrying a BlockingResultReceiver and block on it with a
 * per-method timeout; some fall back to a default when nothing usable arrives. The constructor
 * picks the tag and origin and may disable collection and stop early; otherwise it queues InitTask
 * and registers activity lifecycle callbacks.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class MeasurementClient {
    private static volatile MeasurementClient instance;
    protected final IdGenerator idGenerator;
    /**
     * Wrapped with Executors.unconfigurableExecutorService, so holders of this field cannot cast
     * it back and change the pool settings.
     */
    protected final ExecutorService executor;
    private final List eventList;
    private final String tag;
    /**
     * Null when collection was disabled because the analytics library is missing, "fa" when the
     * origin pair was not accepted, otherwise the caller's p2.
     */
    private final String origin;
    /**
     * Set by the constructor or by a fatal handleError(); no code in this class clears it, because
     * handleError() only ORs flags into it.
     */
    private boolean dataCollectionDisabled;
    private final ListenerRegistry listeners;
    private volatile MeasurementService measurementService;
    private int idCounter;

    protected MeasurementClient(Context context, String p1, String p2, String p3, Bundle p4) {
        // The caller's tag is kept only when both origin arguments are non-null and the Firebase
        // Analytics class cannot be found; with that class present, the tag is always "FA".
        String validTag = p1 != null && isValidOrigin(p2, p3) ? p1 : "FA";
        this.tag = validTag;
        this.idGenerator = IdGeneratorFactory.create();
        Startup.initialize();
        RejectedTaskHandler threadFactory = new RejectedTaskHandler(this);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // One core thread, one maximum thread and an unbounded queue make a serial executor: extra
        // tasks wait in FIFO order instead of starting new threads.
        ThreadPoolExecutor result = new ThreadPoolExecutor(1, 1, 60, timeUnit, new LinkedBlockingQueue(), threadFactory);
        result.allowCoreThreadTimeOut(true);
        ExecutorService executor = Executors.unconfigurableExecutorService(result);

        this.executor = executor;
        this.listeners = new ListenerRegistry(this);
        this.eventList = new ArrayList();
        // A failed lookup leaves appId null and skips the check below.
        String appId = null;
        try {
            appId = ResourceLookup.getString(context, "google_app_id", ResourceIds.getAppIdResourceId(context));
        } catch (IllegalStateException ignored) {
        }
        // An app ID resource without the analytics library disables collection. The constructor
        // then returns before InitTask is queued or lifecycle callbacks are registered, so neither
        // happens for this instance.
        if (appId != null && !this.isAnalyticsAvailable()) {
            this.origin = null;
            this.dataCollectionDisabled = true;
            Log.w(tag, "Disabling data collection. Found google_app_id in strings.xml but Google Analytics for Firebase is missing. Remove this value or add Google Analytics for Firebase to resume data collection.");
            return;
        }
        // Reached when analytics is present or the pair is incomplete. Both values non-null with
        // the analytics class found gives origin "fa" and a verbose log. Exactly one null gives a
        // warning, and both null gives "fa" silently.
        if (!this.isValidOrigin(p2, p3)) {
            this.origin = "fa";
            if (p2 != null && p3 != null) {
                Log.v(tag, "Deferring to Google Analytics for Firebase for event data collection. https://goo.gl/J1sWQy");
            } else if (p2 != null ^ p3 != null) {
                Log.w(tag, "Specified origin or custom app id is null. Both parameters will be ignored.");
            }
        } else {
            this.origin = p2;
        }

        this.submit(new InitTask(this, p2, p3, context, p4));
        Application app = (Application) context.getApplicationContext();

        if (app == null) {
            Log.w(this.tag, "Unable to register lifecycle notifications. Application null.");
        } else {
            app.registerActivityLifecycleCallbacks(new LifecycleCallbacks(this));
        }
    }

    private void submit(final Task task) {
        this.executor.execute(task);
    }

    /**
     * Note the argument order: the trailing Long becomes EventTask's second argument, ahead of
     * origin and name. logEvent() passes a null origin and false for p3; logEventWithOrigin()
     * passes its origin and true.
     */
    private void logEventInternal(final String origin, final String name, final Bundle bundle, final boolean p3, final boolean p4, final Long p5) {
        this.submit(new EventTask(this, p5, origin, name, bundle, p3, p4));
    }

    /**
     * Double-checked locking on the volatile instance: only the first call's arguments build the
     * client. Later calls get that same object, and their other arguments are ignored, though the
     * context is still validated on each call.
     */
    public static MeasurementClient getInstance(final Context context, final String s, String origin, String name, Bundle bundle) {
        ContextChecker.validateContext(context);
        if (MeasurementClient.instance == null) {
            synchronized (MeasurementClient.class) {
                if (MeasurementClient.instance == null) {
                    MeasurementClient.instance = new MeasurementClient(context, s, origin, name, bundle);
                }
            }
        }
        return MeasurementClient.instance;
    }

    /**
     * True only when both strings are non-null and the Firebase Analytics class is absent; for
     * example, ("a", "b") with the class present gives false.
     */
    private boolean isValidOrigin(final String s, final String s2) {
        return s2 != null && s != null && !this.isAnalyticsAvailable();
    }

    /**
     * The first flag means fatal: it is ORed into dataCollectionDisabled, so once true it stays
     * true, and only a warning is logged. Otherwise the second flag also queues a LogTask through
     * log() before the warning.
     */
    private void handleError(final Exception ex, final boolean b, final boolean b2) {
        this.dataCollectionDisabled |= b;
        if (b) {
            Log.w(this.tag, "Data collection startup failed. No data will be collected.", ex);
            return;
        }
        if (b2) {
            this.log(5, "Error with data collection. Data lost.", ex, null, null);
        }
        Log.w(this.tag, "Error with data collection. Data lost.", ex);
    }

    public final void setSessionTimeout(final long ms) {
        this.submit(new SessionTimeoutTask(this, ms));
    }

    public final void setUserId(final String s) {
        this.submit(new SetUserIdTask(this, s));
    }

    public final void setUserProperty(final String s, final String s2, final Object o, final boolean b) {
        this.submit(new SetUserPropertyTask(this, s, s2, o, b));
    }

    /**
     * Class.forName with initialize set to false and this class's loader only checks that the
     * class can be found, and runs none of its static initializers.
     */
    protected final boolean isAnalyticsAvailable() {
        boolean b = false;
        try {
            ClassLoader classLoader1 = this.getClass().getClassLoader();
            Class.forName("com.google.firebase.analytics.FirebaseAnalytics", false, classLoader1);
            b = true;
        } catch (ClassNotFoundException ex) {
        }
        return b;
    }

    /**
     * Blocks the caller until the queued task delivers a string or the 500 timeout passes. Called
     * from the executor thread, it would wait on a task queued behind itself.
     */
    public final String getAppInstanceId() {
        final BlockingResultReceiver receiver = new BlockingResultReceiver();
        this.submit(new GetGmpAppIdTask(this, receiver));
        return receiver.waitForString(500L);
    }

    public final String getStringValue() {
        final BlockingResultReceiver receiver = new BlockingResultReceiver();
        this.submit(new GetStringValueTask(this, receiver));
        return receiver.waitForString(500L);
    }

    /**
     * Only Double, Long and String values are copied, so a bundle {a: 1L, b: true} yields {a: 1L};
     * a null or empty bundle yields the immutable empty map.
     */
    public final Map getUserProperties(final String s, final String s2, final boolean b) {
        final BlockingResultReceiver receiver = new BlockingResultReceiver();
        this.submit(new GetUserPropertiesTask(this, s, s2, b, receiver));
        final Bundle bundle = receiver.waitForBundle(5000L);
        if (bundle == null || bundle.size() == 0) {
            return Collections.emptyMap();
        }
        final int size = bundle.size();
        final HashMap<String, Object> hashMap = new HashMap<String, Object>(size);
        for (final String s3 : bundle.keySet()) {
            final Object value = bundle.get(s3);
            if (!(value instanceof Double) && !(value instanceof Long) && !(value instanceof String)) {
                continue;
            }
            hashMap.put(s3, value);
        }
        return hashMap;
    }

    /**
     * Loads the dynamite module by name, instantiates the named service class and wraps its binder
     * with ServiceStub.asInterface(). A LoadingException is reported as fatal, which disables data
     * collection, and the method returns null.
     */
    protected final MeasurementService loadService(Context context, final boolean b) {
        try {
            final DynamiteModule dynamiteModule = DynamiteModule.load(context, DynamiteModule.BuiltInFictitiousFunctionClassFactory, "com.google.android.gms.measurement.dynamite");
            final String s = "com.google.android.gms.measurement.internal.AppMeasurementDynamiteService";
            IBinder binder = dynamiteModule.instantiate(s);
            MeasurementService measurementService = ServiceStub.asInterface(binder);

            return measurementService;
        } catch (DynamiteModule.LoadingException ex) {
            this.handleError(ex, true, false);
            return null;
        }
    }

    public final void setMeasurementEnabled(final Boolean b) {
        this.submit(new SetMeasurementEnabledTask(this, b));
    }

    public final void setDataCollectionEnabled(final boolean b) {
        this.submit(new SetDataCollectionTask(this, b));
    }

    /**
     * Falls back to 25 whenever extractValue yields no Integer.
     */
    public final int getIntegerValue(final String s) {
        final BlockingResultReceiver receiver = new BlockingResultReceiver();
        this.submit(new GetIntegerTask(this, s, receiver));
        final Integer n = (Integer) BlockingResultReceiver.extractValue(receiver.waitForBundle(10000L), Integer.class);
        if (n == null) {
            return 25;
        }
        return (int)n;
    }

    public final void resetAnalyticsData() {
        this.submit(new ResetTask(this));
    }

    public final void setConsentInternal(final Bundle bundle) {
        this.submit(new SetConsentTask(this, bundle));
    }

    public final void setDefaultEventParameters(final Bundle bundle) {
        this.submit(new SetDefaultParamsTask(this, bundle));
    }

    public final void setCurrentScreen(final Activity activity, final String s, final String s2) {
        this.submit(new SetCurrentScreenTask(this, activity, s, s2));
    }

    public final void setSessionParameters(Bundle bundle) {
        this.submit(new SetSessionParamsTask(this, bundle));
    }

    public final void logEventFromOrigin(final String origin, final String name, final Bundle bundle) {
        this.submit(new LogEventFromOriginTask(this, origin, name, bundle));
    }

    public final void logEvent(final String name, final Bundle bundle) {
        this.logEventInternal(null, name, bundle, false, true, null);
    }

    public final void logEventWithOrigin(final String origin, final String name, final Bundle bundle) {
        this.logEventInternal(origin, name, bundle, true, true, null);
    }

    public final String getAppId() {
        final BlockingResultReceiver receiver = new BlockingResultReceiver();
        this.submit(new GetAppIdTask(this, receiver));
        return receiver.waitForString(50L);
    }

    public final Long getSessionTimeout() {
        final BlockingResultReceiver receiver = new BlockingResultReceiver();
        this.submit(new GetSessionTimeoutTask(this, receiver));
        return receiver.waitForLong(120000L);
    }

    public final void setAppInstanceId(final String s) {
        this.submit(new SetAppInstanceIdTask(this, s));
    }

    public final String getOrigin() {
        final BlockingResultReceiver receiver = new BlockingResultReceiver();
        this.submit(new GetOriginTask(this, receiver));
        return receiver.waitForString(500L);
    }

    /**
     * When the queued task supplies no Long, builds a local ID instead: a Random seeded with
     * System.nanoTime() XOR idGenerator.nextId(), plus the incremented counter. For example,
     * counter 0 becomes 1 and the result is 1 + nextLong(), which wraps on long overflow.
     */
    public final long generateUniqueId() {
        final BlockingResultReceiver receiver = new BlockingResultReceiver();
        this.submit(new GetUniqueIdTask(this, receiver));
        final Long l = receiver.waitForLong(500L);
        if (l != null) {
            return (long)l;
        }
        final Random random = new Random(System.nanoTime() ^ this.idGenerator.nextId());
        final int idCounter = this.idCounter + 1;
        this.idCounter = idCounter;
        return idCounter + random.nextLong();
    }

    public final String getUserId() {
        final BlockingResultReceiver receiver = new BlockingResultReceiver();
        this.submit(new GetUserIdTask(this, receiver));
        return receiver.waitForString(120000L);
    }

    public final List getConditionalUserProperties(final String s, final String s2) {
        final BlockingResultReceiver receiver = new BlockingResultReceiver();
        this.submit(new GetConditionalPropertiesTask(this, s, s2, receiver));
        final List list = (List) BlockingResultReceiver.extractValue(receiver.waitForBundle(5000L), List.class);
        if (list != null) {
            return list;
        }
        return Collections.emptyList();
    }

    public final void log(final int n, final String s, final Object o, final Object o2, final Object o3) {
        this.submit(new LogTask(this, false, 5, s, o, null, null));
    }

    public final void setTrackingId(final String trackingId) {
        this.submit(new SetTrackingIdTask(this, trackingId));
    }

    public final ListenerRegistry getListeners() {
        return this.listeners;
    }

    /**
     * The static helpers from here on give other classes, such as the tasks built with this
     * client, access to private members; each one forwards to a single member.
     */
    static void submitTask(MeasurementClient param1, Task param2) {
        param1.submit(param2);
    }

    static void reportError(MeasurementClient param1, Exception param2, boolean param3, boolean param4) {
        param1.handleError(param2, param3, param4);
    }

    /**
     * Because the field is volatile, a service stored here from one thread is visible to reads
     * from other threads.
     */
    static void setMeasurementService(MeasurementClient param1, MeasurementService param2) {
        param1.measurementService = param2;
    }

    static String getTag(MeasurementClient param1) {
        return param1.tag;
    }

    static MeasurementService getMeasurementService(MeasurementClient param1) {
        return param1.measurementService;
    }

    static boolean checkOrigin(MeasurementClient param1, String param2, String param3) {
        return param1.isValidOrigin(param2, param3);
    }

    static boolean isDataCollectionDisabled(MeasurementClient param1) {
        return param1.dataCollectionDisabled;
    }
}
