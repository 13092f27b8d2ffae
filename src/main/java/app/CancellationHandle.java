package app;

import android.os.CancellationSignal;

/**
 * Cancellation signal with an optional listener and a wrapped
 * {@link android.os.CancellationSignal}.
 */
public final class CancellationHandle {
    /**
     * All four fields are guarded by this object's monitor.
     */
    private boolean isCanceled;
    private OnCancelListener listener;
    private Object cancellationSignal;
    private boolean cancelInProgress;

    /**
     * Creates a cancellation signal.
     */
    public CancellationHandle() {
    }

    /**
     * Cancels the operation, signals the cancellation listener and cancels the
     * wrapped signal. Does nothing if already canceled.
     */
    public void cancel() {
        OnCancelListener listener;
        Object cancellationSignalObj;
        synchronized (this) {
            if (isCanceled) {
                return;
            }
            isCanceled = true;
            // Marks a cancel as running so setOnCancelListener waits until both callbacks finish.
            cancelInProgress = true;
            listener = this.listener;
            cancellationSignalObj = cancellationSignal;
        }

        // Callbacks run outside the lock so other threads are not blocked on the monitor while
        // they run.
        try {
            if (listener != null) {
                listener.onCancel();
            }
            if (cancellationSignalObj != null) {
                CancellationSignalCompat.cancel(cancellationSignalObj);
            }
        } finally {
            // Runs even if a callback throws, so waiting setters are always woken.
            synchronized (this) {
                cancelInProgress = false;
                notifyAll();
            }
        }
    }

    /**
     * Sets the cancellation listener to be called when canceled.
     *
     * If {@link #cancel} has been called, then the provided listener is
     * invoked immediately.
     *
     * @param listener The cancellation listener, or null to remove the current listener.
     */
    public void setOnCancelListener(OnCancelListener listener) {
        synchronized (this) {
            // Prevents swapping the listener while cancel may still be calling the previous one.
            waitUntilNotInProgress();

            if (this.listener == listener) {
                return;
            }
            this.listener = listener;
            // A listener set after cancellation is called once, here, instead of by cancel.
            if (!isCanceled || listener == null) {
                return;
            }
        }

        // Called outside the lock, as in cancel.
        listener.onCancel();
    }

    /**
     * Waits until a running {@link #cancel} has finished.
     */
    private void waitUntilNotInProgress() {
        // Must be called holding the monitor. The loop rechecks after each wakeup; interrupts are
        // swallowed and waiting continues.
        while (cancelInProgress) {
            try {
                wait();
            } catch (InterruptedException ex) {
            }
        }
    }

    /**
     * Listens for cancellation.
     */
    public interface OnCancelListener {
        /**
         * Called when {@link CancellationHandle#cancel} is invoked.
         */
        void onCancel();
    }

    static class CancellationSignalCompat {
        static Object createSignal() {
            return new CancellationSignal();
        }

        static void cancel(Object cancellationSignalObj) {
            ((CancellationSignal)cancellationSignalObj).cancel();
        }
    }
}
