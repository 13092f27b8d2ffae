/*
 * Bounded cache from Uri to byte arrays that drops its oldest entry once more than i are held. The
 * LinkedHashMap keeps insertion order because accessOrder is false, so get() does not refresh an
 * entry and eviction removes whichever key was put first. Example with i = 2: putting A, B, then C
 * removes A.
 */
package o;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

final class NavigationSourceOnboardingCreator {
    private final LinkedHashMap<Uri, byte[]> BuiltInFictitiousFunctionClassFactory;

    public NavigationSourceOnboardingCreator(final int i) {
        // Capacity i + 1 with load factor 1.0 leaves room for the one extra entry that exists
        // between an insert and its eviction.
        this.BuiltInFictitiousFunctionClassFactory = new LinkedHashMap<Uri, byte[]>(i + 1, 1.0f, false) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Uri, byte[]> eldest) {
                return size() > i;
            }
        };
    }

    public byte[] get(Uri uri) {
        // A null key returns null without touching the map.
        if (uri == null) {
            return null;
        }
        return this.BuiltInFictitiousFunctionClassFactory.get(uri);
    }

    public byte[] put(Uri uri, byte[] bytes) {
        // Key and value both pass through CountingMemoryCacheEntry.ProtoBufTypeBuilder first; the
        // previous value for the key, or null, is returned, and re-putting an existing key keeps
        // its place in eviction order.
        return this.BuiltInFictitiousFunctionClassFactory.put(CountingMemoryCacheEntry.ProtoBufTypeBuilder(uri), CountingMemoryCacheEntry.ProtoBufTypeBuilder(bytes));
    }

    public byte[] remove(Uri uri) {
        return this.BuiltInFictitiousFunctionClassFactory.remove(CountingMemoryCacheEntry.ProtoBufTypeBuilder(uri));
    }
}
