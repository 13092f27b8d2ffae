/*
 * Talks to a browser's bound Custom Tabs service. It lets the app bind to the service, keep it
 * alive, and open sessions whose callbacks are delivered on the main thread. Binding goes through
 * a TabsServiceConnection, which gets the application context before bindService is called. An
 * instance holds the remote session binder, the component name and a context, and keepAlive and
 * newSession act on them. newSession goes through createSession, which wraps the caller's
 * TabsCallback in a binder stub. createSession returns null when the service refuses the session
 * or the call throws.
 */
package app;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

public class TabsServiceClient {

    /**
     * Every remote call goes through this object, and any of them can throw RemoteException.
     */
    private final TabsService session;
    private final ComponentName componentName;
    private final Context context;

    /**
     * The constructor is package-private, so only code in this package creates clients, for
     * example the object handed to onCustomTabsServiceConnected.
     */
    TabsServiceClient(TabsService session, ComponentName componentName,
                                      Context context) {
        this.session = session;
        this.componentName = componentName;
        this.context = context;
    }

    
    /**
     * Binds with the Custom Tabs service action. A null or empty packageName leaves the package
     * unset, so any service that matches the action may be chosen. BIND_WAIVE_PRIORITY keeps the
     * bound service from taking on the caller's process priority. Returns bindService's result,
     * which is false when no service could be bound.
     */
    public static boolean bindCustomTabsService(Context context,
                                                String packageName, TabsServiceConnection connection) {
        connection.setApplicationContext(context.getApplicationContext());
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }
        return context.bindService(intent, connection,
                Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY);
    }

    
    /**
     * Does the same as bindCustomTabsService, except that it uses BIND_AUTO_CREATE alone, so the
     * binding keeps its normal priority effect on the service.
     */
    public static boolean bindCustomTabsServiceAutoCreate(Context context,
                                                          String packageName, TabsServiceConnection connection) {
        connection.setApplicationContext(context.getApplicationContext());
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }
        return context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    
    /**
     * Returns false straight away for a null package name, and also when binding throws
     * SecurityException. A true result means binding started, not that the service has connected.
     * The connection is used once: on connect it calls keepAlive(0) and then unbinds itself. The
     * application context is used for both binding and unbinding, so both calls go through the
     * same Context.
     */
    public static boolean warmUpAndRelease(Context applicationContext, final String packageName) {
        if (packageName == null) return false;
        final Context appContext = applicationContext.getApplicationContext();
        TabsServiceConnection connection = new TabsServiceConnection() {
            @Override
            public final void onCustomTabsServiceConnected(ComponentName name, TabsServiceClient client) {
                client.keepAlive(0);
                appContext.unbindService(this);
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
            }
        };

        try {
            return bindCustomTabsService(appContext, packageName, connection);
        } catch (SecurityException e) {
            return false;
        }
    }

    
    /**
     * A RemoteException from the session becomes false instead of propagating.
     */
    public boolean keepAlive(long keepAliveDuration) {
        try {
            return session.keepAlive(keepAliveDuration);
        } catch (RemoteException e) {
            return false;
        }
    }

    /**
     * Wraps an empty Intent as an immutable activity PendingIntent, with sessionId as the request
     * code. Equal ids therefore match the same PendingIntent, and different ids give distinct
     * ones.
     */
    private static PendingIntent createSessionPendingIntent(Context context, int sessionId) {
        return PendingIntent.getActivity(context, sessionId, new Intent(), PendingIntent.FLAG_IMMUTABLE);
    }

    
    /**
     * Creates a session without an id, through the plain newSession remote call.
     */
    public TabsSession newSession(TabsCallback callback) {
        return createSession(callback, null);
    }

    
    /**
     * Builds a PendingIntent from sessionId and sends it to the service in the session extras.
     */
    public TabsSession newSession(TabsCallback callback, int sessionId) {
        PendingIntent sessionIdPendingIntent = createSessionPendingIntent(context, sessionId);
        return createSession(callback, sessionIdPendingIntent);
    }

    /**
     * Calls newSessionWithExtras when a session-id PendingIntent is present, and newSession
     * otherwise. A false reply or a RemoteException gives null, so callers must check for null. On
     * success, the returned TabsSession carries the same wrapped callback and session id that were
     * sent to the service.
     */
    private TabsSession createSession(TabsCallback callback, PendingIntent sessionId) {
        TabsCallbackBinder.Stub wrappedCallback = wrapCallback(callback);
        boolean success = false;

        try {
            if (sessionId != null) {
                Bundle sessionParams = new Bundle();
                sessionParams.putParcelable("android.support.customtabs.extra.SESSION_ID", sessionId);
                success = session.newSessionWithExtras(wrappedCallback, sessionParams);
            } else {
                success = session.newSession(wrappedCallback);
            }
            if (!success) return null;
        } catch (RemoteException e) {
            return null;
        }

        return new TabsSession(session, wrappedCallback, componentName, sessionId);
    }

    /**
     * The returned stub re-posts each one-way notification to the main looper, so the TabsCallback
     * methods run on the main thread. With a null callback every method does nothing, and
     * sendExtraCallbackWithResult returns null.
     */
    private TabsCallbackBinder.Stub wrapCallback(final TabsCallback callback) {
        return new TabsCallbackBinder.Stub() {
            // A single main-looper handler serves every notification from this stub, so the
            // callbacks run in the order they were posted.
            private Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public void sendExtraCallback(final String callbackName, final Bundle args) throws RemoteException {
                if (callback == null) return;

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onExtraCallback(callbackName, args);
                    }
                });
            }

            @Override
            public void notifyNavigationEvent(final int navigationEvent, final Bundle extras) {
                if (callback == null) return;

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onNavigationEvent(navigationEvent, extras);
                    }
                });
            }

            @Override
            public Bundle sendExtraCallbackWithResult(String callbackName, Bundle args) throws RemoteException {
                TabsCallback currentCallback = callback;
                if (currentCallback == null) return null;
                return currentCallback.onExtraCallbackWithResult(callbackName, args);
            }

            @Override
            public void notifyMessageChannelReady(final Bundle extras) throws RemoteException {
                if (callback == null) return;

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onMessageChannelReady(extras);
                    }
                });
            }

            @Override
            public void postMessage(final String message, final Bundle extras) throws RemoteException {
                if (callback == null) return;

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onPostMessage(message, extras);
                    }
                });
            }

            @Override
            public void notifyRelationshipResult(final int relation,
                                                 final Uri requestedOrigin,
                                                 final boolean result,
                                                 final Bundle extras) throws RemoteException {
                if (callback == null) return;

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onRelationshipResult(relation, requestedOrigin, result, extras);
                    }
                });
            }
        };
    }
}
