/*
 * Looks up mapKey among the maps from MappingSource.mapsOf(expression), then the given string in
 * that inner map; a missing map or key yields null.
 */
package o;

import java.util.Map;

final class NestedMapLookup implements StringLookup {
    final MappingSource expression;
    final String mapKey;

    @Override
    public final String lookup(String str) {
        Map map = (Map) MappingSource.mapsOf(this.expression).get(this.mapKey);
        if (map == null || !map.containsKey(str)) {
            return null;
        }
        return (String) map.get(str);
    }

    NestedMapLookup(MappingSource source, String str) {
        this.expression = source;
        this.mapKey = str;
    }
}
