/*
 * Holds ControllerBuilder objects keyed by their key(), per-key loading flags, and one list-wide
 * Resource, each in a MutableStateFlow. Every update swaps in a new immutable map or value, so
 * collectors see each change. setResource merges a successful list into the map, and resourceFor
 * derives each key's state from the flags first and then the map.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

class BuilderStore {
    private val builders = MutableStateFlow<Map<String, ControllerBuilder>>(emptyMap())
    private val flags = MutableStateFlow<Map<String, Boolean>>(emptyMap())
    private val resource = MutableStateFlow<Resource<List<ControllerBuilder>, Throwable>>(Resource.Loading)
    private val resourceFlow = resource.asStateFlow()

    // Re-emits the per-key resources whenever the builders or the flags change.
    private val combined: Flow<List<Resource<ControllerBuilder, Throwable>>> = builders.asStateFlow().combine(flags) { map, _ ->
        map.keys.map { key -> resourceFor(key) }
    }

    /**
     * The flag is stored as true; resourceFor then reports Loading for this key until removeFlag
     * deletes it.
     */
    fun addFlag(key: String) {
        flags.value = flags.value + (key to true)
    }

    fun removeFlag(key: String) {
        flags.value = flags.value - key
    }

    fun putBuilder(builder: ControllerBuilder) {
        builders.value = builders.value + (builder.key() to builder)
    }

    fun setLoading() {
        resource.value = Resource.Loading
    }

    /**
     * Assumes the key is already present, for example after putBuilder or a successful
     * setResource.
     */
    fun markLoading(key: String) {
        val builder = builders.value[key]?.copy(loading = true)
        builders.value = builders.value + (builder!!.key() to builder)
    }

    /**
     * Sets animate to true rather than flipping it; a missing key changes nothing.
     */
    fun toggleAnimate(key: String) {
        val builder = builders.value[key]
        if (builder != null) {
            val updated = builder.copy(animate = true)
            builders.value = builders.value + (builder.key() to updated)
        }
    }

    fun decrementRetries(key: String) {
        val builder = builders.value[key]
        if (builder != null) {
            // Clears animate while lowering the count, so a count of 3 becomes 2 with animate
            // false.
            val updated = builder.copy(retries = builder.retryCount() - 1, animate = false)
            builders.value = builders.value + (updated.key() to updated)
        }
    }

    /**
     * Only the builder whose key matches ends with cached true; every other builder in the list is
     * set to false.
     */
    fun updateCached(key: String) {
        resource.value = resource.value.map { list ->
            list.map { builder ->
                builder.copy(cached = builder.key() == key)
            }
        }
    }

    fun setResource(res: Resource<List<ControllerBuilder>, Throwable>) {
        // The map is filled before the resource is published, so resourceFor already finds the new
        // builders when collectors react.
        res.onSuccess { list, _ ->
            putAll(list)
        }
        resource.value = res
    }

    fun putAll(builders: List<ControllerBuilder>) {
        // associate keeps the last builder for a repeated key, and the merge then replaces
        // existing entries with the same key.
        val map = builders.associate { it.key() to it }
        this.builders.value = this.builders.value + map
    }

    fun resourceFor(key: String?): Resource<ControllerBuilder, Throwable> {
        return when {
            // A flag outranks a stored builder, so a flagged key reads as Loading even when its
            // builder exists.
            flags.value[key] == true -> Resource.Loading
            builders.value[key] != null -> Resource.Success(builders.value[key]!!)
            else -> Resource.Error(Throwable())
        }
    }

    fun resourcesFlow(): Flow<List<Resource<ControllerBuilder, Throwable>>> = combined

    fun stateFlow() = resourceFlow
}
