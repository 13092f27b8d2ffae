/*
 * Process-wide singleton wrapping an LruCache that maps image URL strings to CachedResource
 * values. Both get and put ignore null URLs.
 */
package o;

public class LineLayer {
    private static final LineLayer instance = new LineLayer();
    // Shared cache holding up to 20 entries
    private final android.util.LruCache<String, CachedResource> cache = new android.util.LruCache<>(20);

    public static LineLayer getInstance() {
        return instance;
    }

    LineLayer() {
    }

    /**
     * Returns null both for a null URL and for a URL that is not cached. The guard is needed
     * because LruCache rejects null keys.
     */
    public CachedResource get(String imageURL) {
        if (imageURL == null) {
            return null;
        }
        return this.cache.get(imageURL);
    }

    public void put(String imageURL, CachedResource bytes) {
        if (imageURL == null) {
            return;
        }
        this.cache.put(imageURL, bytes);
    }
}
