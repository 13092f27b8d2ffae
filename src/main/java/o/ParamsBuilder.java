/*
 * Collects key-value parameters and a list of removed keys, then hands out read-only snapshots of
 * both. put and remove keep the two in step: putting a key drops it from the removed list, and
 * removing a key deletes its value and adds the key to that list. withLength and withRedirect are
 * static helpers that write the "exo_len" and "exo_redir" entries.
 */
package o;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParamsBuilder {
    private final Map<String, Object> params = new HashMap();
    private final List<String> removedKeys = new ArrayList();

    public static ParamsBuilder withLength(ParamsBuilder $this$len, long len) {
        return $this$len.put("exo_len", len);
    }

    public static ParamsBuilder withRedirect(ParamsBuilder $this$redirect, Uri url) {
        // A null url clears the redirect entry and records the key as removed, instead of storing
        // a value.
        if (url == null) {
            return $this$redirect.remove("exo_redir");
        }
        return $this$redirect.put("exo_redir", url.toString());
    }

    public ParamsBuilder put(String key, String value) {
        return putValue(key, value);
    }

    public ParamsBuilder put(String key, long value) {
        return putValue(key, Long.valueOf(value));
    }

    public ParamsBuilder remove(String key) {
        // Adds the key even if it is already listed, so removing a key twice records it twice.
        // putValue's List.remove then drops only the first copy.
        this.removedKeys.add(key);
        this.params.remove(key);
        return this;
    }

    public List<String> removedKeys() {
        return Collections.unmodifiableList(new ArrayList(this.removedKeys));
    }

    /**
     * Copies the map and each byte[] value, so later puts on this builder or writes to those
     * arrays do not change the returned map.
     */
    public Map<String, Object> build() {
        Map<String, Object> paramsCopy = new HashMap(this.params);
        for (Map.Entry<String, Object> param : paramsCopy.entrySet()) {
            Object value = param.getValue();
            if (value instanceof byte[]) {
                byte[] bytes = (byte[]) value;
                param.setValue(Arrays.copyOf(bytes, bytes.length));
            }
        }
        return Collections.unmodifiableMap(paramsCopy);
    }

    private ParamsBuilder putValue(String key, Object value) {
        this.params.put(CountingMemoryCacheEntry.checkNotNull(key), CountingMemoryCacheEntry.checkNotNull(value));
        this.removedKeys.remove(key);
        return this;
    }
}
