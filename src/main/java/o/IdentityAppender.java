/*
 * Appends a short class name, then '{', then a hexadecimal hash of the object to a StringBuilder,
 * or "null" for a null object. The hash comes from a static method found by reflection, whose
 * class and method names decodeString builds at run time from TABLE using the SEED-free byte
 * arithmetic shown below. Reflection failures are rethrown unchecked via sneakyThrow, with the
 * underlying cause preferred when one exists.
 */
package o;

public class IdentityAppender {
    public static final byte[] TABLE = {12, 95, -121, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int SEED = 235;

    public static void appendIdentity(Object obj, StringBuilder sb) {
        String str;
        if (obj == null) {
            sb.append("null");
            return;
        }
        // getSimpleName() is empty for anonymous classes, so the full name is used and cut after
        // its last '.', e.g. "a.b.Outer$1" becomes "Outer$1"; a name with no dot, or one starting
        // with its only dot, stays whole.
        String simpleName = obj.getClass().getSimpleName();
        if (simpleName != null && simpleName.length() > 0) {
            str = simpleName;
        } else {
            str = obj.getClass().getName();
            int lastIndexOf = str.lastIndexOf(46);
            if (lastIndexOf > 0) {
                str = str.substring(lastIndexOf + 1);
            }
        }
        sb.append(str);
        sb.append('{');
        int hash;
        try {
            Object[] invokeArgs = {obj};
            byte b = (byte) (TABLE[7] + 1);
            byte b2 = (byte) (TABLE[4] - 1);
            Object[] className = new Object[1];
            // Each decoded name is placed in out[0] of a fresh one-element array.
            decodeString(b, b2, (byte) b2, className);
            Class<?> cls = Class.forName((String) className[0]);
            byte b3 = (byte) (-TABLE[4]);
            byte b4 = TABLE[4];
            Object[] methodName = new Object[1];
            decodeString(b3, (byte) (b3 + 1), b4, methodName);
            // The resolved method is invoked statically with obj as its single Object argument,
            // and its result must be an Integer.
            hash = ((Integer) cls.getMethod((String) methodName[0], Object.class).invoke(null, invokeArgs)).intValue();
        } catch (Throwable th) {
            // A failure raised inside the invoked method arrives wrapped, so the cause is rethrown
            // in preference to the wrapper.
            Throwable cause = th.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(th);
        }
        sb.append(Integer.toHexString(hash));
    }

    // Builds a string from successive differences read out of TABLE.
    private static void decodeString(int offset, short length, int base, Object[] out) {
        byte[] table = TABLE;
        int current = 106 - base;
        int index = offset + 3;
        // The output always has length * 2 + 16 bytes; for example length 0 yields 16 characters,
        // and the first one is 106 - base.
        int size = length * 2 + 16;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int pos;
        if (table == null) {
            pos = 0;
            current = current + -last + 2;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) current;
            index++;
            if (pos == last) {
                // The two-argument String constructor makes each char from one byte's low eight
                // bits with a zero high byte.
                out[0] = new String(bytes, 0);
                return;
            }
            pos++;
            // Each following byte subtracts the next TABLE entry and adds 2, reading from offset +
            // 4 onward.
            current = current + -table[index] + 2;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked, erased cast lets checked throwables escape without a throws clause; the
        // declared return type lets callers write throw sneakyThrow(x) so the compiler sees a
        // throw.
        throw (T) thrown;
    }
}
