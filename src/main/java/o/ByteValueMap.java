/*
 * Holds a read-only map from string keys to byte arrays and reads values back either as text in
 * TextCharsets.DEFAULT or as big-endian longs. mutate copies the map, removes keys, then encodes
 * and puts the edited values, and returns a new instance only when the content actually changes.
 * equals and hashCode compare byte-array contents rather than array identity.
 */
package o;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

@Deprecated
public final class ByteValueMap implements CacheReader {

    public static final ByteValueMap EMPTY = new ByteValueMap(Collections.<String, byte[]>emptyMap());

    /**
     * Zero means the hash has not been computed yet, so a map whose hash sum is zero is recomputed
     * on every call.
     */
    private int cachedHashCode;
    private final Map<String, byte[]> values;

    public ByteValueMap() {
        this(Collections.<String, byte[]>emptyMap());
    }

    public ByteValueMap(Map<String, byte[]> metadata) {
        // Wraps the given map as a read-only view without copying it, so later changes to the
        // caller's map show through.
        this.values = Collections.unmodifiableMap(metadata);
    }

    public ByteValueMap mutate(ContentMetadataMutations mutations) {
        Map<String, byte[]> newMetadata = applyMutations(values, mutations);
        // Returning this when the contents match keeps the same instance for a mutation that
        // changes nothing.
        return mapsEqual(values, newMetadata) ? this : new ByteValueMap(newMetadata);
    }

    public Set<Entry<String, byte[]>> entrySet() {
        return values.entrySet();
    }

    @Override
    public final String get(String name, String defaultValue) {
        byte[] bytes = values.get(name);
        return bytes != null ? new String(bytes, TextCharsets.DEFAULT) : defaultValue;
    }

    @Override
    public final long get(String name, long defaultValue) {
        byte[] bytes = values.get(name);
        // Reads the first 8 bytes as a big-endian long; an array shorter than 8 bytes throws
        // BufferUnderflowException.
        return bytes != null
                ? ByteBuffer.wrap(bytes).getLong()
                : defaultValue;
    }

    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ByteValueMap other = (ByteValueMap) obj;

        return mapsEqual(values, other.values);
    }

    @Override
    public int hashCode() {
        if (cachedHashCode == 0) {
            int hashCode = 0;
            for (Entry<String, byte[]> entry : values.entrySet()) {
                // Addition makes the sum independent of iteration order, which equal maps require.
                hashCode += entry.getKey().hashCode() ^ Arrays.hashCode(entry.getValue());
            }
            cachedHashCode = hashCode;
        }

        return cachedHashCode;
    }

    private static boolean mapsEqual(Map<String, byte[]> lhs, Map<String, byte[]> rhs) {
        if (lhs.size() != rhs.size()) {
            return false;
        }

        for (Entry<String, byte[]> entry : lhs.entrySet()) {
            // A key absent from rhs gives null, which fails against any non-null value, so equal
            // sizes plus this loop detect differing key sets.
            if (!Arrays.equals(entry.getValue(), rhs.get(entry.getKey()))) {
                return false;
            }
        }

        return true;
    }

    private static Map<String, byte[]> applyMutations(Map<String, byte[]> oldValues, ContentMetadataMutations mutations) {
        HashMap<String, byte[]> newValues = new HashMap<>(oldValues);
        // Removal runs before the puts, so a key that is both removed and edited ends up with the
        // edited value.
        removeKeys(newValues, mutations.getRemovedKeys());
        putAllEncoded(newValues, mutations.getEditedValues());
        return newValues;
    }

    private static void removeKeys(HashMap<String, byte[]> target, List<String> keys) {
        for (int i = 0; i < keys.size(); i++) {
            target.remove(keys.get(i));
        }
    }

    private static void putAllEncoded(HashMap<String, byte[]> target, Map<String, Object> source) {
        for (Entry<String, Object> entry : source.entrySet()) {
            target.put(entry.getKey(), toBytes(entry.getValue()));
        }
    }

    private static byte[] toBytes(Object value) {
        if (value instanceof Long) {
            // For example, 1L becomes seven zero bytes followed by 1, which is the form get(name,
            // long) reads back.
            return ByteBuffer.allocate(8).putLong(((Long) value)).array();
        } else if (value instanceof String) {
            return ((String) value).getBytes(TextCharsets.DEFAULT);
        } else if (value instanceof byte[]) {
            // Byte arrays are stored as given, not copied.
            return (byte[]) value;
        }
        // Any other value type, including null, is rejected.
        throw new IllegalArgumentException();
    }

}
