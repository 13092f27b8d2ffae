/*
 * Registry that maps a containing message plus a field number to a generated extension, with one
 * process-wide instance created lazily. getInstance uses double-checked locking on a volatile
 * field, so concurrent first callers share one registry. EMPTY wraps an immutable empty map, so
 * any lookup in it finds nothing. ExtensionKey matches keys by reference identity of the target
 * and by field number, and it gets its hash from a static method found by reflection, with the
 * class and method names built from its keyBytes table.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ExtensionRegistryHolder {
    static final ExtensionRegistryHolder EMPTY = new ExtensionRegistryHolder(true);
    private static final Class<?> extensionClass = loadExtensionClass();
    private static boolean useFullRegistry = true;
    private static volatile ExtensionRegistryHolder globalInstance;
    private final Map<ExtensionKey, MessageTypes.GeneratedExtension<?, ?>> extensions;

    static Class<?> loadExtensionClass() {
        try {
            // When this class is absent, the ClassNotFoundException is caught and null is
            // returned, so class loading never fails here.
            return Class.forName("androidx.datastore.preferences.protobuf.Extension");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * Returns the shared registry, creating it on first use.
     */
    public static ExtensionRegistryHolder getInstance() {
        ExtensionRegistryHolder result;
        result = globalInstance;
        if (result == null) {
            // The second read inside the lock stops two threads that both saw null from each
            // creating a registry. The volatile field lets readers outside the lock see the fully
            // built instance.
            synchronized (ExtensionRegistryHolder.class) {
                result = globalInstance;
                if (result == null) {
                    // With useFullRegistry true the factory builds the registry; otherwise the
                    // shared EMPTY instance is published.
                    if (useFullRegistry) {
                        result = RegistryFactory.create();
                    } else {
                        result = EMPTY;
                    }
                    globalInstance = result;
                }
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public <ContainingType extends
            ProtoMessage>
    MessageTypes.GeneratedExtension<ContainingType, ?> findExtension(
            ContainingType containingType, int number) {
        // A new key is built for each lookup; HashMap.get returns null when nothing is registered
        // for that message and number.
        return (MessageTypes.GeneratedExtension<ContainingType, ?>) extensions.get(
                new ExtensionKey(containingType, number));
    }

    /** Construct a new, empty instance. */
    ExtensionRegistryHolder() {
        this.extensions = new HashMap<ExtensionKey, MessageTypes.GeneratedExtension<?, ?>>();
    }

    ExtensionRegistryHolder(boolean ignored) {
        // The boolean argument only selects this constructor. The map is immutable, which is why
        // EMPTY cannot gain entries.
        this.extensions = Collections.<ExtensionKey, MessageTypes.GeneratedExtension<?, ?>>emptyMap();
    }

    static final class ExtensionKey {

        public static final byte[] keyBytes
                = new byte[]{
                54,
                120,
                -7,
                107,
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


        public static final int keySalt = 158;
        private final Object target;
        private final int fieldNumber;

        ExtensionKey(Object target, int fieldNumber) {
            this.target = target;
            this.fieldNumber = fieldNumber;
        }

        // Hashes the target through a reflectively resolved static method.
        @Override
        public int hashCode() {
            try {
                Object object = target;
                int value;
                try {
                    Object[] args = {object};
                    byte first = (byte) keyBytes[5];
                    byte firstLess = (byte) (first - 1);
                    Object[] className = new Object[1];
                    // The class name and the method name are both built from keyBytes by
                    // decodeName, using arguments derived from keyBytes[5].
                    decodeName(first, firstLess, (byte) firstLess, className);
                    Class<?> clazz = Class.forName((String) className[0]);
                    byte second = (byte) (keyBytes[5] - 1);
                    byte third = (byte) keyBytes[5];
                    Object[] methodName = new Object[1];
                    decodeName(second, third, (byte) (third - 1), methodName);
                    // The method is invoked as a static method with the target as its only
                    // argument, and its result is unboxed as an Integer.
                    value = (Integer) clazz.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable cause) {
                    // An exception thrown inside the invoked method reaches this point wrapped by
                    // reflection, so its cause is rethrown in its place when present.
                    Throwable throwable = cause.getCause();
                    if (throwable != null) {
                        throw throwable;
                    }
                    throw cause;
                }
                // For example, a reflected value of 2 and fieldNumber 3 give 2 * 65535 + 3 =
                // 131073; large values wrap around in int arithmetic.
                return value * 65535 + fieldNumber;
            } catch (Throwable thrown) {
                // sneakyThrow lets checked exceptions leave hashCode without being declared.
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof ExtensionKey)) {
                return false;
            }
            ExtensionKey other = (ExtensionKey) o;
            // The target is compared by reference (==), not with equals(), so two equal but
            // distinct messages make different keys.
            return target == other.target && fieldNumber == other.fieldNumber;
        }

        // Builds a name from keyBytes and stores it in out[0].
        private static void decodeName(short base, byte offsetCode, byte lengthCode, Object[] out) {
            byte[] table = keyBytes;
            // The name's length falls by 4 per unit of lengthCode, and its starting table index
            // falls by 15 per unit of offsetCode. For example, lengthCode 1 gives 12 characters
            // and offsetCode 0 starts at index 19.
            int length = 16 - lengthCode * 4;
            int current = base + 105;
            int index = 19 - offsetCode * 15;
            byte[] chars = new byte[length];
            int position;
            if (table == null) {
                current = length + -current + 2;
                index++;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                int nextPosition = position + 1;
                // Each character after the first equals the previous value minus the next table
                // byte plus 2, and the loop stops once length characters are written.
                chars[position] = (byte) current;
                if (nextPosition == length) {
                    // This String constructor turns each byte into a char with a zero high byte.
                    out[0] = new String(chars, 0);
                    return;
                }
                current = current + -table[index] + 2;
                index++;
                position = nextPosition;
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t)
                throws T {
            // The cast allows the compiler to infer that the throwable is an exception (this
            // should be safe because this method always throws) and thus saves the caller from
            // having to catch or rethrow when invoking this method.
            throw (T) t;
        }
    }
}
