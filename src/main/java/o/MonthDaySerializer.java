/*
 * Runs a wrapped task while recording, in the inherited runner field, a thread obtained by
 * reflection. The class and method names for that call are rebuilt at runtime from the encoded
 * byte table by decodeString, and the static no-argument method is invoked with no arguments. The
 * inherited task then runs. runner is cleared whether the task returns or throws, and on failure
 * the state is set to FINISHED and the error is passed to KotlinAnnotationIntrospector.onError.
 */
package o;

public final class MonthDaySerializer extends DateMidnightSerializer implements Runnable {
    private static final long serialVersionUID = 1811839108042568751L;
    public static final byte[] encoded = {12, 95, -121, -16, 5, 2, 15, -7, -4, 34, -18, -8, 15, 6, -1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -36, -18, -8, 15, 6, -1};
    public static final int STUB_KEY;

    static {
        STUB_KEY = 171;
    }

    public MonthDaySerializer(Runnable runnable) {
        super(runnable);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Decodes one string from the encoded table into result[0].
    private static void decodeString(int lengthSeed, byte offsetSeed, short valueSeed, Object[] result) {
        int first = valueSeed * 7 + 99;
        int index = offsetSeed * 12 + 3;
        byte[] data = encoded;
        int length = lengthSeed * 3 + 13;
        byte[] out = new byte[length];
        int current = length - 1;
        decode: {
            int delta;
            int position;
            int last;
            if (data == null) {
                delta = first;
                position = 0;
                last = current;
            } else {
                position = 0;
                out[position] = (byte) first;
                if (position == current) {
                    break decode;
                }
                position++;
                delta = data[index];
                last = current;
                current = first;
            }
            while (true) {
                index++;
                // Each later byte is the previous value minus the next table byte plus 2. The
                // (byte) cast keeps only the low 8 bits.
                current = current + -delta + 2;
                out[position] = (byte) current;
                if (position == last) {
                    break;
                }
                position++;
                delta = data[index];
            }
        }
        // The String(byte[], int hibyte) constructor with a high byte of 0 maps each byte to one
        // char.
        result[0] = new String(out, 0);
    }

    @Override
    public void run() {
        try {
            Thread thread;
            try {
                // The thread comes from a static no-argument method whose class and name are decoded at runtime.
                byte classSeed = (byte) -encoded[14];
                Object[] className = new Object[1];
                decodeString(classSeed, classSeed, classSeed, className);
                Class<?> cls = Class.forName((String) className[0]);
                byte methodSeed = (byte) (encoded[14] + 1);
                Object[] methodName = new Object[1];
                decodeString(methodSeed, methodSeed, methodSeed, methodName);
                thread = (Thread) cls.getMethod((String) methodName[0], (Class<?>[]) null).invoke(null, (Object[]) null);
            } catch (Throwable e) {
                // Reflection wraps anything thrown by the invoked method in
                // InvocationTargetException, so the cause is thrown when present to surface the
                // original error.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // runner is assigned before the task starts, so it holds the thread for the whole time
            // the task runs.
            runner = thread;
            try {
                task.run();
                runner = null;
            } catch (Throwable e) {
                // On failure, runner is cleared first. The state then moves to FINISHED before the
                // error is reported.
                runner = null;
                lazySet(FINISHED);
                KotlinAnnotationIntrospector.onError(e);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
}
