/*
 * Runs a Runnable on an ExecutorService again and again until disposed: each executor call runs
 * the task and, if it returns normally, submits this same object once more, keeping the returned
 * future in cancelRef, while setFuture keeps an outside future in futureRef. dispose swaps the
 * DISPOSED marker into both references and cancels whatever futures they held; later setFuture or
 * setCancelFuture calls see the marker and cancel the incoming future instead of storing it.
 * runner holds the thread fetched at the start of a run, and each cancellation interrupts only
 * when the thread fetched at that moment differs from it. Each thread fetch goes through
 * reflection, with class and method names rebuilt from ENCODED by decodeString.
 */
package o;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

final class DateTimeZoneSerializer implements Callable, isGroovyMetaClassGetter {
    /**
     * Source bytes read by decodeString; index 15 also supplies the keys passed to it in every
     * reflective lookup below.
     */
    public static final byte[] ENCODED = {76, -124, -102, 114, -16, 5, 2, 15, -7, -4, 34, -18, -8, 15, 6, -1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -36, -18, -8, 15, 6, -1};
    public static final int SENTINEL_VALUE;

    /**
     * Shared marker placed in futureRef and cancelRef by dispose and compared by identity; this
     * class never runs or cancels it.
     */
    static final FutureTask<Void> DISPOSED;
    final ExecutorService executor;
    /**
     * Future handed in through setFuture; once it holds DISPOSED, isDisposed reports true.
     */
    final AtomicReference<Future<?>> futureRef;
    /**
     * Future from the latest resubmission in runTask, replaced on each run until dispose marks it.
     */
    final AtomicReference<Future<?>> cancelRef;
    final Runnable task;
    /**
     * Thread recorded for the span of one run and cleared afterwards, whether the task returned or
     * threw; dispose and the setters compare against it to choose the interrupt flag.
     */
    Thread runner;

    static {
        SENTINEL_VALUE = 144;
        // The marker wraps getDeclaredMethods.notify with a null result; only its identity matters
        // to this class.
        DISPOSED = new FutureTask<>(getDeclaredMethods.notify, null);
    }

    DateTimeZoneSerializer(Runnable runnable, ExecutorService executorService) {
        this.task = runnable;
        this.futureRef = new AtomicReference<>();
        this.cancelRef = new AtomicReference<>();
        this.executor = executorService;
    }

    @Override
    public Object call() throws Exception {
        return runTask();
    }

    /**
     * Fetches a Thread by reflection and stores it in runner, runs the task, then resubmits this
     * object and records the new future through setCancelFuture, which cancels it at once if
     * dispose already ran. A throwable from the task, the submission or setCancelFuture clears
     * runner and goes to KotlinAnnotationIntrospector.values; nothing is resubmitted in that case.
     * The result is null whenever it returns.
     */
    public Void runTask() throws Exception {
        try {
            Thread thread;
            try {
                byte key = (byte) (ENCODED[15] + 1);
                byte seed = (byte) (-ENCODED[15]);
                Object[] decodedClass = new Object[1];
                decodeString(key, (byte) key, seed, decodedClass);
                // The class name comes from decodeString into decodedClass[0]; the method name is
                // decoded the same way with other keys.
                Class<?> type = Class.forName((String) decodedClass[0]);
                byte key2 = (byte) (-ENCODED[15]);
                Object[] decodedMethod = new Object[1];
                decodeString((byte) key2, key2, (byte) (key2 - 1), decodedMethod);
                // A static no-argument method is invoked on the loaded class and its result cast
                // to Thread.
                thread = (Thread) type.getMethod((String) decodedMethod[0], (Class[]) null).invoke((Object) null, (Object[]) null);
            } catch (Throwable th) {
                // Reflective failures arrive wrapped, so the cause is rethrown when there is one;
                // a throwable without a cause is rethrown as is.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            this.runner = thread;
            try {
                this.task.run();
                // Submitting this object again is what makes the task repeat, and it happens only
                // after run returns normally.
                setCancelFuture(this.executor.submit(this));
                this.runner = null;
            } catch (Throwable th) {
                this.runner = null;
                KotlinAnnotationIntrospector.values(th);
            }
            return null;
        } catch (Throwable th) {
            // Any throwable, checked or not, leaves through sneakyThrow unchanged.
            throw sneakyThrow(th);
        }
    }

    @Override
    public void dispose() {
        try {
            Future<?> previous = this.futureRef.getAndSet(DISPOSED);
            // fallback stays false, so the second cancel's flag reduces to the same thread
            // comparison as the first.
            boolean fallback = false;
            if (previous != null && previous != DISPOSED) {
                Thread thread = this.runner;
                boolean interrupt;
                try {
                    byte key = (byte) (ENCODED[15] + 1);
                    byte seed = (byte) (-ENCODED[15]);
                    Object[] decodedClass = new Object[1];
                    decodeString(key, (byte) key, seed, decodedClass);
                    Class<?> type = Class.forName((String) decodedClass[0]);
                    byte key2 = (byte) (-ENCODED[15]);
                    Object[] decodedMethod = new Object[1];
                    decodeString((byte) key2, key2, (byte) (key2 - 1), decodedMethod);
                    interrupt = thread != type.getMethod((String) decodedMethod[0], (Class[]) null).invoke((Object) null, (Object[]) null);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                previous.cancel(interrupt);
            }
            Future<?> previousCancel = this.cancelRef.getAndSet(DISPOSED);
            if (previousCancel != null && previousCancel != DISPOSED) {
                Thread thread = this.runner;
                boolean interrupt;
                try {
                    byte key = (byte) (ENCODED[15] + 1);
                    byte seed = (byte) (-ENCODED[15]);
                    Object[] decodedClass = new Object[1];
                    decodeString(key, (byte) key, seed, decodedClass);
                    Class<?> type = Class.forName((String) decodedClass[0]);
                    byte key2 = (byte) (-ENCODED[15]);
                    Object[] decodedMethod = new Object[1];
                    decodeString((byte) key2, key2, (byte) (key2 - 1), decodedMethod);
                    interrupt = thread != type.getMethod((String) decodedMethod[0], (Class[]) null).invoke((Object) null, (Object[]) null) ? true : fallback;
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                previousCancel.cancel(interrupt);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public boolean isDisposed() {
        // Only futureRef is checked; dispose swaps it first, so this turns true as soon as dispose
        // has started.
        return this.futureRef.get() == DISPOSED;
    }

    /**
     * Compare-and-set loop: when futureRef holds DISPOSED the given future is cancelled and not
     * stored; otherwise it replaces whatever is there, retrying if another thread changed the
     * reference between get and compareAndSet. A replaced future that is not DISPOSED is not
     * cancelled.
     */
    void setFuture(Future<?> future) {
        try {
            while (true) {
                Future<?> existing = this.futureRef.get();
                if (existing == DISPOSED) {
                    Thread thread = this.runner;
                    boolean interrupt;
                    try {
                        byte key = (byte) (ENCODED[15] + 1);
                        byte seed = (byte) (-ENCODED[15]);
                        Object[] decodedClass = new Object[1];
                        decodeString(key, (byte) key, seed, decodedClass);
                        Class<?> type = Class.forName((String) decodedClass[0]);
                        byte key2 = (byte) (-ENCODED[15]);
                        Object[] decodedMethod = new Object[1];
                        decodeString((byte) key2, key2, (byte) (key2 - 1), decodedMethod);
                        interrupt = thread != type.getMethod((String) decodedMethod[0], (Class[]) null).invoke((Object) null, (Object[]) null);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    future.cancel(interrupt);
                    return;
                } else if (this.futureRef.compareAndSet(existing, future)) {
                    return;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Same loop as setFuture but on cancelRef; runTask passes each resubmission's future here, so
     * a run finishing after dispose cancels the future it just created, which stops the
     * repetition.
     */
    void setCancelFuture(Future<?> future) {
        try {
            while (true) {
                Future<?> existing = this.cancelRef.get();
                if (existing == DISPOSED) {
                    Thread thread = this.runner;
                    boolean interrupt;
                    try {
                        byte key = (byte) (ENCODED[15] + 1);
                        byte seed = (byte) (-ENCODED[15]);
                        Object[] decodedClass = new Object[1];
                        decodeString(key, (byte) key, seed, decodedClass);
                        Class<?> type = Class.forName((String) decodedClass[0]);
                        byte key2 = (byte) (-ENCODED[15]);
                        Object[] decodedMethod = new Object[1];
                        decodeString((byte) key2, key2, (byte) (key2 - 1), decodedMethod);
                        interrupt = thread != type.getMethod((String) decodedMethod[0], (Class[]) null).invoke((Object) null, (Object[]) null);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    future.cancel(interrupt);
                    return;
                } else if (this.cancelRef.compareAndSet(existing, future)) {
                    return;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rebuilds an obfuscated string from the ENCODED table into out[0].
    private static void decodeString(short index, short length, int seed, Object[] out) {
        // The first output byte is seed*7+99, the output length is 16-3*length and reading starts
        // at ENCODED[16-12*index]; for example length 2 gives 10 bytes and index 1 starts at
        // position 4.
        int value = (seed * 7) + 99;
        int size = 16 - (length * 3);
        byte[] data = ENCODED;
        int position = 16 - (index * 12);
        byte[] result = new byte[size];
        int count;
        int delta;
        if (data == null) {
            count = 0;
            delta = position;
        } else {
            count = 0;
            result[count++] = (byte) value;
            if (count == size) {
                out[0] = new String(result, 0);
                return;
            }
            delta = data[position];
        }
        while (true) {
            position++;
            // Each later byte is the previous value minus the current table byte plus 2; only the
            // low 8 bits survive the byte cast, so value straying past byte range does not change
            // the output.
            value = value - delta + 2;
            result[count++] = (byte) value;
            if (count == size) {
                break;
            }
            delta = data[position];
        }
        // The hibyte constructor maps each byte to the char with that low byte and a zero high
        // byte, so negative bytes become chars 128 to 255.
        out[0] = new String(result, 0);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the original throwable propagates; the
        // RuntimeException return type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
