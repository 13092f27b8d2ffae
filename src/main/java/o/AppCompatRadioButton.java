/*
 * Keeps a per-thread value map behind an atomic reference. Reads look up a thread id in the
 * current map without locking, and writes build a new map under a lock and swap it in. The Thread
 * is obtained on every call by invoking a static method reflectively, with its class and method
 * names decoded from the byte table. Any failure is unwrapped to its cause where one exists and
 * rethrown through sneakyThrow without being wrapped.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

public final class AppCompatRadioButton<T> {
    // Encoded table for the class and method names resolved at runtime
    public static final byte[] encoded = {40, 24, -45, -26, -16, 5, 2, 15, -7, -4, 34, -18, -8, 15, 6, -1, 11, -19, 23,
            53, -60, 13, -11, 9, 59, -36, -18, -8, 15, 6, -1};
    public static final int seed;
    /**
     * Starts from the map returned by LinearLayoutCompat$LayoutParams.valueOf(); set replaces the
     * reference with the result of cancel.
     */
    private final AtomicReference<MenuPopupWindow$MenuDropDownListView> viewRef = new AtomicReference<>(LinearLayoutCompat$LayoutParams.valueOf());
    private final Object lock = new Object();

    static {
        seed = 240;
    }

    public final T getForCurrentThread() {
        try {
            // The map snapshot is taken before the thread lookup and with no lock, so a set that
            // runs at the same time may not be seen.
            MenuPopupWindow$MenuDropDownListView view = viewRef.get();
            Thread thread;
            try {
                byte classLengthKey = (byte) -encoded[15];
                byte classIndexKey = (byte) (classLengthKey - 1);
                Object[] className = new Object[1];
                decode(classLengthKey, classIndexKey, (byte) classIndexKey, className);
                Class<?> cls = Class.forName((String) className[0]);
                byte methodLengthKey = (byte) (encoded[15] + 1);
                byte methodIndexKey = (byte) -encoded[15];
                Object[] methodName = new Object[1];
                decode(methodLengthKey, methodIndexKey, (byte) methodIndexKey, methodName);
                thread = (Thread) cls.getMethod((String) methodName[0], null).invoke(null, null);
            } catch (Throwable e) {
                // Reflection wraps exceptions thrown by the invoked method in
                // InvocationTargetException; rethrowing the cause surfaces the original exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The lookup result is cast to T unchecked.
            return (T) view.values(thread.getId());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void set(T value) {
        try {
            Thread thread;
            try {
                byte classLengthKey = (byte) -encoded[15];
                byte classIndexKey = (byte) (classLengthKey - 1);
                Object[] className = new Object[1];
                decode(classLengthKey, classIndexKey, (byte) classIndexKey, className);
                Class<?> cls = Class.forName((String) className[0]);
                byte methodLengthKey = (byte) (encoded[15] + 1);
                byte methodIndexKey = (byte) -encoded[15];
                Object[] methodName = new Object[1];
                decode(methodLengthKey, methodIndexKey, (byte) methodIndexKey, methodName);
                thread = (Thread) cls.getMethod((String) methodName[0], null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            long id = thread.getId();
            // The lock serializes writers, so two concurrent set calls cannot each swap in a map
            // built from the same old snapshot and lose one entry.
            synchronized (lock) {
                MenuPopupWindow$MenuDropDownListView view = viewRef.get();
                // The map is replaced by cancel(id, value) only when cancelAll(id, value) returns
                // false; when it returns true, the reference is left as it is.
                if (!view.cancelAll(id, value)) {
                    viewRef.set(view.cancel(id, value));
                    Unit unit = Unit.INSTANCE;
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string from the encoded table into out[0]
    private static void decode(byte lengthKey, short indexKey, int valueKey, Object[] out) {
        // The output has lengthKey*3+13 bytes. The first byte is 106 - valueKey*7, and each later
        // byte is the previous one minus a table entry plus 2, reading the table from offset 16 -
        // indexKey*12.
        int value = 106 - valueKey * 7;
        int length = lengthKey * 3 + 13;
        byte[] data = AppCompatRadioButton.encoded;
        int index = 16 - indexKey * 12;
        byte[] chars = new byte[length];
        int pos = -1;
        int last = length - 1;
        decoding: {
            int delta;
            if (data == null) {
                delta = index;
            } else {
                pos++;
                chars[pos] = (byte) value;
                if (pos == last) {
                    break decoding;
                }
                delta = data[index];
            }
            while (true) {
                index++;
                value = value + -delta + 2;
                pos++;
                chars[pos] = (byte) value;
                if (pos == last) {
                    break;
                }
                delta = data[index];
            }
        }
        // The hibyte-0 String constructor turns each byte's low 8 bits into one char.
        out[0] = new String(chars, 0);
    }

    /**
     * The erased generic cast lets a checked Throwable escape without a throws clause; the return
     * type lets callers write throw.
     */
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
