/*
 * Wraps Context service binding with a process-wide registry of ServiceConnections. Binding
 * refuses explicit targets whose package is flagged stopped, records a tracked connection before
 * binding and drops it if binding fails. Unbinding looks the connection up so it is unbound and
 * removed together, while UntrackedConnection instances bypass the registry. One instance is
 * shared through getInstance.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class ConnectionTracker {
    /**
     * volatile so the double-checked creation in getInstance publishes a fully built object to
     * other threads.
     */
    private static volatile ConnectionTracker instance = null;
    private static final Object INSTANCE_LOCK = new Object();
    /**
     * Maps each tracked connection to itself.
     */
    public ConcurrentHashMap bindings = new ConcurrentHashMap();

    private ConnectionTracker() {
    }

    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (INSTANCE_LOCK) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker connectionTracker = instance;
        NotNullChecks.checkNotNull(connectionTracker);
        return connectionTracker;
    }

    /**
     * Swallows IllegalArgumentException, IllegalStateException and NoSuchElementException from
     * unbindService, such as when the connection is not registered.
     */
    private static void unbindSafely(Context context, ServiceConnection serviceConnection) {
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException e) {
        } catch (IllegalStateException e2) {
        } catch (NoSuchElementException e3) {
        }
    }

    /**
     * str is used only as a label in the duplicate-binding warning.
     */
    public final boolean bindWithExecutor(Context context, String str, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        return bindInternal(context, str, intent, serviceConnection, i, true, executor);
    }

    /**
     * The result comes from bindToService; the incoming z is replaced before it is returned.
     */
    private final boolean bindInternal(Context context, String str, Intent intent, ServiceConnection serviceConnection, int i, boolean z, Executor executor) {
        String packageName;
        // The stopped-package check runs only for intents naming a component; an unknown package
        // skips it rather than failing.
        ComponentName component = intent.getComponent();
        if (component != null) {
            packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // 2097152 marks an application in the stopped state.
                if ((PackageInfoLookup.forContext(context).getApplicationInfo(packageName, 0).flags & 2097152) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        ServiceConnection serviceConnection2;
        if (ConnectionTracker.ensureNamespace(serviceConnection)) {
            // If an equal connection is already registered under a different object, a warning is
            // logged and the earlier entry is kept.
            serviceConnection2 = (ServiceConnection) this.bindings.putIfAbsent(serviceConnection, serviceConnection);
            if (!(serviceConnection2 == null || serviceConnection == serviceConnection2)) {
                packageName = "ConnectionTracker";
                Log.w(packageName, String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", new Object[]{serviceConnection, str, intent.getAction()}));
            }
            try {
                z = ConnectionTracker.bindToService(context, intent, serviceConnection, i, executor);
                // A failed or throwing bind removes the entry again, but only if it still maps to
                // this connection.
                if (!z) {
                    this.bindings.remove(serviceConnection, serviceConnection);
                }
            } catch (Throwable th) {
                this.bindings.remove(serviceConnection, serviceConnection);
                throw th;
            }
        } else {
            z = ConnectionTracker.bindToService(context, intent, serviceConnection, i, executor);
        }
        return z;
    }

    /**
     * The executor overload is used only when the SDK check allows it and an executor was given;
     * otherwise the executor is ignored.
     */
    private static final boolean bindToService(Context context, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        if (!SdkChecks.supportsExecutorBinding() || executor == null) {
            return context.bindService(intent, serviceConnection, i);
        }
        return context.bindService(intent, i, executor, serviceConnection);
    }

    /**
     * True when the connection should go through the registry, i.e. it is not an
     * UntrackedConnection.
     */
    private static boolean ensureNamespace(ServiceConnection serviceConnection) {
        return !(serviceConnection instanceof UntrackedConnection);
    }

    /**
     * Uses the context's class name as the warning label and binds without an executor.
     */
    public boolean bind(Context context, Intent intent, ServiceConnection serviceConnection, int i) {
        return bindInternal(context, context.getClass().getName(), intent, serviceConnection, i, true, null);
    }

    public void unbind(Context context, ServiceConnection serviceConnection) {
        // Tracked connections are unbound through the stored entry, which is removed even if
        // unbinding throws; anything else is unbound directly.
        if (ConnectionTracker.ensureNamespace(serviceConnection) && this.bindings.containsKey(serviceConnection)) {
            try {
                ConnectionTracker.unbindSafely(context, (ServiceConnection) this.bindings.get(serviceConnection));
            } finally {
                this.bindings.remove(serviceConnection);
            }
            return;
        }
        ConnectionTracker.unbindSafely(context, serviceConnection);
    }
}
