/*
 * Captures another KeyedEntries' key and entry set at construction and returns those captured
 * values afterwards. This class makes no copy of the set.
 */
package o;

import java.util.Set;

public final class KeyedEntriesSnapshot implements KeyedEntries {
    private final String key;
    private final Set entries;

    public KeyedEntriesSnapshot(KeyedEntries source) {
        String key = source.getKey();
        Set<EntryItem> entries = source.getEntries();
        this.key = key;
        this.entries = entries;
    }

    @Override
    public final Set<EntryItem> getEntries() {
        return this.entries;
    }

    @Override
    public final String getKey() {
        return this.key;
    }
}
