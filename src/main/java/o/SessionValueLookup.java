/*
 * Declares two resolve overloads: one consumes a SessionEntry, and the other maps a string key to
 * a Long.
 */
package o;

public interface SessionValueLookup {
    void resolve(SessionEntry entry);

    Long resolve(String key);
}
