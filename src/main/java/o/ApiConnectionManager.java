/*
 * Routes API requests, availability checks, error reports and telemetry through one Handler whose
 * callback is this object, so client records are created, connected, failed and removed on that
 * handler's looper thread. Public enqueue methods wrap a payload in a RequestMessage stamped with
 * the generation read at call time, attach a timeout to the result task when asked, and post a
 * message code. handleMessage then looks up or creates a ClientRecord per ApiKey in a concurrent
 * map and hands the payload over. A single instance is created lazily under a static lock, and
 * package-level static accessors expose the handler, maps, lock, delays and flags to other
 * classes.
 */
package o;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class ApiConnectionManager implements android.os.Handler.Callback {

    /**
     * Used by message codes 4, 8 and 13 to fail a payload whose stamped generation differs from
     * currentGeneration while its client record is pending.
     */
    public static final Status SIGN_OUT_IN_PROGRESS_STATUS = new Status(4, "Sign-out occurred while this API call was in progress.");

    /**
     * Created once by getInstance(Context) and read under lock.
     */
    private static ApiConnectionManager instance;
    private long initialDelayMillis = 5000L;
    private long timeoutMillis = 120000L;
    /**
     * Delay in milliseconds for message 12 per client: 10000 in the foreground and 300000 in the
     * background, set by messages 1 and 6.
     */
    private long retryDelayMillis = 10000L;

    private final Context context;
    /**
     * Built on the looper given to the constructor with this object as callback, so every message
     * sent here ends up in handleMessage on that looper's thread.
     */
    private final Handler handler;
    private final GoogleApiAvailability availability;
    /**
     * Source of the values returned by {@link #nextGeneration()}.
     */
    private final AtomicInteger generationCounter;
    /**
     * Generation that queued requests are compared against before they run.
     */
    private final AtomicInteger currentGeneration;
    /**
     * Client records keyed by their API key.
     */
    private final Map clients;
    /**
     * Replaced by addClient and cleared by removeClient, both under lock; it decides whether
     * pendingKeys is reset or extended.
     */
    private ApiClient currentApiClient;

    /**
     * API keys registered by the current API client.
     */
    private final Set<ApiKey> pendingKeys;
    /**
     * Keys of pending client records that are dropped when message 10 is handled.
     */
    private final Set<ApiKey> keysToRemove;
    /**
     * False for instant apps, otherwise true; other classes read it through isServiceEnabled.
     */
    private volatile boolean serviceEnabled;
    private final VersionChecker versionChecker;
    /**
     * Set by setFallbackDisabled, after which shouldUseBackupApi returns false until message 19
     * clears it.
     */
    private boolean fallbackDisabled;
    private TelemetryClient telemetryClient;
    private static final Status NOT_SIGNED_IN_STATUS = new Status(4, "The user must be signed in to make this API call.");
    /**
     * Batch of delayed telemetry events being collected; null when no batch is open, and flushed
     * by message 17 or by an update that does not fit.
     */
    private TelemetryData pendingTelemetry;
    /**
     * Guards instance, currentApiClient and pendingKeys.
     */
    private static final Object lock = new Object();


    /**
     * The timeout is attached before the message is posted, using the spec's flags as its
     * intensity, and the generation is read now, so a later generation change makes the handler
     * fail this request if its record is pending.
     */
    public final void enqueueSpec(ApiRequest request, int intensity, ResultSpec resultspec, ResultSource resultsource, ResultListener resultlistener) {
        scheduleTimeout(resultsource, resultspec.getFlags(), request);
        ResultPayload resultpayload = new ResultPayload(intensity, resultspec, resultsource, resultlistener);
        handler.sendMessage(handler.obtainMessage(4, new RequestMessage(resultpayload, currentGeneration.get(), request)));
    }

    /**
     * The handler is created here, and message 6 is posted at the end, so foreground tracking is
     * registered on the handler's thread and not on the caller's.
     */
    private ApiConnectionManager(Context appContext, Looper looper, GoogleApiAvailability googleApiAvailability) {
        initialDelayMillis = 5000L;
        timeoutMillis = 120000L;
        retryDelayMillis = 10000L;
        fallbackDisabled = false;
        generationCounter = new AtomicInteger(1);
        currentGeneration = new AtomicInteger(0);
        // Written on the handler thread; a concurrent map lets getClientRecord and the static
        // getClients accessor read it from other threads.
        clients = new ConcurrentHashMap(5, 0.75F, 1);
        currentApiClient = null;
        pendingKeys = new ClientSet<>();
        keysToRemove = new ClientSet<>();
        serviceEnabled = true;
        context = appContext;
        handler = new CallbackHandler(looper, this);
        availability = googleApiAvailability;
        versionChecker = new VersionChecker(googleApiAvailability);
        if (ContextUtils.isInstantApp(appContext))
        {
            serviceEnabled = false;
        }
        handler.sendMessage(handler.obtainMessage(6));
    }

    /**
     * Returns the client record for the request's key, creating it if needed, and connects it.
     */
    private final ClientRecord obtainClientRecord(ApiRequest apirequest) {
        ApiKey apikey = apirequest.getApiKey();
        ClientRecord clientrecord = (ClientRecord) clients.get(apikey);
        if (clientrecord == null)
        {
            clientrecord = new ClientRecord(this, apirequest);
            clients.put(apikey, clientrecord);
        }
        // A record that is still pending has its key queued in keysToRemove, so the next message
        // 10 removes and cancels it.
        if (clientrecord.isPending())
        {
            keysToRemove.add(apikey);
        }
        // connect is called for new and existing records alike.
        clientrecord.connect();
        return clientrecord;
    }

    /**
     * The pending batch is sent only if its version is above 0 or the backup API is allowed; it is
     * cleared either way, so the next delayed update opens a new batch.
     */
    private final void flushTelemetry() {
        TelemetryData telemetrydata = pendingTelemetry;
        if (telemetrydata != null) {
            if (telemetrydata.getVersion() > 0 || shouldUseBackupApi()) {
                getTelemetryClient().send(telemetrydata);
            }
            pendingTelemetry = null;
        }
    }

    /**
     * Created on first use and reused for later sends.
     */
    private final TelemetryClient getTelemetryClient() {
        if (telemetryClient == null) {
            telemetryClient = TelemetryClientFactory.create(context);
        }
        return telemetryClient;
    }

    /**
     * An intensity of 0 means no timeout. When TimeoutTask.create returns null nothing is
     * attached; otherwise the timeout task runs on the handler once the result task completes.
     */
    private final void scheduleTimeout(ResultSource resultsource, int intensity, ApiRequest apirequest) {
        if (intensity == 0) return;
        TimeoutTask timeouttask = TimeoutTask.create(this, intensity, apirequest.getApiKey());
        if (timeouttask != null) {
            PendingTask task = resultsource.getTask();
            Handler handler = this.handler;
            task.addOnCompleteListener(handler::post, timeouttask);
        }
    }

    /**
     * Requires that getInstance(Context) has already created the instance; a null instance is
     * rejected by the check with the given message.
     */
    public static ApiConnectionManager getInstance()
    {
        synchronized (lock)
        {
            Checks.checkNotNull(instance, "Must guarantee manager is non-null before using getInstance");
            return instance;
        }
    }

    /**
     * Only the first call uses its argument: it builds the instance from the application context
     * and a looper from HandlerThreadProvider. Later calls return that same instance and ignore
     * their context.
     */
    public static ApiConnectionManager getInstance(Context context)
    {
        synchronized (lock)
        {
            if (instance == null)
            {
                Looper looper = HandlerThreadProvider.ensureHandlerThread().getLooper();
                instance = new ApiConnectionManager(context.getApplicationContext(), looper, GoogleApiAvailability.getInstance());
            }
            return instance;
        }
    }

    /**
     * Reads the concurrent map directly, so it works from any thread and returns null for an
     * unknown key.
     */
    final ClientRecord getClientRecord(ApiKey apikey)
    {
        return (ClientRecord)clients.get(apikey);
    }

    /**
     * Posts message 4 with a CallbackPayload; unlike the other enqueue methods, no timeout is
     * scheduled.
     */
    public final void enqueueListener(ApiRequest apirequest, int i, ResultCallbacks.Listener listener)
    {
        CallbackPayload payload = new CallbackPayload(i, listener);
        Handler handler1 = handler;
        AtomicInteger atomicinteger = currentGeneration;
        handler1.sendMessage(handler1.obtainMessage(4, new RequestMessage(payload, atomicinteger.get(), apirequest)));
    }

    /**
     * Calling again with the same client adds keys to the existing set; a different client first
     * clears the keys of the previous one.
     */
    public final void addClient(ApiClient apiclient)
    {
        synchronized (lock)
        {
            if (currentApiClient != apiclient)
            {
                currentApiClient = apiclient;
                pendingKeys.clear();
            }
            pendingKeys.addAll(apiclient.getApiKeys());
        }
    }

    /**
     * Posts message 2; the returned task completes as the handler, or later the client records,
     * fill in a result per key.
     */
    public final PendingTask checkAvailability(java.lang.Iterable iterable)
    {
        ResultBatch resultbatch = new ResultBatch(iterable);
        Handler handler1 = handler;
        handler1.sendMessage(handler1.obtainMessage(2, resultbatch));
        return resultbatch.getTask();
    }

    /**
     * Schedules a timeout of intensity i, then posts message 13 and returns the task completed by
     * the listener payload.
     */
    public final PendingTask enqueueTask(ApiRequest apirequest, PayloadFactory.Factory factory, int i)
    {
        ResultSource resultsource = new ResultSource();
        scheduleTimeout(resultsource, i, apirequest);
        ListenerPayload payload = new ListenerPayload(factory, resultsource);
        Handler handler1 = handler;
        AtomicInteger atomicinteger = currentGeneration;
        handler1.sendMessage(handler1.obtainMessage(13, new RequestMessage(payload, atomicinteger.get(), apirequest)));
        return resultsource.getTask();
    }

    /**
     * A no-op unless apiclient is the current one, so an old client cannot clear the keys of a
     * newer one.
     */
    final void removeClient(ApiClient apiclient)
    {
        synchronized (lock)
        {
            if (currentApiClient == apiclient)
            {
                currentApiClient = null;
                pendingKeys.clear();
            }
        }
    }

    /**
     * Returns false when fallback is disabled or when a config exists and is not enabled; a null
     * config counts as enabled. Otherwise true only for a version check result of -1 or 0.
     */
    final boolean shouldUseBackupApi()
    {
        if (fallbackDisabled)
        {
            return false;
        }
        ConfigSnapshot config = ConfigSource.get().getConfig();
        if (config != null && !config.isEnabled())
        {
            return false;
        }
        int result = versionChecker.checkVersion(context, 203400000);
        return result == -1 || result == 0;
    }

    /**
     * Message 3 resets and reconnects every registered client record.
     */
    public final void restartClients()
    {
        Handler handler1 = handler;
        handler1.sendMessage(handler1.obtainMessage(3));
    }

    /**
     * When this returns true, reportError posts nothing.
     */
    final boolean hasResolution(ApiError apierror, int i)
    {
        return availability.zah(context, apierror, i);
    }

    /**
     * Returns 1, 2, 3 and so on across calls; it never changes currentGeneration.
     */
    public final int nextGeneration()
    {
        return generationCounter.getAndIncrement();
    }

    @Override
    public final boolean handleMessage(Message message)
    {
        // Runs on the handler's looper; returns false only for an unknown message code.
        int what = message.what;
        long backgroundRetryDelay = 300000L;
        switch (what)
        {
            case 1:
                // Foreground state changed: reschedule the periodic message for every client
                retryDelayMillis = ((Boolean) message.obj).booleanValue() ? 10000L : backgroundRetryDelay;
                // Earlier pending 12 messages are removed first, so each key keeps one message
                // scheduled with the new delay.
                handler.removeMessages(12);
                for (ApiKey apikey : (Set<ApiKey>) clients.keySet())
                {
                    handler.sendMessageDelayed(handler.obtainMessage(12, apikey), retryDelayMillis);
                }
                break;
            case 2:
            {
                ResultBatch batch = (ResultBatch) message.obj;
                for (ApiKey apikey : (Set<ApiKey>) batch.getKeys())
                {
                    ClientRecord clientrecord = (ClientRecord) clients.get(apikey);
                    if (clientrecord == null)
                    {
                        // An unknown key gets error 13 and the break ends the loop, so keys after
                        // it are not handled in this message.
                        batch.setResult(apikey, new ApiError(13), null);
                        break;
                    }
                    if (clientrecord.isReady())
                    {
                        batch.setResult(apikey, ApiError.OK, clientrecord.getClient().getResult());
                        continue;
                    }
                    ApiError error = clientrecord.getError();
                    if (error != null)
                    {
                        batch.setResult(apikey, error, null);
                        continue;
                    }
                    // Neither ready nor failed: the record keeps the batch and connecting is
                    // started so it can report later.
                    clientrecord.addBatch(batch);
                    clientrecord.connect();
                }
                break;
            }
            case 3:
                for (ClientRecord clientrecord : (Collection<ClientRecord>) clients.values())
                {
                    clientrecord.reset();
                    clientrecord.connect();
                }
                break;
            case 4:
            case 8:
            case 13:
            {
                // Codes 4, 8 and 13 differ only in their payload type; all go to the record for
                // the request's key.
                RequestMessage requestMessage = (RequestMessage) message.obj;
                ClientRecord clientrecord = (ClientRecord) clients.get(requestMessage.request.getApiKey());
                if (clientrecord == null)
                {
                    clientrecord = obtainClientRecord(requestMessage.request);
                }
                // Requests queued under an older generation fail instead of running on a pending client
                if (clientrecord.isPending() && currentGeneration.get() != requestMessage.generation)
                {
                    requestMessage.payload.fail(SIGN_OUT_IN_PROGRESS_STATUS);
                    clientrecord.cancel();
                    break;
                }
                clientrecord.enqueue(requestMessage.payload);
                break;
            }
            case 5:
            {
                // arg1 carries the instance id that reportError placed there.
                int instanceId = message.arg1;
                ApiError error = (ApiError) message.obj;
                ClientRecord target = null;
                for (ClientRecord clientrecord : (Collection<ClientRecord>) clients.values())
                {
                    if (clientrecord.getInstanceId() == instanceId)
                    {
                        target = clientrecord;
                        break;
                    }
                }
                if (target != null)
                {
                    // Error code 13 is reported as status 17 carrying the cancellation text; any
                    // other code gets the status built by createFailureStatus.
                    if (error.getErrorCode() == 13)
                    {
                        String errorString = availability.getErrorString(error.getErrorCode());
                        String errorMessage = error.getErrorMessage();
                        ClientRecord.failWithStatus(target, new Status(17, "Error resolution was canceled by the user, original error message: " + errorString + ": " + errorMessage));
                        break;
                    }
                    ClientRecord.failWithStatus(target, createFailureStatus(ClientRecord.getApiKey(target), error));
                    break;
                }
                // The exception is created only to give the log entry a stack trace.
                Exception exception = new Exception();
                Log.wtf("GoogleApiManager", "Could not find API instance " + instanceId + " while trying to fail enqueued calls.", exception);
                break;
            }
            case 6:
                // Tracking is registered only when the application context is an Application; if
                // the tracker reports background, the 300000 ms delay is used from the start.
                if (context.getApplicationContext() instanceof Application)
                {
                    ForegroundTracker.register((Application) context.getApplicationContext());
                    ForegroundTracker.getTracker().addListener(new ForegroundListener(this));
                    if (!ForegroundTracker.getTracker().checkForeground(true))
                    {
                        retryDelayMillis = 300000L;
                    }
                }
                break;
            case 7:
                // Message 7 from connectRequest creates or reuses the record and connects it.
                obtainClientRecord((ApiRequest) message.obj);
                break;
            case 9:
                if (clients.containsKey(message.obj))
                {
                    ((ClientRecord) clients.get(message.obj)).retry();
                }
                break;
            case 10:
                // Each queued key's record is removed from the map and cancelled, then the set is
                // emptied so keys are not handled twice.
                for (ApiKey apikey : keysToRemove)
                {
                    ClientRecord clientrecord = (ClientRecord) clients.remove(apikey);
                    if (clientrecord != null)
                    {
                        clientrecord.cancel();
                    }
                }
                keysToRemove.clear();
                break;
            case 11:
                if (clients.containsKey(message.obj))
                {
                    ((ClientRecord) clients.get(message.obj)).pause();
                }
                break;
            case 12:
                if (clients.containsKey(message.obj))
                {
                    ((ClientRecord) clients.get(message.obj)).resume();
                }
                break;
            case 14:
            {
                // The source gets false when no record exists for the key; otherwise it gets the
                // record's checkState result.
                RequestSpecParams params = (RequestSpecParams) message.obj;
                ApiKey apikey = params.getApiKey();
                if (!clients.containsKey(apikey))
                {
                    params.getSource().setResult(Boolean.valueOf(false));
                    break;
                }
                boolean flag = ClientRecord.checkState((ClientRecord) clients.get(apikey), false);
                params.getSource().setResult(Boolean.valueOf(flag));
                break;
            }
            case 15:
            {
                NotificationAction action = (NotificationAction) message.obj;
                if (clients.containsKey(NotificationAction.getApiKey(action)))
                {
                    ClientRecord.onSuccess((ClientRecord) clients.get(NotificationAction.getApiKey(action)), action);
                }
                break;
            }
            case 16:
            {
                NotificationAction action = (NotificationAction) message.obj;
                if (clients.containsKey(NotificationAction.getApiKey(action)))
                {
                    ClientRecord.onFailure((ClientRecord) clients.get(NotificationAction.getApiKey(action)), action);
                }
                break;
            }
            case 17:
                flushTelemetry();
                break;
            case 18:
            {
                TelemetryUpdate update = (TelemetryUpdate) message.obj;
                // A zero delay sends the event right away in its own one-event batch and leaves
                // the open batch untouched.
                if (update.delayMillis == 0L)
                {
                    int sessionId = update.sessionId;
                    TelemetryEvent[] events = {update.event};
                    TelemetryData telemetrydata = new TelemetryData(sessionId, Arrays.asList(events));
                    getTelemetryClient().send(telemetrydata);
                    break;
                }
                TelemetryData telemetrydata = pendingTelemetry;
                if (telemetrydata != null)
                {
                    List events = telemetrydata.getEvents();
                    // The event joins the open batch only if the session matches and the batch is
                    // under maxEvents, with null events counting as empty. Example: maxEvents 3
                    // with 3 events already held means the scheduled flush is cancelled and the
                    // batch is sent now.
                    if (telemetrydata.getVersion() == update.sessionId && (events == null || events.size() < update.maxEvents))
                    {
                        pendingTelemetry.addEvent(update.event);
                    } else
                    {
                        handler.removeMessages(17);
                        flushTelemetry();
                    }
                }
                // A new batch is opened after a flush or when none was open, and only then is
                // message 17 scheduled, so later events in the same batch do not push the flush
                // back.
                if (pendingTelemetry == null)
                {
                    ArrayList events = new ArrayList<>();
                    events.add(update.event);
                    pendingTelemetry = new TelemetryData(update.sessionId, events);
                    handler.sendMessageDelayed(handler.obtainMessage(17), update.delayMillis);
                }
                break;
            }
            case 19:
                // Re-enables the backup API check turned off by setFallbackDisabled.
                fallbackDisabled = false;
                break;
            default:
                Log.w("GoogleApiManager", "Unknown message id: " + message.what);
                return false;
        }
        return true;
    }

    /**
     * The timeout intensity comes from the options' version; the operation is posted as message 8.
     */
    public final PendingTask enqueueOperation(ApiRequest apirequest, ClientOptions clientoptions, ConnectionListener connectionlistener, java.lang.Runnable runnable)
    {
        ResultSource resultsource = new ResultSource();
        scheduleTimeout(resultsource, clientoptions.getVersion(), apirequest);
        OperationPayload payload = new OperationPayload(new ClientOperation(clientoptions, connectionlistener, runnable), resultsource);
        Handler handler1 = handler;
        AtomicInteger atomicinteger = currentGeneration;
        handler1.sendMessage(handler1.obtainMessage(8, new RequestMessage(payload, atomicinteger.get(), apirequest)));
        return resultsource.getTask();
    }

    public final void connectRequest(ApiRequest apirequest)
    {
        Handler handler1 = handler;
        handler1.sendMessage(handler1.obtainMessage(7, apirequest));
    }

    /**
     * The instance id goes in arg1, which message 5 uses to find the client record to fail.
     */
    public final void reportError(ApiError apierror, int i)
    {
        if (hasResolution(apierror, i))
        {
            return;
        }
        Handler handler1 = handler;
        handler1.sendMessage(handler1.obtainMessage(5, i, 0, apierror));
    }

    /**
     * Queues a telemetry event; events with a delay are batched per session until message 17 flushes them.
     */
    final void sendTelemetryUpdate(TelemetryEvent telemetryevent, int i, long l, int j)
    {
        Handler handler1 = handler;
        handler1.sendMessage(handler1.obtainMessage(18, new TelemetryUpdate(telemetryevent, i, l, j)));
    }

    /**
     * Builds a status from the error, with a message naming the API key and the error's string
     * form.
     */
    static Status createFailureStatus(ApiKey apikey, ApiError apierror)
    {
        String name = apikey.getName();
        String error = String.valueOf(apierror);
        return new Status(apierror, "API: " + name + " is not available on this device. Connection failed with: " + error);
    }

    /**
     * Sets fallbackDisabled, so shouldUseBackupApi returns false until message 19 is handled.
     */
    static void setFallbackDisabled(ApiConnectionManager apiconnectionmanager, boolean flag)
    {
        apiconnectionmanager.fallbackDisabled = true;
    }

    /**
     * Returns the live set, which addClient and removeClient change under lock.
     */
    static Set getPendingKeys(ApiConnectionManager apiconnectionmanager)
    {
        return apiconnectionmanager.pendingKeys;
    }

    static Map getClients(ApiConnectionManager apiconnectionmanager)
    {
        return apiconnectionmanager.clients;
    }

    /**
     * The same static lock that getInstance, addClient and removeClient synchronize on.
     */
    static Object getLock()
    {
        return lock;
    }

    static VersionChecker getVersionChecker(ApiConnectionManager apiconnectionmanager)
    {
        return apiconnectionmanager.versionChecker;
    }

    static ApiClient getCurrentApiClient(ApiConnectionManager apiconnectionmanager)
    {
        return apiconnectionmanager.currentApiClient;
    }

    static Status getNotSignedInStatus()
    {
        return NOT_SIGNED_IN_STATUS;
    }

    static GoogleApiAvailability getGoogleApiAvailability(ApiConnectionManager apiconnectionmanager)
    {
        return apiconnectionmanager.availability;
    }

    static Handler getHandler(ApiConnectionManager apiconnectionmanager)
    {
        return apiconnectionmanager.handler;
    }

    static Context getContext(ApiConnectionManager apiconnectionmanager)
    {
        return apiconnectionmanager.context;
    }

    static long getRetryDelayMillis(ApiConnectionManager apiconnectionmanager)
    {
        return apiconnectionmanager.retryDelayMillis;
    }

    static long getTimeoutMillis(ApiConnectionManager apiconnectionmanager)
    {
        return apiconnectionmanager.timeoutMillis;
    }

    static long getInitialDelayMillis(ApiConnectionManager apiconnectionmanager)
    {
        return apiconnectionmanager.initialDelayMillis;
    }

    static boolean isServiceEnabled(ApiConnectionManager apiconnectionmanager)
    {
        return apiconnectionmanager.serviceEnabled;
    }
}
