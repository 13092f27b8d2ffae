/*
 * Cancellation exception signalling a detached node that carries no captured stack trace.
 * fillInStackTrace has decode rebuild a type name from the byte table and installs a zero-length
 * array of that type as the trace. Any failure on the way is rethrown unchanged through
 * sneakyThrow.
 */
package app;

import java.lang.reflect.Array;
import java.util.concurrent.CancellationException;

final class DetachedNodeException extends CancellationException {

    public static final int code = 132;
    /**
     * fillInStackTrace reads index 1 as the decode seed, and decode reads the later bytes as
     * per-character steps.
     */
    public static final byte[] encoded = {66, 0, -113, 16, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -31, 21, 0, -6, 25, -28, 19, 0, 0, 34, -37, 9, -6, 10, -7, -4};

    public DetachedNodeException() {
        super("The Modifier.Node was detached");
    }

    @Override
    public Throwable fillInStackTrace() {
        try {
            byte seed = encoded[1];
            Object[] decoded = new Object[1];
            // The same seed is passed as start, offset and length, so all three derived values
            // depend on one byte.
            decode(seed, seed, seed, decoded);
            // sets an empty stack trace instead of capturing one
            setStackTrace((StackTraceElement[]) Array.newInstance(Class.forName((String) decoded[0]), 0));
            return this;
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rebuilds a string from the difference-coded bytes.
    private static void decode(short start, short offset, short length, Object[] out) {
        byte[] data = encoded;
        // The start index, output size and first character value are each a linear function of the
        // arguments.
        int index = 4 - offset * 2;
        int size = length * 2 + 27;
        int value = start * 2 + 106;
        byte[] chars = new byte[size];
        int last = size - 1;
        decoding: {
            int step;
            int pos;
            if (data == null) {
                step = index;
                pos = 0;
            } else {
                pos = 0;
                chars[pos] = (byte) value;
                if (pos == last) {
                    break decoding;
                }
                // The step is read before the index advances, so each character uses the byte just
                // before the current index.
                step = data[index];
                pos++;
            }
            while (true) {
                index++;
                // Each following character is the previous value minus the step plus 2, and the
                // loop stops once the last slot is filled.
                value = value - step + 2;
                chars[pos] = (byte) value;
                if (pos == last) {
                    break;
                }
                step = data[index];
                pos++;
            }
        }
        // The high byte of 0 makes each char equal its byte's low eight bits.
        out[0] = new String(chars, 0);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure turns the cast into a no-op, so the checked throwable escapes without a
        // throws clause.
        throw (T) thrown;
    }
}
