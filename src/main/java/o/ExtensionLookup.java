/*
 * Maps a containing type's default instance plus a field number to a registered
 * ProtoMessageBase.Extension. getInstance creates one shared instance lazily, taking it from
 * ExtensionLookupFactory when useFullRegistry is set and using EMPTY otherwise. findExtension
 * wraps its arguments in an ExtensionKey and looks that key up in extensionsByKey. EMPTY is backed
 * by an immutable empty map, so its lookups return null.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ExtensionLookup {

    private static boolean useFullRegistry = true;
    /**
     * Declared volatile so that a thread which sees a non-null value outside the lock also sees a
     * fully built object; getInstance checks again inside the lock, so only one instance is ever
     * assigned.
     */
    private static volatile ExtensionLookup instance;
    final static ExtensionLookup EMPTY = new ExtensionLookup(true);

    private final Map<ExtensionKey, ProtoMessageBase.Extension<?, ?>> extensionsByKey;
    public static ExtensionLookup getInstance() {
        ExtensionLookup local = instance;
        if (local == null) {
            synchronized (ExtensionLookup.class) {
                local = instance;
                if (local == null) {
                    if (useFullRegistry) {
                        local = instance = ExtensionLookupFactory.create();
                    } else {
                        local = instance = EMPTY;
                    }
                }
            }
        }
        return local;
    }

    /**
     * Returns null when no extension is registered for the pair. The cast is unchecked and relies
     * on the map pairing each key with an extension of that containing type.
     */
    public <ContainingType extends ProtoMessage>
    ProtoMessageBase.Extension<ContainingType, ?> findExtension(
        final ContainingType containingTypeDefaultInstance, final int fieldNumber) {
        return (ProtoMessageBase.Extension<ContainingType, ?>) extensionsByKey.get(
                new ExtensionKey(containingTypeDefaultInstance, fieldNumber));
    }

    ExtensionLookup() {
        this.extensionsByKey = new HashMap<ExtensionKey, ProtoMessageBase.Extension<?, ?>>();
    }

    /**
     * Whatever the flag's value, this overload gets an immutable empty map, so nothing can be
     * registered in it.
     */
    ExtensionLookup(boolean empty) {
        this.extensionsByKey = Collections.emptyMap();
    }

    /**
     * Identifies an extension by the containing type object, compared by reference in equals,
     * together with the field number.
     */
    static final class ExtensionKey {
        public static final byte[] ENCODED;
        public static final int TAG = 76;
        private final Object containingType;
        private final int fieldNumber;

        ExtensionKey(Object containingType, int fieldNumber) {
            this.containingType = containingType;
            this.fieldNumber = fieldNumber;
        }

        @Override
        public int hashCode() {
            try {
                Object target = this.containingType;
                int hash;
                try {
                    Object[] args = {target};
                    byte classIndex = (byte) (ENCODED[5] - 1);
                    byte classLength = classIndex;
                    Object[] className = new Object[1];
                    decode(classIndex, classLength, classLength, className);
                    Class<?> holder = Class.forName((String) className[0]);
                    byte methodIndex = ENCODED[5];
                    byte methodOffset = ENCODED[5];
                    Object[] methodName = new Object[1];
                    decode(methodIndex, (byte) (methodIndex - 1), methodOffset, methodName);
                    // Static helper looked up by its encoded class and method name
                    hash = (Integer) holder.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps the helper's own exception, so its cause is rethrown in
                    // preference to the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Combines the helper's hash with the field number; for example, a helper result
                // of 2 and a field number of 3 give 2 * 65535 + 3 = 131073.
                return hash * 65535 + this.fieldNumber;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public boolean equals(Object obj) {
            boolean result;
            if (!(obj instanceof ExtensionKey)) {
                result = false;
            } else {
                ExtensionKey other = (ExtensionKey) obj;
                result = this.containingType == other.containingType && this.fieldNumber == other.fieldNumber;
            }

            return result;
        }

        // Builds a string from the encoded table, starting at the given index
        private static void decode(byte index, short length, int offset, Object[] out) {
            // Writes length * 2 + 16 bytes, reading the table from 19 - index * 15. The first byte
            // is 106 - offset, and each later byte is the previous one minus the next table entry
            // plus 2; a length of 3 would give 22 bytes.
            int position = 19 - index * 15;
            int current = 106 - offset;
            int size = length * 2 + 16;
            byte[] data = ENCODED;
            byte[] bytes = new byte[size];
            int written;
            if (data == null) {
                current = size + -position + 2;
                position++;
                written = 0;
            } else {
                written = 0;
            }

            while (true) {
                int next = written + 1;
                bytes[written] = (byte) current;
                if (next == size) {
                    // The String(byte[], int) constructor with a high byte of 0 maps each byte to
                    // the char with the same unsigned value.
                    out[0] = new String(bytes, 0);
                    return;
                }

                current = current + -data[position] + 2;
                position++;
                written = next;
            }
        }

        /**
         * Throws any Throwable through a generic type parameter, so hashCode can pass on checked
         * exceptions without declaring them; the RuntimeException return type only lets callers
         * write throw.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        static {
            byte[] data = new byte[]{(byte)20, (byte)-126, (byte)34, (byte)119, (byte)7, (byte)1, (byte)-7, (byte)-4, (byte)13, (byte)-9, (byte)-3, (byte)51, (byte)-23, (byte)-16, (byte)13, (byte)39, (byte)-42, (byte)13, (byte)1, (byte)11, (byte)-19, (byte)23, (byte)53, (byte)-60, (byte)13, (byte)-11, (byte)9, (byte)59, (byte)-35, (byte)-36, (byte)8, (byte)1, (byte)17, (byte)-6};
            ENCODED = data;
        }
    }
}
