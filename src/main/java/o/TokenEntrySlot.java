/*
 * Holder of a single TokenStore.Entry that can be read, replaced or cleared.
 */
package o;

public interface TokenEntrySlot {
    void clear();

    TokenStore.Entry getEntry();

    void setEntry(TokenStore.Entry entry);
}
