/*
 * Declares a store that opens a cache entry by name and may fail with IOException.
 */
package shared;

import java.io.IOException;

public interface CacheEntryStore {
    CacheEntry openEntry(String name) throws IOException;
}
