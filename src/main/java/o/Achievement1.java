package o;

import com.raltabex.dto.polaris.UrlItem;
import android.text.style.URLSpan;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Caches one URLSpan per UrlItem. Weak keys let an entry go once its item is no longer referenced
 * elsewhere.
 */
public final class Achievement1
{
    private final WeakHashMap<UrlItem, URLSpan> spans;
    
    public Achievement1() {
        this.spans = new WeakHashMap<UrlItem, URLSpan>();
    }
    
    /**
     * Repeated calls with an equal key return the same span object.
     */
    public final URLSpan getSpan(final UrlItem key) {
        final Map<UrlItem, URLSpan> spans = this.spans;
        final URLSpan urlSpan = spans.get(key);
        if (urlSpan != null) {
            return urlSpan;
        }
        final URLSpan value = new URLSpan(key.getUrl());
        spans.put(key, value);
        return value;
    }
}
