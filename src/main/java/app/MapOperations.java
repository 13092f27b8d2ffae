/*
 * Implements MapSchema for ProtoMap by casting each Object argument. merge copies an immutable
 * target before merging into it, and the serialized size is summed over every entry through the
 * entry codec.
 */
package app;

import java.util.Iterator;
import java.util.Map;

class MapOperations implements MapSchema {

    @Override
    public Map<?, ?> asMutableMap(Object map) {
        return (ProtoMap) map;
    }

    @Override
    public Map<?, ?> asMap(Object map) {
        return (ProtoMap) map;
    }

    @Override
    public boolean isImmutable(Object map) {
        return !((ProtoMap) map).isMutable();
    }

    @Override
    public Object toImmutable(Object map) {
        ((ProtoMap) map).makeImmutable();
        return map;
    }

    @Override
    public Object newMap(Object entry) {
        return ProtoMap.empty().mutableCopy();
    }

    @Override
    public Object merge(Object target, Object source) {
        return mergeMaps(target, source);
    }

    @Override
    public MapEntryCodec.Metadata<?, ?> getMetadata(Object entry) {
        return ((MapEntryCodec) entry).getMetadata();
    }

    @Override
    public int getSerializedSize(int i, Object map, Object entry) {
        return sumEntries(i, map, entry);
    }

    /**
     * An empty source returns the target untouched, even if it is immutable. Otherwise an
     * immutable target is copied first, so the frozen map is never changed, and the returned map
     * may differ from the target passed in.
     */
    private static <K, V> ProtoMap<K, V> mergeMaps(Object target, Object source) {
        ProtoMap<K, V> merged = (ProtoMap) target;
        ProtoMap<K, V> other = (ProtoMap) source;
        if (!other.isEmpty()) {
            if (!merged.isMutable()) {
                merged = merged.mutableCopy();
            }
            merged.mergeFrom(other);
        }
        return merged;
    }

    private static <K, V> int sumEntries(int i, Object map, Object entry) {
        ProtoMap protoMap = (ProtoMap) map;
        MapEntryCodec bound = (MapEntryCodec) entry;
        // An empty map gives 0 without consulting the codec; otherwise the total is the sum of
        // computeSize over each key and value with the same field number i.
        if (protoMap.isEmpty()) {
            return 0;
        }
        Iterator it = protoMap.entrySet().iterator();
        int size = 0;
        while (it.hasNext()) {
            Map.Entry mapEntry = (Map.Entry) it.next();
            size += bound.computeSize(i, mapEntry.getKey(), mapEntry.getValue());
        }
        return size;
    }
}
