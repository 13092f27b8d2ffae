/*
 * Static helpers over FieldMap values passed as Object. mergeInto folds one map into another, and
 * compareMaps returns zero when its map has no entries.
 */
package o;

import java.util.Iterator;
import java.util.Map;

final class MapOps {
    public static final Object mergeInto(Object lhs, Object rhs) {
        FieldMap target = (FieldMap) lhs;
        FieldMap source = (FieldMap) rhs;
        // An empty source returns lhs itself, with no copy and no merge.
        if (!source.isEmpty()) {
            // A non-mutable target is swapped for its mutable copy, so the result can be a
            // different object from lhs and callers must use the return value.
            if (!target.isMutable()) target = target.mutableCopy();
            target.mergeFrom(source);
        }
        return target;
    }

    public static final int compareMaps(int i, Object lhs, Object rhs) {
        FieldMap map = (FieldMap) lhs;
        EntryDescriptor descriptor = (EntryDescriptor) rhs;
        if (map.isEmpty()) return 0;
        Iterator<Map.Entry> iterator = map.entrySet().iterator();
        if (!iterator.hasNext()) return 0;
        // Only an empty map is handled; any entry fails.
        Map.Entry entry = iterator.next();
        entry.getKey();
        entry.getValue();
        throw null;
    }
}
