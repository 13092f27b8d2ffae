/*
 * Maps a key to text through an overridable resolve() and transform() chain, with lookup() caching
 * results by key. By default resolve() ignores the name and transform() returns its input
 * unchanged.
 */
package app;

import com.airbnb.lottie.LottieAnimationView;

import java.util.HashMap;
import java.util.Map;

public class TextResolver {
    private boolean cacheEnabled;
    private final Map<String, String> cache;
    private final AnimationHost animators;
    private final LottieAnimationView view;

    TextResolver() {
        this.cache = new HashMap<>();
        this.cacheEnabled = true;
        this.view = null;
        this.animators = null;
    }

    public String resolve(String name, String key) {
        return transform(key);
    }

    // Resolves the text for the key, reusing earlier results while caching is enabled.
    public final String lookup(String name, String key) {
        // The cache is keyed by key alone, so a later lookup with the same key but a different
        // name returns the first result.
        if (cacheEnabled && cache.containsKey(key)) {
            return cache.get(key);
        }
        String resolved = resolve(name, key);
        if (cacheEnabled) {
            cache.put(key, resolved);
        }
        return resolved;
    }

    public String transform(String value) {
        return value;
    }
}
