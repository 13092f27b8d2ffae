package o;

/**
 * Pairs a target reference with an int code. Equality compares the target by identity, not by
 * equals.
 */
final class createEvent {

    public static final int seed;

    public static final byte[] table = {
            21,
            -84,
            -91,
            -118,
            7,
            1,
            -7,
            -4,
            13,
            -9,
            -3,
            51,
            -23,
            -16,
            13,
            39,
            -42,
            13,
            1,
            11,
            -19,
            23,
            53,
            -60,
            13,
            -11,
            9,
            59,
            -35,
            -36,
            8,
            1,
            17,
            -6
    };

    static {
        seed = 181;
    }

    // Decodes a string from the table into out[0]
    private static void decodeLookupName(byte lengthFactor, int offset, int start, Object[] out) {
        // Output length grows by 3 per unit of lengthFactor. For example, 2 gives 22 bytes.
        int length = lengthFactor * 3 + 16;
        byte[] table = createEvent.table;
        // The first byte is 106 minus offset. Each later byte subtracts the next table entry from
        // the previous value and adds 2, reading from index start+5 onward.
        int value = 106 - offset;
        int index = start + 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            value = last + -index + 2;
            pos = 0;
        } else {
            pos = 0;
        }

        while (true) {
            index++;
            bytes[pos] = (byte) value;
            if (pos == last) {
                // A high byte of 0 maps each byte to a char from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }

            pos++;
            value = value + -table[index] + 2;
        }

    }

    private final Object target;
    private final int code;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof createEvent)) {
            return false;
        } else {
            createEvent other = (createEvent) obj;
            return this.target == other.target && this.code == other.code;
        }
    }

    @Override
    public final int hashCode() {
        try {
            Object target = this.target;
            Object[] args = new Object[]{target};
            byte b = (byte) (table[5] - 1);
            byte b1 = (byte) b;
            Object[] className = new Object[1];
            decodeLookupName(b, b1, (byte) (b1 | 0xe), className);
            // The class and method names are built at runtime. The static method is then invoked
            // by reflection with the target as its only argument.
            Class<?> c = Class.forName((String) className[0]);
            byte b2 = (byte) (table[5] - 1);
            byte b3 = (byte) table[5];
            Object[] methodName = new Object[1];
            decodeLookupName(b2, b3, (byte) -b3, methodName);
            int result = (Integer) c.getMethod((String) methodName[0], Object.class).invoke(null, args);
            // Computed as result times 65535 plus code, with int overflow wrapping. For example,
            // result 2 and code 3 give 131073.
            return result * '\uffff' + this.code;
        } catch (Throwable e2) {
            // Reflection wraps failures from the invoked method, so the cause is rethrown when
            // present and callers see the original throwable.
            Throwable cause = e2.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            } else {
                throw sneakyThrow(e2);
            }

        }
    }

    createEvent(Object target, int code) {
        this.target = target;
        this.code = code;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any throwable, checked or not, escape undeclared. The return
        // type exists only so callers can write throw.
        throw (T) thrown;
    }

}
