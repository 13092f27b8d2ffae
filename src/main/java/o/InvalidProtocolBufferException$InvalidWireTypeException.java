/*
 * Keeps a lookup of extension entries keyed by a containing object plus a field number, and hands
 * out one shared registry instance. valueOf() creates that instance lazily with double-checked
 * locking: a first unsynchronized read of the volatile field, then a second read under the class
 * lock so only one thread assigns it. The flag picks between the registry returned by
 * AbsSavedState$2.cancel() and the prebuilt empty instance. Lookups wrap both arguments in the
 * nested key class, whose equals compares the object by identity and whose hashCode combines a
 * reflectively obtained code with the number.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class InvalidProtocolBufferException$InvalidWireTypeException {
    /**
     * Entries by (containing object, number) key: a HashMap for the no-argument constructor, an
     * unmodifiable empty map for the boolean one.
     */
    private final Map<valueOf, setDrawerListener.cancelAll<?, ?>> cancelAll;
    /**
     * Volatile so that a thread taking the unsynchronized path in valueOf() sees an instance fully
     * built by another thread.
     */
    private static volatile InvalidProtocolBufferException$InvalidWireTypeException values;
    private static boolean INotificationSideChannel = true;
    /**
     * A registry whose lookups all return null, because Collections.emptyMap().get gives null for
     * every key.
     */
    static final InvalidProtocolBufferException$InvalidWireTypeException cancel = new InvalidProtocolBufferException$InvalidWireTypeException(true);

    public static InvalidProtocolBufferException$InvalidWireTypeException valueOf() {
        InvalidProtocolBufferException$InvalidWireTypeException invalidProtocolBufferException$InvalidWireTypeException = values;
        if (invalidProtocolBufferException$InvalidWireTypeException == null) {
            synchronized(InvalidProtocolBufferException$InvalidWireTypeException.class) {
                invalidProtocolBufferException$InvalidWireTypeException = values;
                if (invalidProtocolBufferException$InvalidWireTypeException == null) {
                    values = invalidProtocolBufferException$InvalidWireTypeException = INotificationSideChannel ? AbsSavedState$2.cancel() : cancel;
                }
            }
        }

        return invalidProtocolBufferException$InvalidWireTypeException;
    }

    public <ContainingType extends getDialog> setDrawerListener.cancelAll<ContainingType, ?> cancel(ContainingType containingType, int number) {
        // The key's object is compared by identity, so an entry is found only with the same
        // instance it was stored under; a miss returns null.
        return (setDrawerListener.cancelAll)this.cancelAll.get(new valueOf(containingType, number));
    }

    InvalidProtocolBufferException$InvalidWireTypeException() {
        this.cancelAll = new HashMap();
    }

    /**
     * The argument is not read; any value yields the empty, unmodifiable map.
     */
    InvalidProtocolBufferException$InvalidWireTypeException(boolean empty) {
        this.cancelAll = Collections.emptyMap();
    }

    static final class valueOf {
        public static final byte[] values;
        public static final int INotificationSideChannel;
        private final Object valueOf;
        private final int cancelAll;

        valueOf(Object key, int number) {
            this.valueOf = key;
            this.cancelAll = number;
        }

        /**
         * Builds a class name and a method name from the byte table through decode, invokes that
         * static one-argument method with the key object, and combines its int result with the
         * number as result * 65535 + number, so a returned 2 and number 3 give 131073. A failure
         * is unwrapped to its cause when it has one and rethrown unchecked.
         */
        @Override
        public int hashCode() {
            Object key = this.valueOf;

            try {
                Object[] args = new Object[] {key};
                byte first = (byte) (values[5] - 1);
                byte second = (byte) values[5];
                Object[] decodedClass = new Object[1];
                decode(first, (byte) first, second, decodedClass);
                Class owner = Class.forName((String) decodedClass[0]);
                byte third = (byte) (values[5] - 1);
                byte fourth = (byte) values[5];
                Object[] decodedMethod = new Object[1];
                decode(third, fourth, (byte) (fourth - 1), decodedMethod);
                Object result = owner.getMethod((String) decodedMethod[0], new Class[] {Object.class}).invoke((Object)null, args);
                return (Integer)result * '\uffff' + this.cancelAll;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                } else {
                    throw rethrow(e);
                }
            }
        }

        @Override
        public boolean equals(Object other) {
            // Null and objects of any other type fail the instanceof test and compare unequal.
            if (!(other instanceof valueOf)) {
                return false;
            } else {
                valueOf that = (valueOf)other;
                return this.valueOf == that.valueOf && this.cancelAll == that.cancelAll;
            }
        }

        // Builds a string from the encoded byte table and stores it in out[0]
        private static void decode(int lengthSeed, int startSeed, byte offsetSeed, Object[] out) {
            // Starts from 106 - startSeed, reads the table from position 4 + offsetSeed * 15, and
            // produces 16 - lengthSeed * 3 bytes, so lengthSeed 2 gives 10; each next byte is the
            // previous one minus the table entry plus 2.
            int current = 106 - startSeed;
            int index = 4 + offsetSeed * 15;
            int length = 16 - lengthSeed * 3;
            byte[] table = values;
            byte[] chars = new byte[length];
            int position = 0;
            if (table == null) {
                current = -current + index + 2;
                ++index;
            }

            while(true) {
                chars[position++] = (byte)current;
                if (position == length) {
                    // String(byte[], int) turns each byte into a char with the given high byte,
                    // here 0, so every char lies between 0 and 255.
                    out[0] = new String(chars, 0);
                    return;
                }

                current = -table[index] + current + 2;
                ++index;
            }
        }

        /**
         * The unchecked cast to the type parameter lets any Throwable, checked or not, escape
         * without a throws clause; the RuntimeException return type only lets callers write throw
         * rethrow(...).
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        static {
            INotificationSideChannel = 103;
            // Assigned once during class initialization, before any hashCode call can reach
            // decode.
            byte[] table = new byte[] {119, -13, -39, 23, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
            values = table;
        }
    }
}
