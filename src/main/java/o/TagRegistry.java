/*
 * Interns Tag objects so that each normalized name maps to one Tag in the shared map. Lookup and
 * insertion happen under the class lock.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public class TagRegistry {
    static final Map<String, Tag> tags = new HashMap<>();

    public static Tag get() {
        // Passes null as the name, so the result depends on what TagNormalizer.normalize returns
        // for null.
        return get(null);
    }

    public static Tag get(String name) {
        Tag tag;
        // Holding the lock across get and put lets two threads asking for the same name receive
        // the same Tag.
        synchronized (TagRegistry.class) {
            // Names that normalize alike share one entry.
            String normalizedName = TagNormalizer.normalize(name);
            tag = tags.get(normalizedName);
            if (tag == null) {
                tag = new Tag(normalizedName);
                tags.put(normalizedName, tag);
            }
        }
        return tag;
    }
}
