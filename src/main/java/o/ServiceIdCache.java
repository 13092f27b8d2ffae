/*
 * Maps request ids to ids from an allocator and caches each answer in a SparseIntArray, so a
 * repeated id is answered from the cache until clear is called.
 */
package o;

import android.content.Context;
import android.util.SparseIntArray;

import com.google.android.gms.common.GoogleApiAvailability;

public final class ServiceIdCache {
    private final SparseIntArray cache;
    private IdAllocator allocator;

    public ServiceIdCache() {
        this(GoogleApiAvailability.getInstance());
    }

    public final int getCachedId(Context context, int i) {
        // -1 marks a miss; the context is not read here.
        return this.cache.get(i, -1);
    }

    public final int getCachedId(Context context, ServiceApi.ModelRequest request) {
        PreconditionChecker.checkNotNull(context);
        PreconditionChecker.checkNotNull(request);
        // found stays 0 if the scan meets a higher cached key whose value is 0, and becomes -1
        // only if the scan ends with no such key.
        int found = 0;
        // Invalid requests return 0 and are not cached.
        if (!request.isValid()) {
            return 0;
        }
        int id = request.getId();
        int cachedId = getCachedId(context, id);
        if (cachedId != -1) {
            return cachedId;
        }
        // For example, with the cache holding {5:0}, id 3 finds key 5 with value 0, so it gets 0
        // without asking the allocator; id 7 finds no higher key and is allocated.
        int index = 0;
        while (true) {
            if (index >= this.cache.size()) {
                found = -1;
                break;
            }
            int key = this.cache.keyAt(index);
            // a higher id already cached as 0 makes this one 0 as well
            if (key > id && this.cache.get(key) == 0) {
                break;
            }
            index++;
        }
        int result;
        if (found == -1) {
            // The allocator's result is cached like any other, so the next request for this id is
            // a cache hit.
            result = this.allocator.allocate(context, id);
        } else {
            result = found;
        }
        this.cache.put(id, result);
        return result;
    }

    public final void clear() {
        this.cache.clear();
    }

    public ServiceIdCache(IdAllocator allocator) {
        this.cache = new SparseIntArray();
        PreconditionChecker.checkNotNull(allocator);
        this.allocator = allocator;
    }
}
