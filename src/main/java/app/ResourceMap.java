/*
 * A lookup table of ResourceValue keyed by a ResourceKey built from a descriptor and an index. A
 * missing key returns null.
 */
package app;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ResourceMap {

    public static final int INITIAL_INDEX = 0;

    private final Map entries;

    ResourceMap() {
        entries = new HashMap();
    }

    public final ResourceValue get(final ResourceDescriptor descriptor, final int index) {
        return (ResourceValue) entries.get(new ResourceKey(descriptor, index));
    }

    /**
     * The flag is ignored; this constructor backs the map with Collections.emptyMap, so every get
     * returns null. EMPTY is the shared instance built with it.
     */
    ResourceMap(boolean ignored) {
        entries = Collections.emptyMap();
    }

    static final ResourceMap EMPTY = new ResourceMap(true);

    public static ResourceMap empty() {
        return EMPTY;
    }

}
