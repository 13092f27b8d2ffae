/*
 * Maps text to replacement text and can store each result. getCachedText computes through getText
 * on a miss and stores the result while caching is on. The base getText returns its input
 * unchanged.
 */
package app;

import java.util.HashMap;
import java.util.Map;

public class TextReplacer
{
    private final com.airbnb.lottie.LottieAnimationView animationView;
    private final com.airbnb.lottie.LottieDrawable host;
    private final Map<String, String> cache;
    private boolean cacheText;
    
    TextReplacer() {
        this.cache = new HashMap<String, String>();
        this.cacheText = true;
        this.animationView = null;
        this.host = null;
    }
    
    public String getText(final String layerName, final String input) {
        return this.getText(input);
    }
    
    /**
     * The cache key is the input alone, so the same input under two layer names returns the text
     * computed for the first layer. When cacheText is false, each call recomputes and nothing is
     * stored.
     */
    public final String getCachedText(final String layerName, final String input) {
        if (!this.cacheText || !this.cache.containsKey(input)) {
            final String text = this.getText(layerName, input);
            if (this.cacheText) {
                this.cache.put(input, text);
            }
            return text;
        }
        return this.cache.get(input);
    }
    
    public String getText(final String input) {
        return input;
    }
}
