/*
 * Static helpers that cast untyped arguments to FieldSet and MapEntryMetadata. mergeFields merges
 * one field set into another, and mergeEntries returns 0 when the set is empty.
 */
package app;

import java.util.Iterator;
import java.util.Map;

final class MapMerger {
    public static final int mergeEntries(int number, Object mapObject, Object metadataObject) {
        FieldSet fieldSet = (FieldSet) mapObject;
        MapEntryMetadata metadata = (MapEntryMetadata) metadataObject;
        if (!fieldSet.isEmpty()) {
            Iterator iterator = fieldSet.entrySet().iterator();
            if (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                entry.getKey();
                entry.getValue();
                throw null;
            }
        }
        return 0;
    }

    public static final Object mergeFields(Object mapObject, Object otherObject) {
        FieldSet fieldSet = (FieldSet) mapObject;
        FieldSet other = (FieldSet) otherObject;
        if (!other.isEmpty()) {
            // A set that is not mutable is replaced by its mutableCopy before mergeFrom, so the
            // caller must use the returned set. An empty other returns the first set untouched.
            if (!fieldSet.isMutable()) {
                fieldSet = fieldSet.mutableCopy();
            }
            fieldSet.mergeFrom(other);
        }
        return fieldSet;
    }
}
