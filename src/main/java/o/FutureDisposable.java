/*
 * Wraps a Future so that it can be disposed as a Disposable, keeping its state in the inherited
 * AtomicReference. That state is null before any future is stored, the stored future, or one of
 * two sentinel tasks. dispose() moves the state to FINISHED once, through compareAndSet, and
 * cancels any future already stored. cancel(Future) stores a future, unless dispose() already ran,
 * in which case it cancels it at once. Both methods work out the cancel's interrupt flag by
 * comparing runner with the result of a static method, called by reflection, whose names
 * decodeString builds from ENCODED.
 */
package o;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Extending AtomicReference lets every state change go through compareAndSet, so racing dispose
 * and cancel calls see one consistent transition.
 */
abstract class FutureDisposable extends AtomicReference<Future<?>>
implements Disposable {

    private static final long serialVersionUID = 1811839108042568751L;
    /**
     * Source bytes for decodeString; entries 0, 16 and 23 also serve as the seeds for the two
     * names decoded in dispose and cancel.
     */
    public static final byte[] ENCODED = {
        (byte) 0, (byte) -128, (byte) -60, (byte) 102, (byte) -85, (byte) 16, (byte) -5, (byte) -2, (byte) -15, (byte) 7,
        (byte) 4, (byte) -34, (byte) 18, (byte) 8, (byte) -15, (byte) -6, (byte) 1, (byte) -11, (byte) 19, (byte) -23,
        (byte) -53, (byte) 60, (byte) -13, (byte) 11, (byte) -9, (byte) -59, (byte) 36, (byte) 18, (byte) 8, (byte) -15,
        (byte) -6, (byte) 1
    };
    public static final int DEFAULT_CODE = 204;
    /**
     * The sentinels are only compared by identity here, so they need to be distinct instances and
     * not equal values.
     */
    protected static final FutureTask<Void> DISPOSED;
    protected static final FutureTask<Void> FINISHED;
    protected Thread runner;
    protected final Runnable action;

    static {
        DISPOSED = new FutureTask<Void>(Runnables.EMPTY, null);
        FINISHED = new FutureTask<Void>(Runnables.EMPTY, null);
    }

    FutureDisposable(Runnable action) {
        this.action = action;
    }

    @Override
    public final void dispose() {
        try {
            Future<?> f = get();
            if (f != DISPOSED && f != FINISHED) {
                // Only the caller whose compareAndSet succeeds cancels f; if another thread
                // changed the state after get(), this call does nothing and does not retry.
                if (compareAndSet(f, FINISHED)) {
                    // Null means no future was stored yet; the state still becomes FINISHED, so a
                    // later cancel(f) cancels that future right away.
                    if (f != null) {
                        Thread t = runner;
                        boolean mayInterrupt;
                        try {
                            byte b1 = (byte) ENCODED[0];
                            byte b2 = (byte) ENCODED[23];
                            byte b3 = (byte) ENCODED[16];
                            Object[] classNameHolder = new Object[1];
                            FutureDisposable.decodeString(b1, b2, b3, classNameHolder);
                            final Class<?> forName = Class.forName((String) classNameHolder[0]);
                            byte b4 = (byte) ENCODED[16];
                            byte b5 = (byte) (-b4);
                            byte b6 = (byte) ENCODED[0];
                            Object[] methodNameHolder = new Object[1];
                            FutureDisposable.decodeString(b4, b5, b6, methodNameHolder);
                            // The future may be interrupted only when runner is not the object
                            // returned by the reflectively invoked no-argument static method.
                            mayInterrupt = t != forName.getMethod((String) methodNameHolder[0], new Class[0]).invoke(null,
                                          new Object[0]);
                        } catch (Throwable throwable) {
                            // Method.invoke wraps the called method's exception in an
                            // InvocationTargetException, so throwing the cause surfaces the
                            // original exception.
                            Throwable cause;
                            if ((cause = throwable.getCause()) != null) {
                                throw (cause);
                            } else {
                                throw (throwable);
                            }
                        }
                        f.cancel(mayInterrupt);
                    }
                }
            }
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables escape even though dispose declares none.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final boolean isDisposed() {
        Future<?> f = get();
        // FINISHED counts as disposed as well, so this returns true right after dispose(), even
        // though dispose never sets DISPOSED.
        return f == DISPOSED || f == FINISHED;
    }

    /**
     * Stores the given future, or cancels it if dispose() was already called.
     * @param f the future to set
     */
    public final void cancel(Future<?> f) {
        try {
            // Retries until a sentinel is seen or compareAndSet stores f against the value just
            // read.
            for (;;) {
                Future<?> a = get();
                // With DISPOSED the method returns without touching f, and f keeps running.
                if (a == DISPOSED) {
                    return;
                }
                // FINISHED means dispose() already ran, so f is cancelled at once and never
                // stored.
                if (a == FINISHED) {
                    Thread t = runner;
                    boolean mayInterrupt;
                    try {
                        byte b1 = (byte) ENCODED[0];
                        byte b2 = (byte) ENCODED[23];
                        byte b3 = (byte) ENCODED[16];
                        Object[] classNameHolder = new Object[1];
                        FutureDisposable.decodeString(b1, b2, b3, classNameHolder);
                        final Class<?> forName = Class.forName((String) classNameHolder[0]);
                        byte b4 = (byte) ENCODED[16];
                        byte b5 = (byte) (-b4);
                        byte b6 = (byte) ENCODED[0];
                        Object[] methodNameHolder = new Object[1];
                        FutureDisposable.decodeString(b4, b5, b6, methodNameHolder);
                        mayInterrupt = t != forName.getMethod((String) methodNameHolder[0], new Class[0]).invoke(null,
                                      new Object[0]);
                    } catch (Throwable throwable) {
                        Throwable cause;
                        if ((cause = throwable.getCause()) != null) {
                            throw (cause);
                        } else {
                            throw (throwable);
                        }
                    }
                    f.cancel(mayInterrupt);
                    return;
                }
                // A future stored earlier is replaced without being cancelled.
                if (compareAndSet(a, f)) {
                    return;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes a string from ENCODED into out[0]
    private static void decodeString(short valueSeed, short indexSeed, int lengthSeed, Object[] out) {
        // For example, seeds valueSeed 2, indexSeed 3 and lengthSeed 2 give 19 bytes, the first
        // being 106 - 14 = 92, with reads starting at ENCODED[9], because index is incremented
        // before each read.
        int length = lengthSeed * 3 + 13;
        int index = indexSeed + 5;
        int value = 106 - valueSeed * 7;
        byte[] encoded = ENCODED;
        byte[] decoded = new byte[length];
        int k;
        if (encoded == null) {
            value = length + value + 2;
            k = 0;
        } else {
            k = 0;
        }
        while (true) {
            index++;
            decoded[k] = (byte) value;
            if (++k == length) {
                // The String(byte[], int hibyte) constructor makes each char from one byte's low 8
                // bits with a high byte of 0.
                out[0] = new String(decoded, 0);
                return;
            }
            // Each later byte is the previous value plus the next encoded byte plus 2, cut to 8
            // bits when it is stored.
            value = value + encoded[index] + 2;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow (Throwable faul)
    throws T {
        // The cast is unchecked and erased at run time, so the throwable is thrown unchanged; the
        // return type lets callers write throw rethrow(x).
        throw (T) faul;
    }
}
