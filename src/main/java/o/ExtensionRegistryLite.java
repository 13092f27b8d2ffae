/*
 * Wraps a map cache: the shared INSTANCE gets an immutable empty map, while other instances get a
 * fresh mutable HashMap.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtensionRegistryLite {
    static final ExtensionRegistryLite INSTANCE = new ExtensionRegistryLite(true);
    private final Map cache;

    ExtensionRegistryLite() {
        this.cache = new HashMap();
    }

    ExtensionRegistryLite(boolean isEmpty) {
        this.cache = Collections.emptyMap();
    }
}
