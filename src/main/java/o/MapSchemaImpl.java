/*
 * Adapts setClassPreviewListener maps to getPagesOrBuilderList, taking them as Object and casting,
 * so any other type fails with ClassCastException. Merging copies the second map into the first,
 * replacing the first with its accessgetALLcp() result when its ProtoBufTypeBuilder() is false.
 * The size method sums a per-entry value computed by a flushLocations metadata object.
 */
package o;

import java.util.Map;
import java.util.Set;

class MapSchemaImpl implements getPagesOrBuilderList {
    @Override
    public Map<?, ?> setIconSize(Object obj) {
        return (setClassPreviewListener) obj;
    }

    @Override
    public flushLocations.BuiltInFictitiousFunctionClassFactory<?, ?> findIgnoreUnknownProperties(Object obj) {
        return ((flushLocations) obj).findIgnoreUnknownProperties();
    }

    @Override
    public Map<?, ?> accessgetALLcp(Object obj) {
        return (setClassPreviewListener) obj;
    }

    @Override
    public boolean ProtoBufTypeBuilder(Object obj) {
        return ((setClassPreviewListener) obj).ProtoBufTypeBuilder() ^ true;
    }

    @Override
    public Object getPurchaseDetailsMap(Object obj) {
        ((setClassPreviewListener) obj).findIgnoreUnknownProperties();
        return obj;
    }

    @Override
    public Object BuiltInFictitiousFunctionClassFactory(Object obj) {
        // The argument is ignored; the result comes from the static
        // setClassPreviewListener.BuiltInFictitiousFunctionClassFactory().
        return setClassPreviewListener.BuiltInFictitiousFunctionClassFactory().accessgetALLcp();
    }

    @Override
    public Object findIgnoreUnknownProperties(Object obj, Object obj2) {
        return mergeMaps(obj, obj2);
    }

    private static <K, V> setClassPreviewListener<K, V> mergeMaps(Object obj, Object obj2) {
        setClassPreviewListener mapField = (setClassPreviewListener) obj;
        setClassPreviewListener otherMapField = (setClassPreviewListener) obj2;
        if (!otherMapField.isEmpty()) {
            if (!mapField.ProtoBufTypeBuilder()) {
                // The map may be swapped for a different object here, so callers must keep the
                // returned map rather than assume obj was changed in place.
                mapField = mapField.accessgetALLcp();
            }
            mapField.setIconSize(otherMapField);
        }
        return mapField;
    }

    @Override
    public int BuiltInFictitiousFunctionClassFactory(int i, Object obj, Object obj2) {
        return sumMapEntries(i, obj, obj2);
    }

    private static <K, V> int sumMapEntries(int i, Object obj, Object obj2) {
        setClassPreviewListener mapField = (setClassPreviewListener) obj;
        flushLocations entryMetadata = (flushLocations) obj2;
        int size = 0;
        // An empty map returns 0 without touching the metadata; otherwise, for example, two
        // entries sized 3 and 5 give 8.
        if (mapField.isEmpty()) {
            return 0;
        }
        for (Map.Entry entry : (Set<Map.Entry>) mapField.entrySet()) {
            size += entryMetadata.BuiltInFictitiousFunctionClassFactory(i, entry.getKey(), entry.getValue());
        }
        return size;
    }
}
