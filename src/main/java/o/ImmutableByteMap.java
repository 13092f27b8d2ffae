/*
 * Read-only string-to-bytes map whose values are read back either as text, decoded with the
 * charset in parseCookie.getPurchaseDetailsMap, or as a big-endian long. withOverrides copies the
 * map, removes the keys the change set lists, then writes its new values, encoding Long as 8
 * bytes, String with the same charset and byte[] as given. If the result has the same contents,
 * the current instance is returned instead of a new one. Equality and hashing compare array
 * contents, not array identity.
 */
package o;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ImmutableByteMap implements InClassPlatformInjectorsModule_ContributeBirthdateSettingsDialogcore_release {
    /**
     * Shared empty instance; withOverrides on it returns it again when the change set adds
     * nothing.
     */
    public static final ImmutableByteMap EMPTY = new ImmutableByteMap(Collections.emptyMap());
    /**
     * Zero means not yet computed; a map whose sum is really 0 is recomputed on every call with
     * the same result.
     */
    private int cachedHash;
    private final Map<String, byte[]> values;

    public ImmutableByteMap() {
        this(Collections.emptyMap());
    }

    public ImmutableByteMap(Map<String, byte[]> map) {
        // Wraps without copying, so later changes made to map through another reference would show
        // here and would not reset cachedHash.
        this.values = Collections.unmodifiableMap(map);
    }

    public ImmutableByteMap withOverrides(getName changes) {
        Map<String, byte[]> sameContentsOrApply = sameContentsOrApply(this.values, changes);
        // Example: overriding a key with bytes equal to its current value gives equal contents, so
        // this same instance comes back.
        return sameContents(this.values, sameContentsOrApply) ? this : new ImmutableByteMap(sameContentsOrApply);
    }

    public Set<Map.Entry<String, byte[]>> entries() {
        return this.values.entrySet();
    }

    @Override
    public final String findIgnoreUnknownProperties(String str, String str2) {
        byte[] bArr = this.values.get(str);
        // A missing key returns str2 unchanged, which may be null.
        return bArr != null ? new String(bArr, parseCookie.getPurchaseDetailsMap) : str2;
    }

    @Override
    public final long setIconSize(String str, long j) {
        byte[] bArr = this.values.get(str);
        // Reads only the first 8 bytes in big-endian order; an array shorter than 8 bytes makes
        // getLong throw BufferUnderflowException.
        return bArr != null ? ByteBuffer.wrap(bArr).getLong() : j;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return sameContents(this.values, ((ImmutableByteMap) obj).values);
    }

    @Override
    public int hashCode() {
        // Order-independent sum of content hash XOR key hash, matching equals, which also compares
        // array contents.
        if (this.cachedHash == 0) {
            int i = 0;
            for (Map.Entry<String, byte[]> entry : this.values.entrySet()) {
                i += Arrays.hashCode(entry.getValue()) ^ entry.getKey().hashCode();
            }
            this.cachedHash = i;
        }
        return this.cachedHash;
    }

    private static boolean sameContents(Map<String, byte[]> map, Map<String, byte[]> map2) {
        // With equal sizes, a match for every key of map also means map2 has no extra keys.
        if (map.size() != map2.size()) {
            return false;
        }
        for (Map.Entry<String, byte[]> entry : map.entrySet()) {
            if (!Arrays.equals(entry.getValue(), map2.get(entry.getKey()))) {
                return false;
            }
        }
        return true;
    }

    private static Map<String, byte[]> sameContentsOrApply(Map<String, byte[]> map, getName changes) {
        HashMap hashMap = new HashMap(map);
        // Removals run before puts, so a key that is both removed and given a value ends up
        // present with the new value.
        removeKeys(hashMap, changes.setIconSize());
        putValues(hashMap, changes.findIgnoreUnknownProperties());
        return hashMap;
    }

    private static void removeKeys(HashMap<String, byte[]> hashMap, List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            hashMap.remove(list.get(i));
        }
    }

    private static void putValues(HashMap<String, byte[]> hashMap, Map<String, Object> map) {
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            hashMap.put(entry.getKey(), toBytes(entry.getValue()));
        }
    }

    private static byte[] toBytes(Object obj) {
        // Written as 8 big-endian bytes, the exact layout setIconSize reads back.
        if (obj instanceof Long) {
            return ByteBuffer.allocate(8).putLong(((Long) obj).longValue()).array();
        }
        if (obj instanceof String) {
            return ((String) obj).getBytes(parseCookie.getPurchaseDetailsMap);
        }
        // Stored without copying, so later writes to the caller's array change this map's
        // contents.
        if (obj instanceof byte[]) {
            return (byte[]) obj;
        }
        // Any other type, including null, for which every instanceof test is false, is rejected.
        throw new IllegalArgumentException();
    }
}
