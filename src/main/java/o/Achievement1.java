package o;

import androidx.compose.ui.text.UrlAnnotation;
import android.text.style.URLSpan;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Caches one URLSpan per UrlAnnotation. Weak keys let an entry go once its item is no longer referenced
 * elsewhere.
 */
public final class Achievement1
{
    private final WeakHashMap<UrlAnnotation, URLSpan> spans;
    
    public Achievement1() {
        this.spans = new WeakHashMap<UrlAnnotation, URLSpan>();
    }
    
    /**
     * Repeated calls with an equal key return the same span object.
     */
    public final URLSpan getSpan(final UrlAnnotation key) {
        final Map<UrlAnnotation, URLSpan> spans = this.spans;
        final URLSpan urlSpan = spans.get(key);
        if (urlSpan != null) {
            return urlSpan;
        }
        final URLSpan value = new URLSpan(key.getUrl());
        spans.put(key, value);
        return value;
    }
}
