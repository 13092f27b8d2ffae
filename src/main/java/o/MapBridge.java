package o;

import java.util.Map;

/**
 * Operations on maps and entries passed as plain Object; implementations decide the concrete
 * types.
 */
interface MapBridge {
    Map<?, ?> asMap(Object obj);

    Object unwrapKey(Object obj);

    int compare(int i, Object obj, Object obj2);

    Object wrap(Object obj);

    Map<?, ?> copyMap(Object obj);

    Object combine(Object obj, Object obj2);

    MapEntrySupport.Entry<?, ?> entryOf(Object obj);

    boolean isPresent(Object obj);
}
