/*
 * Performs the waiter-queue field updates through sun.misc.Unsafe. A static initializer gets the
 * Unsafe instance and looks up field offsets in QueueState and WaiterNode. Each override then does
 * a plain store or a compare-and-swap at one of those offsets. The CAS methods return true only
 * when the field still held the expected value and was replaced. Offsets are found by field-name
 * strings, so renaming those fields makes class initialization fail.
 */
package app;

import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

final class UnsafeAccess extends WaiterQueueBase {
    // Field offsets used for the atomic updates done through Unsafe.
    static final long headOffset;
    static final long listenerOffset;
    static final long stubOffset;
    static final long threadOffset;
    static final long nextOffset;
    static final Unsafe UNSAFE;

    private UnsafeAccess() {
        // Passes null to WaiterQueueBase; this class keeps no state of its own.
        super(null);
    }

    @Override // app.WaiterQueueBase
    final void putThread(WaiterNode waiterNode, Thread thread) {
        // An ordinary store, not a CAS, so it never fails.
        UNSAFE.putObject(waiterNode, threadOffset, thread);
    }

    @Override // app.WaiterQueueBase
    final boolean casStub(QueueState<?> queueState, Object obj, Object obj2) {
        return UNSAFE.compareAndSwapObject(queueState, stubOffset, obj, obj2);
    }

    @Override // app.WaiterQueueBase
    final boolean casListener(QueueState<?> queueState, Listener listener, Listener listener2) {
        return UNSAFE.compareAndSwapObject(queueState, listenerOffset, listener, listener2);
    }

    @Override // app.WaiterQueueBase
    final boolean casWaiters(QueueState<?> queueState, WaiterNode waiterNode, WaiterNode waiterNode2) {
        return UNSAFE.compareAndSwapObject(queueState, headOffset, waiterNode, waiterNode2);
    }

    @Override // app.WaiterQueueBase
    final void setNext(WaiterNode waiterNode, WaiterNode waiterNode2) {
        UNSAFE.putObject(waiterNode, nextOffset, waiterNode2);
    }

    static {
        Unsafe unsafe;
        try {
            unsafe = Unsafe.getUnsafe();
        } catch (SecurityException e) {
            // Not on the boot class path: read the singleton field reflectively.
            try {
                unsafe = (Unsafe) AccessController.doPrivileged(new PrivilegedExceptionAction<Unsafe>() {
                    @Override // java.security.PrivilegedExceptionAction
                    public final Unsafe run() throws Exception {
                        // Reads each declared field of Unsafe statically (get(null)) and returns
                        // the first one that holds an Unsafe instance.
                        for (Field field : Unsafe.class.getDeclaredFields()) {
                            field.setAccessible(true);
                            Object obj = field.get(null);
                            if (Unsafe.class.isInstance(obj)) {
                                return (Unsafe) Unsafe.class.cast(obj);
                            }
                        }
                        // A PrivilegedExceptionAction wraps only checked exceptions, so this Error
                        // escapes doPrivileged unwrapped.
                        throw new NoSuchFieldError("the Unsafe");
                    }
                });
            } catch (PrivilegedActionException e2) {
                // Rethrows the wrapped cause, which fails initialization of this class.
                throw new RuntimeException("Could not initialize intrinsics", e2.getCause());
            }
        }
        // If any field name is missing, the exception is reported and rethrown, and the class
        // cannot be used.
        try {
            headOffset = unsafe.objectFieldOffset(QueueState.class.getDeclaredField("asBinder"));
            listenerOffset = unsafe.objectFieldOffset(QueueState.class.getDeclaredField("INotificationSideChannel$Default"));
            stubOffset = unsafe.objectFieldOffset(QueueState.class.getDeclaredField("INotificationSideChannel$Stub"));
            threadOffset = unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField("cancel"));
            nextOffset = unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField("INotificationSideChannel"));
            // UNSAFE is set only after all five offsets have resolved.
            UNSAFE = unsafe;
        } catch (Exception e3) {
            ExceptionReporter.report(e3);
            throw new RuntimeException(e3);
        }
    }

    /**
     * Ignores its argument and delegates to the private constructor.
     */
    UnsafeAccess(QueueSentinel queueSentinel) {
        this();
    }
}
