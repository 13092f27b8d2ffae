package app

import o.ContentInfoCompat

/** Holds a single entry and answers lookups for its key only. */
class SingleSelector(var entry: ContentInfoCompat.Api31Impl<*>) : ValueLookup() {

    override fun <T> get(key: ValueKey<T>): T {
        // Keys are compared by identity. Any other key fails with IllegalStateException.
        check(key === entry.values())
        return entry.INotificationSideChannel() as T
    }

    override fun contains(key: ValueKey<*>): Boolean {
        return key === entry.values()
    }
}
