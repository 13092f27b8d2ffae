package o;

import java.util.Map;

/**
 * Every map argument is an untyped Object, so implementations must cast it to their own
 * representation.
 */
interface MapFieldOperations {
    int computeEntrySize(int i, Object obj, Object obj2);

    Object forMapData(Object obj);

    flushLocations.BuiltInFictitiousFunctionClassFactory<?, ?> entryMetadata(Object obj);

    Map<?, ?> forMap(Object obj);

    boolean isImmutable(Object obj);

    Object mergeFrom(Object obj, Object obj2);

    Object toImmutable(Object obj);

    Map<?, ?> asMap(Object obj);
}
