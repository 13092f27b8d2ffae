/*
 * Builds key-value stores from entries, or copies an existing store into a new mutable one backed
 * by a fresh map.
 */
package app

fun main(vararg version: KeyValueStore.Entry<*>): KeyValueStore {
    return mutableStoreOf(*version) as KeyValueStore
}

fun mutableStoreOf(vararg version: KeyValueStore.Entry<*>): MutableKeyValueStore {
    // If two entries share a key, the later entry's value wins.
    return MutableKeyValueStore(mutableMapOf(*version.map {
        it.key to it.value
    }.toTypedArray()))
}

fun `data`(store: KeyValueStore): MutableKeyValueStore {
    return MutableKeyValueStore(store.asMap().toMutableMap())
}
