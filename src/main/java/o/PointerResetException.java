/*
 * CancellationException with the fixed message "Pointer input was reset". Instead of capturing the
 * call stack, fillInStackTrace has decode build a class name from bytes of ENCODED, loads that
 * class and sets a zero-length array of it, cast to StackTraceElement[], as the stack trace. Any
 * Throwable thrown along the way is rethrown unchecked through sneakyThrow.
 */
package o;

import java.lang.reflect.Array;
import java.util.concurrent.CancellationException;

final class PointerResetException extends CancellationException {
    public static final byte[] ENCODED = {};
    public static final int CHECK_VALUE;

    static {
        CHECK_VALUE = 75;
    }

    public PointerResetException() {
        super("Pointer input was reset");
    }

    @Override
    public Throwable fillInStackTrace() {
        try {
            byte b = ENCODED[16];
            byte b2 = b;
            Object[] objArr = new Object[1];
            decode(b, b2, b2, objArr);
            setStackTrace((StackTraceElement[]) Array.newInstance(Class.forName((String) objArr[0]), 0));
            return this;
        } catch (Throwable t) {
            // sneakyThrow lets checked exceptions such as ClassNotFoundException leave a method
            // that declares none.
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds length = 27 - 3*s bytes. The first byte is i*3 + 106. Each later byte is the previous
     * value plus the next ENCODED byte, read from index s2*2 + 4 onward, plus 2. The bytes are
     * turned into a String with high byte 0, so each byte becomes one char from 0 to 255, and the
     * result goes into objArr[0].
     */
    private static void decode(short s, short s2, int i, Object[] objArr) {
        int i1 = s2 * 2 + 4;
        int i2 = i * 3 + 106;
        int length = 27 - s * 3;
        byte[] bArr = ENCODED;
        byte[] bArr2 = new byte[length];
        int i4 = -1;
        int last = length - 1;
        if (bArr == null) {
            i1++;
            i2 = last + i2 + 2;
        }
        while (true) {
            i4++;
            bArr2[i4] = (byte) i2;
            if (i4 == last) {
                objArr[0] = new String(bArr2, 0);
                return;
            }
            byte b = bArr[i1];
            i1++;
            i2 = i2 + b + 2;
        }
    }

    // Rethrows checked exceptions unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
