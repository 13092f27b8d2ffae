/*
 * Pairs an owner object with an integer slot so the pair can serve as a value key. equals compares
 * the owner by reference and the slot by value. hashCode gets the owner's hash from a static
 * method found by reflection, using class and method names that decode rebuilds from ENCODED, and
 * then mixes in the slot. Reflection failures are unwrapped to their cause and rethrown unchecked
 * through rethrow.
 */
package o;

final class DecodedStrings {
    @Override
    public final boolean equals(Object object) {
        // Owner identity, not owner equals, decides equality, so two wrappers around equal but
        // distinct owners are unequal.
        if (object instanceof DecodedStrings) {
            Object object2 = ((DecodedStrings)object).owner;
            return this.owner == object2 && this.slot == ((DecodedStrings)object).slot;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        try {
            int n;
            try {
                Object[] args = {this.owner};
                // Class and method are resolved reflectively from names rebuilt out of ENCODED.
                byte classSeed = (byte)(ENCODED[5] + 1);
                byte classLengthSeed = classSeed;
                Object[] className = new Object[1];
                DecodedStrings.decode(classSeed, classLengthSeed, (byte)classLengthSeed, className);
                Class<?> type = Class.forName((String)className[0]);
                byte methodSeed = (byte)-ENCODED[5];
                byte methodValueSeed = (byte)-ENCODED[5];
                Object[] methodName = new Object[1];
                DecodedStrings.decode(methodSeed, (byte)(methodSeed - 1), methodValueSeed, methodName);
                n = (Integer)type.getMethod((String)methodName[0], Object.class).invoke(null, args);
            }
            catch (Throwable throwable) {
                // Reflective invocation wraps errors, so the underlying cause is thrown when there
                // is one, and otherwise the original throwable.
                Throwable throwable2 = throwable.getCause();
                if (throwable2 != null) {
                    throw throwable2;
                }
                throw throwable;
            }
            // Computes ownerHash * 65535 + slot; for example, an owner hash of 2 and slot 3 give
            // 131070 + 3 = 131073. Large hashes wrap around under int overflow.
            return n * 65535 + this.slot;
        }
        catch (Throwable throwable) {
            throw DecodedStrings.rethrow(throwable);
        }
    }
    public static final byte[] ENCODED = new byte[]{83, 27, -79, -63, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int KEY = 241;
    private final Object owner;
    private final int slot;

    DecodedStrings(Object object, int n) {
        this.owner = object;
        this.slot = n;
    }

    // Rebuilds a string from ENCODED; the seeds select the start offset, the length and the first character.
    private static void decode(byte indexSeed, short lengthSeed, int valueSeed, Object[] out) {
        // Traced through these formulas, indexSeed 1, lengthSeed 5 and valueSeed 6 give a start
        // index of 19 - 15 = 4, a length of 16 - 10 = 6 and a first value of 106 - 6 = 100.
        int index = 19 - indexSeed * 15;
        int length = 16 - lengthSeed * 2;
        int current = 106 - valueSeed;
        byte[] data = DecodedStrings.ENCODED;
        byte[] chars = new byte[length];
        int last = length - 1;
        int position;
        if (data == null) {
            current = index + current + 2;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // Each later character is the previous value plus the next ENCODED byte plus 2,
            // truncated to a byte. The loop writes index 0 before it checks for the end, so length
            // must be at least 1.
            chars[position] = (byte)current;
            if (position == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to the
                // char whose low eight bits equal that byte.
                out[0] = new String(chars, 0);
                return;
            }
            position++;
            current = current + data[index] + 2;
            index++;
        }
    }

    /**
     * Throws the given throwable unchanged. The generic cast lets a checked exception escape
     * without a throws clause, and the RuntimeException return type lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
