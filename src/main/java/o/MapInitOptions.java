/*
 * Declares untyped operations for viewing, converting, merging and checking map field values, plus
 * an int-returning lookup by number, key and value.
 */
package o;

import java.util.Map;

interface MapInitOptions {
    Map<?, ?> asMap(Object field);

    MapEntries.Details<?, ?> asEntryMap(Object value);

    Object convert(Object field);

    int lookup(int number, Object key, Object value);

    Object merge(Object target, Object source);

    boolean isValid(Object field);

    Map<?, ?> toMap(Object field);

    Object unwrap(Object field);
}
