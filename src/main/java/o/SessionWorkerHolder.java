/*
 * Holds one process-wide WorkerProvider for SessionWorker, built once when the class initializes.
 */
package o;

import androidx.glance.session.SessionWorker;

public final class SessionWorkerHolder {
    /**
     * getWorkerProvider returns this same instance on every call.
     */
    private static final WorkerProvider sWorkerProvider;

    static {
        WorkerProvider workerProvider;
        workerProvider = (WorkerProvider) new ClassWorkerProvider(SessionWorker.class);
        sWorkerProvider = workerProvider;
    }

    public static final WorkerProvider getWorkerProvider() {
        return sWorkerProvider;
    }
}
