/*
 * Holds an optional notification side channel and an optional set of KeyPath entries, and is
 * created only through Builder. activeKeys lists the keys the channel reports as true, and
 * isAllowed checks a symbol list and view against the key set. toBuilder seeds a fresh Builder
 * with both fields.
 */
package o

class KeySetFilter private constructor(
    private val channel: FlagProvider.INotificationSideChannel?,
    private val keys: Set<KeyPath>?
) {

    fun toBuilder(): Builder =
            Builder()
                    .withChannel(channel)
                    .withKeys(keys)

    fun activeKeys(): Set<String> {
        // A null channel, or a null map from cancelAll, yields an empty set.
        val collection = channel?.cancelAll() ?: return emptySet()
        val linkedHashMap = LinkedHashMap<String, Any?>()
        for (entries in collection.entries) {
            // Only values equal to Boolean true are kept, in the map's iteration order.
            if (entries.value == true) {
                linkedHashMap.put(entries.key, entries.value)
            }
        }
        return linkedHashMap.keys
    }

    fun isAllowed(symbol: List<Any>, view: String?): Boolean {
        // A null key set means no restriction, so every lookup passes, while an empty set allows
        // nothing.
        val keys = keys ?: return true
        return keys.contains(KeyPath(symbol, view))
    }

    class Builder {
        private var channel: FlagProvider.INotificationSideChannel? = null
        private var keys: Set<KeyPath>? = null

        fun withChannel(channel: FlagProvider.INotificationSideChannel?): Builder =
                apply { this.channel = channel }

        fun withKeys(keys: Set<KeyPath>?): Builder =
                apply { this.keys = keys }

        fun build(): KeySetFilter =
                KeySetFilter(channel, keys)
    }
}
