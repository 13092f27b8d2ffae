/*
 * A key is a required primary string plus an optional secondary string compared by value, so
 * adding the same pair twice leaves one entry. Each change builds a new map and assigns it to the
 * MutableStateFlow, so collectors of flow get whole snapshots.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

// Tracks which keys are currently present and exposes them as an observable map.
internal class KeyFlagStore @ConstructorAnnotation constructor() {
    private val stateFlow = MutableStateFlow<Map<Key, Boolean>>(emptyMap())
    private val flowView: Flow<Map<Key, Boolean>> = stateFlow

    fun add(primaryKey: String, secondaryKey: String?) {
        // Adding a key that is already present gives an equal map, which the StateFlow does not
        // emit again.
        stateFlow.value = stateFlow.value + (Key(primaryKey, secondaryKey) to true)
    }

    fun remove(primaryKey: String, secondaryKey: String?) {
        // Removing an absent key also gives an equal map and emits nothing.
        stateFlow.value = stateFlow.value - Key(primaryKey, secondaryKey)
    }

    fun contains(primaryKey: String, secondaryKey: String?): Boolean {
        // Absent keys read as false, and the map only ever stores true.
        return stateFlow.value[Key(primaryKey, secondaryKey)] ?: false
    }

    val flow: Flow<Map<Key, Boolean>>
        get() = flowView

    internal class Key(
        val primaryKey: String,
        val secondaryKey: String?,
    ) {

        override fun toString(): String {
            return "setIconSize(BuiltInFictitiousFunctionClassFactory=" + primaryKey + ", ProtoBufTypeBuilder=" + secondaryKey + ")"
        }

        /**
         * The hash uses the same two fields as equals, and a null secondary key counts as 0.
         */
        override fun hashCode(): Int {
            var int = primaryKey.hashCode()
            int = int * 31 + (secondaryKey?.hashCode() ?: 0)
            return int
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Key) return false
            if (primaryKey != other.primaryKey) return false
            if (secondaryKey != other.secondaryKey) return false
            return true
        }
    }
}
