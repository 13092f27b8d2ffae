/*
 * Process-wide entry point for binding services. getInstance creates one ServiceBinderImpl under a
 * shared lock, using the application context and either the main looper or the looper of a shared
 * HandlerThread. bindService packs its arguments into a BindRequest and passes it to the
 * subclass's bindServiceInternal.
 */
package o;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.HandlerThread;

import java.util.concurrent.Executor;

public abstract class ServiceBinder {
    static HandlerThread sharedHandlerThread;
    private static boolean useHandlerThread;
    private static ServiceBinderImpl instance;
    private static int bindFlags = 4225;
    private static final Object lock = new Object();

    public static ServiceBinder getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                // The looper is chosen only on first creation. Later calls return the same
                // instance whatever context they pass.
                instance = new ServiceBinderImpl(context.getApplicationContext(), useHandlerThread ? ensureHandlerThread().getLooper() : context.getMainLooper());
            }
        }
        return instance;
    }

    public static HandlerThread ensureHandlerThread() {
        synchronized (lock) {
            HandlerThread handlerThread = sharedHandlerThread;
            if (handlerThread != null) {
                return handlerThread;
            }
            // The thread is created and started once, under the lock, and later calls get the same
            // thread. Its getLooper waits until the thread has prepared its looper.
            sharedHandlerThread = new HandlerThread("GoogleApiHandler", 9);
            sharedHandlerThread.start();
            return sharedHandlerThread;
        }
    }

    /**
     * The type and useStrict travel inside the BindRequest, and no executor is supplied, unlike
     * bindServiceWithExecutor.
     */
    public final void bindService(String packageName, String action, int type, ServiceConnection conn, String tag, boolean useStrict) {
        bindServiceInternal(new BindRequest(packageName, action, type, useStrict), conn, tag);
    }


    public static int getBindFlags() {
        return bindFlags;
    }

    protected abstract void bindServiceInternal(BindRequest bindRequest, ServiceConnection conn, String tag);

    protected abstract boolean bindServiceWithExecutor(BindRequest bindRequest, ServiceConnection conn, String tag, Executor executor);
}
