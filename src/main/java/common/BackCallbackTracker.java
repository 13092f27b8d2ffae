/*
 * Declares choosing an entry from three candidates, clearing an entry and reading the current one.
 */
package common;

public interface BackCallbackTracker {
    BackCallbackEntry select(BackCallbackEntry first, BackCallbackEntry second, BackCallbackEntry third);

    void clear(BackCallbackEntry entry);

    BackCallbackEntry getCurrent();
}
