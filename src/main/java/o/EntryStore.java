/*
 * Declares a store that takes StoreEntry objects or strings and reports whether it is enabled.
 */
package o;

public interface EntryStore {
    void addAll(StoreEntry... entries);

    void addEntry(String entry);

    boolean isEnabled();
}
