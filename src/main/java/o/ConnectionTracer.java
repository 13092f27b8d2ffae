/*
 * Keeps one process-wide ServiceHandler, returned as a ConnectionTracer, for binding and unbinding
 * service connections, plus a shared background HandlerThread that is created lazily. Both lazy
 * initialisations are guarded by the same lock object. Subclasses implement bind and unbind;
 * release builds a ServiceKey from its arguments and forwards it to unbind.
 */
package o;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.Executor;

public abstract class ConnectionTracer {
    private static final Object lock = new Object();
    /**
     * Returned by getRequestCode and never reassigned within this class.
     */
    private static int requestCode = 4225;
    /**
     * Never assigned in this class, so it stays false and getInstance takes the main-looper
     * branch.
     */
    private static boolean setLocalSessionReference;
    static HandlerThread handlerThread;
    private static ServiceHandler handler;

    /**
     * Creates and starts the thread on the first call and returns that same thread afterwards;
     * because the thread is started while the lock is held, only one is ever started.
     */
    public static HandlerThread getHandlerThread() {
        synchronized (lock) {
            HandlerThread handlerThread = ConnectionTracer.handlerThread;
            if (handlerThread != null) {
                return handlerThread;
            }
            handlerThread = new HandlerThread("GoogleApiHandler", 9);
            ConnectionTracer.handlerThread = handlerThread;
            handlerThread.start();
            return ConnectionTracer.handlerThread;
        }
    }

    /**
     * Gets the shared instance of {@link ConnectionTracer}, creating it on first use.
     */
    public static ConnectionTracer getInstance(Context context) {
        Looper looper;
        synchronized (lock) {
            // The first call fixes the looper and context for all later callers; once handler
            // exists, the context argument is ignored.
            if (handler == null) {
                if (setLocalSessionReference) {
                    HandlerThread handlerThread = getHandlerThread();
                    looper = handlerThread.getLooper();
                } else {
                    looper = context.getMainLooper();
                }
                // The application context is stored, so the handler does not keep the caller's own
                // context, for example an Activity.
                handler = new ServiceHandler(context.getApplicationContext(), looper);
            }
        }
        // Read after the lock is released; the value was written under the lock and is never reset
        // here.
        return handler;
    }

    /**
     * Binds {@code conn} to the service described by {@code serviceKey}.
     */
    protected abstract boolean bind(ServiceKey serviceKey, ServiceConnection conn, String callback, Executor executor);

    /**
     * Unbinds service.
     */
    protected abstract void unbind(ServiceKey serviceKey, ServiceConnection conn, String callback);

    /**
     * Unbinds {@code connection} from the service described by the given values.
     */
    public final void release(String callingClassName, String targetClassName, int userId, ServiceConnection connection, String callback, boolean hasIntent) {
        // A new key is built on every call from the four identifying values, and hasIntent is part
        // of that key.
        unbind(new ServiceKey(callingClassName, targetClassName, userId, hasIntent), connection, callback);
    }


    public static int getRequestCode() {
        return requestCode;
    }
}
