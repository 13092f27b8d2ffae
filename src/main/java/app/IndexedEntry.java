/*
 * Immutable value that pairs an index and a count with an EntryContent of ContentItem.
 */
package app;

public final class IndexedEntry {
    /**
     * Holds the same value as EntryContent.stable.
     */
    public static final int value = EntryContent.stable;
    private final int index;
    private final int count;
    private final EntryContent<ContentItem> provider;

    /**
     * Stores the arguments as given, with no range or null checks.
     */
    public IndexedEntry(int index, int count, EntryContent<ContentItem> provider) {
        this.index = index;
        this.count = count;
        this.provider = provider;
    }

    public final int index() {
        return index;
    }

    public final EntryContent<ContentItem> provider() {
        return this.provider;
    }

    public final int count() {
        return count;
    }
}
