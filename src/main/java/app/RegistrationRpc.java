/*
 * Sends registration and token requests to Google Play services and matches each reply to its
 * request by a numeric ID. sendRequest stores a task source in pendingRequests under a fresh ID
 * and sends the Intent, by Messenger when one is known and otherwise by broadcast or startService.
 * It then arms a 30-second RequestTimeout. handleResponse parses incoming messages, pulls out the
 * ID and calls deliverResponse, which removes the pending entry and completes its task.
 * requestToken takes this Intent route below GMS version 12000000 and uses IpcClient at or above
 * it.
 */
package app;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegistrationRpc {
    /**
     * Group 1 is the ID, up to the next bar, and group 2 is the rest after an optional colon;
     * "|ID|7|:abc" gives ID "7" and token "abc".
     */
    static final Pattern RESPONSE_PATTERN = Pattern.compile("\\|ID\\|([^|]+)\\|:?+(.*)");
    /**
     * Shared by all instances and created lazily under the class lock, so every request carries
     * the same PendingIntent.
     */
    private static PendingIntent appPendingIntent;
    /**
     * Runs listeners on the thread that completes the task, with no thread hop.
     */
    private static final Executor directExecutor = new Executor() {
        @Override
        public final void execute(Runnable runnable) {
            runnable.run();
        }
    };
    /**
     * Class-wide and guarded by the class lock, so IDs are unique across instances: "0", "1", "2"
     * and so on.
     */
    private static int requestCounter;
    private final Context context;
    /**
     * Guarded by synchronizing on the map itself; every read and write below takes that lock.
     */
    final IndexedMap<String, ResultTaskSource<Bundle>> pendingRequests = new IndexedMap<>();
    /**
     * Backed by a handler on the main looper and sent with each request as the "google.messenger"
     * extra.
     */
    private Messenger replyMessenger;
    private final ScheduledExecutorService scheduler;
    /**
     * Set by handleResponse from a reply's "google.messenger" extra; once either of these two
     * fields is set, requests go by message instead of Intent delivery.
     */
    Messenger responseMessenger;
    CompatMessenger responseBinder;
    private final GmsMetadata versionInfo;

    public RegistrationRpc(Context context) {
        this.context = context;
        this.versionInfo = new GmsMetadata(context);
        this.replyMessenger = new Messenger(new ResponseHandler(this, Looper.getMainLooper()));
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1);
        this.scheduler = scheduledThreadPoolExecutor;
        // With core-thread timeout enabled, the single timeout thread exits after 60 idle seconds
        // instead of staying alive.
        scheduledThreadPoolExecutor.setKeepAliveTime(60, TimeUnit.SECONDS);
        scheduledThreadPoolExecutor.allowCoreThreadTimeOut(true);
    }

    private static String nextRequestId() {
        String num;
        synchronized (RegistrationRpc.class) {
            num = Integer.toString(requestCounter);
            requestCounter++;
        }
        return num;
    }

    private final ResultTask<Bundle> sendRequest(Bundle bundle) {
        final String nextRequestId = nextRequestId();
        final ResultTaskSource taskSource = new ResultTaskSource();
        synchronized (this.pendingRequests) {
            // The entry is registered before sending, so a fast reply finds its callback.
            this.pendingRequests.put(nextRequestId, taskSource);
        }
        Intent intent = new Intent();
        intent.setPackage("com.google.android.gms");
        // Implementation 2 uses the TOKEN_REQUEST action and is delivered by broadcast; any other
        // value uses REGISTER and startService.
        if (this.versionInfo.getIidImplementation() == 2) {
            intent.setAction("com.google.iid.TOKEN_REQUEST");
        } else {
            intent.setAction("com.google.android.c2dm.intent.REGISTER");
        }
        intent.putExtras(bundle);
        addAppPendingIntent(this.context, intent);
        // Capacity is the ID length plus 5, for "|ID|" and the closing bar; ID "3" gives "|ID|3|",
        // the form RESPONSE_PATTERN parses back.
        StringBuilder sb = new StringBuilder(String.valueOf(nextRequestId).length() + 5);
        sb.append("|ID|");
        sb.append(nextRequestId);
        sb.append("|");
        intent.putExtra("kid", sb.toString());
        if (Log.isLoggable("Rpc", 3)) {
            String valueOf = String.valueOf(intent.getExtras());
            StringBuilder sb2 = new StringBuilder(valueOf.length() + 8);
            sb2.append("Sending ");
            sb2.append(valueOf);
            Log.d("Rpc", sb2.toString());
        }
        intent.putExtra("google.messenger", this.replyMessenger);
        boolean sent = false;
        // A RemoteException leaves sent false, so the Intent delivery below still runs.
        if (!(this.responseMessenger == null && this.responseBinder == null)) {
            Message message = Message.obtain();
            message.obj = intent;
            try {
                Messenger messenger = this.responseMessenger;
                if (messenger != null) {
                    messenger.send(message);
                } else {
                    this.responseBinder.send(message);
                }
                sent = true;
            } catch (RemoteException unused) {
                if (Log.isLoggable("Rpc", 3)) {
                    Log.d("Rpc", "Messenger failed, fallback to startService");
                }
            }
        }
        if (!sent) {
            if (this.versionInfo.getIidImplementation() == 2) {
                this.context.sendBroadcast(intent);
            } else {
                this.context.startService(intent);
            }
        }
        // The listener removes the pending entry and cancels the timeout on any outcome;
        // cancel(false) does not interrupt a timeout that is already running.
        final ScheduledFuture<?> timeout = this.scheduler.schedule(new RequestTimeout(taskSource), 30, TimeUnit.SECONDS);
        taskSource.getTask().addOnCompleteListener(directExecutor, task -> {
            synchronized (this.pendingRequests) {
                this.pendingRequests.remove(nextRequestId);
            }
            timeout.cancel(false);
        });
        return taskSource.getTask();
    }

    private static void addAppPendingIntent(Context context, Intent intent) {
        synchronized (RegistrationRpc.class) {
            if (appPendingIntent == null) {
                Intent placeholderIntent = new Intent();
                placeholderIntent.setPackage("com.google.example.invalidpackage");
                // The PendingIntent targets a package name that is not real; it is attached as the
                // "app" extra.
                appPendingIntent = PendingIntentHelper.create(context, 0, placeholderIntent, PendingIntentHelper.DEFAULT_FLAGS);
            }
            intent.putExtra("app", appPendingIntent);
        }
    }

    /**
     * A second reply for the same ID finds no entry, so it is logged and dropped instead of
     * completing the task twice.
     */
    final void deliverResponse(String str, Bundle bundle) {
        synchronized (this.pendingRequests) {
            ResultTaskSource<Bundle> remove = this.pendingRequests.remove(str);
            if (remove == null) {
                StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 21);
                sb.append("Missing callback for ");
                sb.append(str);
                Log.w("Rpc", sb.toString());
                return;
            }
            remove.setResult(bundle);
        }
    }

    /**
     * Returns false for a null bundle.
     */
    private static boolean hasReplyMessenger(Bundle bundle) {
        return bundle != null && bundle.containsKey("google.messenger");
    }

    /**
     * Captures any reply messenger first, so later requests can use it even if this message
     * carries no usable result.
     */
    static void handleResponse(RegistrationRpc rpc, Message message) {
        if (message != null && message.obj instanceof Intent) {
            Intent intent = (Intent) message.obj;
            intent.setExtrasClassLoader(new CompatClassLoader());
            if (intent.hasExtra("google.messenger")) {
                Parcelable messengerExtra = intent.getParcelableExtra("google.messenger");
                if (messengerExtra instanceof CompatMessenger) {
                    rpc.responseBinder = (CompatMessenger) messengerExtra;
                }
                if (messengerExtra instanceof Messenger) {
                    rpc.responseMessenger = (Messenger) messengerExtra;
                }
            }
            Intent response = (Intent) message.obj;
            String action = response.getAction();
            // Only the REGISTRATION action is processed; other actions are dropped after optional
            // logging.
            if (!"com.google.android.c2dm.intent.REGISTRATION".equals(action)) {
                if (Log.isLoggable("Rpc", 3)) {
                    Log.d("Rpc", "Unexpected response action: " + action);
                }
                return;
            }
            // An "unregistered" value stands in for a missing "registration_id", and both go
            // through the same ID parsing.
            String registrationId = response.getStringExtra("registration_id");
            if (registrationId == null) {
                registrationId = response.getStringExtra("unregistered");
            }
            if (registrationId == null) {
                String error = response.getStringExtra("error");
                if (error == null) {
                    String extras = String.valueOf(response.getExtras());
                    StringBuilder sb = new StringBuilder(extras.length() + 49);
                    sb.append("Unexpected response, no error or registration id ");
                    sb.append(extras);
                    Log.w("Rpc", sb.toString());
                    return;
                }
                if (Log.isLoggable("Rpc", 3)) {
                    Log.d("Rpc", "Received InstanceID error " + error);
                }
                if (error.startsWith("|")) {
                    // structured error: |ID|<request id>|<error>
                    String[] parts = error.split("\\|");
                    // Example: "|ID|5|:BAD" splits into "", "ID", "5", ":BAD", so request 5 gets
                    // error "BAD"; "|ID|5|" splits into three parts because trailing empties are
                    // dropped, so the error becomes "".
                    if (parts.length > 2 && "ID".equals(parts[1])) {
                        String requestId = parts[2];
                        String errorMessage = parts.length > 3 ? parts[3] : "";
                        rpc.deliverResponse(requestId, response.putExtra("error", errorMessage.startsWith(":") ? errorMessage.substring(1) : errorMessage).getExtras());
                        return;
                    }
                    Log.w("Rpc", "Unexpected structured response " + error);
                    return;
                }
                // an unstructured error is delivered to every pending request
                synchronized (rpc.pendingRequests) {
                    // The keys are copied first because deliverResponse removes entries while the
                    // loop runs; re-entering the same lock is allowed.
                    String[] keys = new String[rpc.pendingRequests.size()];
                    for (int i = 0; i < keys.length; i++) {
                        keys[i] = rpc.pendingRequests.keyAt(i);
                    }
                    for (String key : keys) {
                        rpc.deliverResponse(key, response.getExtras());
                    }
                }
                return;
            }
            // A token without the "|ID|" prefix cannot be matched to a request and is dropped.
            Matcher matcher = RESPONSE_PATTERN.matcher(registrationId);
            if (!matcher.matches()) {
                if (Log.isLoggable("Rpc", 3)) {
                    Log.d("Rpc", "Unexpected response string: " + registrationId);
                }
                return;
            }
            String requestId = matcher.group(1);
            String token = matcher.group(2);
            if (requestId != null) {
                Bundle extras = response.getExtras();
                // Replaces the prefixed string with the bare token before delivery.
                extras.putString("registration_id", token);
                rpc.deliverResponse(requestId, extras);
            }
            return;
        }
        Log.w("Rpc", "Dropping invalid message");
    }

    public ResultTask<Bundle> requestToken(final Bundle bundle) {
        // At or above 12000000 the request goes through IpcClient with what = 1 and its result is
        // mapped by BundleContinuation.
        if (this.versionInfo.getGmsVersionCode() < 12000000) {
            // Implementation 0 fails at once with MISSING_INSTANCEID_SERVICE. A successful first
            // reply that contains "google.messenger" triggers one more request.
            return this.versionInfo.getIidImplementation() != 0 ? sendRequest(bundle).continueWithTask(directExecutor, task -> {
                if (!task.isSuccessful()) {
                    return task;
                }
                if (!hasReplyMessenger(task.getResult())) {
                    return task;
                }
                // If the repeat reply also contains a messenger, the result is null instead of
                // that bundle.
                return sendRequest(bundle).onSuccessTask(directExecutor, result -> {
                    if (hasReplyMessenger(result)) {
                        return ResultTasks.forResult(null);
                    }
                    return ResultTasks.forResult(result);
                });
            }) : ResultTasks.forException(new IOException("MISSING_INSTANCEID_SERVICE"));
        }
        return IpcClient.getInstance(this.context).sendRequest(1, bundle).continueWith(directExecutor, BundleContinuation.INSTANCE);
    }
}
