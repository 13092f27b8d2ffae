/*
 * A CancellationException with a fixed message whose fillInStackTrace skips the usual capture of
 * frames. Instead it rebuilds a class name from the byte table, makes a zero-length array of that
 * class through reflection, installs the array as the stack trace and returns itself. Any failure
 * on that path is rethrown unchecked through sneakyThrow.
 */
package o;

import java.lang.reflect.Array;
import java.util.concurrent.CancellationException;

final class ActionBarOverlayLayout$LayoutParams extends CancellationException {
    public static final byte[] values = {46, 74, -29, -78, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -31, 21, 0, -6, 25, -28, 19, 0, 0, 34, -37, 9, -6, 10, -7, -4};
    public static final int valueOf;

    static {
        valueOf = 14;
    }

    public ActionBarOverlayLayout$LayoutParams() {
        super("The coroutine scope left the composition");
    }

    @Override
    public Throwable fillInStackTrace() {
        try {
            // A single seed byte, read from index 16 of the table, feeds all three inputs of
            // decode.
            byte seed = (byte) values[16];
            byte lengthSeed = (byte) seed;
            Object[] out = new Object[1];
            decode(seed, lengthSeed, (byte) lengthSeed, out);
            setStackTrace((StackTraceElement[]) Array.newInstance(Class.forName((String) out[0]), 0));
            return this;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rebuilds a string from the delta-encoded table above.
    private static void decode(short indexSeed, byte lengthSeed, int valueSeed, Object[] out) {
        byte[] table = ActionBarOverlayLayout$LayoutParams.values;
        // The start index, first character and output length are each derived linearly from the
        // seeds. From there, each following character is the previous one minus the next table
        // byte plus 2.
        int index = 4 - indexSeed * 2;
        int current = 106 - valueSeed * 2;
        int length = 27 - lengthSeed * 2;
        byte[] chars = new byte[length];
        int position = -1;
        int last = length - 1;
        if (table == null) {
            index++;
            position = -1;
            current = current + -last + 2;
        }
        while (true) {
            position++;
            chars[position] = (byte) current;
            if (position == last) {
                // The deprecated String(byte[], int hibyte) constructor turns each byte into a
                // char whose high byte is 0, so no charset is involved.
                out[0] = new String(chars, 0);
                return;
            }
            byte delta = table[index];
            index++;
            current = current + -delta + 2;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure turns the cast to T into a no-op, so a checked Throwable escapes a method
        // that declares none.
        throw (T) thrown;
    }
}
