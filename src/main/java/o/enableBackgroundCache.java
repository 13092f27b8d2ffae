package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class enableBackgroundCache {
    static final enableBackgroundCache INSTANCE = new enableBackgroundCache(true);
    private final Map cache;

    enableBackgroundCache() {
        this.cache = new HashMap();
    }

    /**
     * The flag is unused; this form always gets an immutable empty map.
     */
    enableBackgroundCache(boolean isEmpty) {
        this.cache = Collections.emptyMap();
    }
}
