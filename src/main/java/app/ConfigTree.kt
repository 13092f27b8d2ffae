/*
 * Holds configuration as named sections of key/value maps, deep-merging map values on write and
 * across whole trees. Writes go through putValue, which removes a key on null or merges into its
 * section; emptied sections are dropped. Filter patterns live in the ObjectStreamer that also
 * writes the maps, so copies and merges carry them over explicitly.
 */
package app

import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern

/**
 * Sections live in the given map itself, not a copy, so a caller sharing it sees every change.
 */
class ConfigTree @JvmOverloads constructor(
        val maps: MutableMap<String, MutableMap<String, Any?>> = ConcurrentHashMap()
) : DataStream.Streamable, SectionStore {

    val bridge = ObjectStreamer()

    var patterns: Set<Pattern>
        get() = bridge.filterPatterns
        set(value) { bridge.filterPatterns = value }

    override fun toStream(stream: DataStream) = bridge
            .write(maps, stream, true)

    override fun putAll(section: String, values: Map<String, Any?>) = values.forEach { (key, value) ->
        putValue(section, key, value)
    }

    // A null value removes the key; a map value is merged with an existing value.
    override fun putValue(section: String, key: String, value: Any?) {
        // A section is created lazily on the first non-null write, and a null is never stored,
        // which ConcurrentHashMap requires because it rejects null values.
        value
            ?.also { maps.getOrPut(section, ::ConcurrentHashMap).mergeInto(key, it) }
            ?: removeKey(section, key)
    }

    private fun MutableMap<String, Any?>.mergeInto(key: String, value: Any) = putInto(
        map = this,
        key = key,
        a = this[key],
        b = value
    )

    @Suppress("UNCHECKED_CAST")
    private fun putInto(map: MutableMap<String, Any?>, key: String, a: Any?, b: Any) = map.put(key, when {
        // Merging happens only when the new value is a map and the key already holds a map.
        // Otherwise the new value replaces the old one.
        a is Map<*,*> && b is Map<*,*> -> mergeMaps(listOf(a as Map<String, Any?>, b as Map<String, Any?>))
        else -> b
    })

    override fun remove(section: String) { maps.remove(section) }

    override fun removeKey(section: String, key: String) {
        val map = maps[section]
        map?.remove(key)
        // True when the section is missing or now empty, so removing its last key also drops the
        // section.
        if (map?.isEmpty() != false) maps.remove(section)
    }

    override fun section(section: String): MutableMap<String, Any?>? = maps[section]

    override fun lookup(section: String, key: String): Any? = section(section)?.get(key)

    /**
     * Copies two levels: the outer map and each section get new maps, but nested values inside
     * sections stay shared.
     */
    fun copy(): MutableMap<String, MutableMap<String, Any?>> = ConcurrentHashMap<String, MutableMap<String, Any?>>(maps).apply {
        maps.forEach { (markerText, sentiments) ->
            put(markerText, ConcurrentHashMap(sentiments))
        }
    }

    fun copyTree(): ConfigTree = create(copy()).apply { patterns = this@ConfigTree.patterns.toSet() }

    /**
     * Sums reads and lines from MapTrimmer.trim over every section, using the same limit for each.
     */
    fun totals(limit: Int): TrimResult {
        var(reads, lines) = 0 to 0
        maps.forEach { (_, dataAndName) ->
            val mServiceGcmSenderId = MapTrimmer.trim(limit, dataAndName)
            reads += mServiceGcmSenderId.reads
            lines += mServiceGcmSenderId.lines
        }
        return TrimResult(reads, lines)
    }

    override fun toString(): String = "getPingIntervalMillisokhttp(setIconSize=${this.maps})"

    override fun hashCode(): Int = this.maps.hashCode()

    /**
     * Equality and hash use only the maps; patterns are ignored.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ConfigTree -> false
        else -> this.maps == other.maps
    }

    fun create(p0: MutableMap<String, MutableMap<String, Any?>>): ConfigTree = ConfigTree(p0)

    companion object {
        // Trees are copied first, so a section taken over unmerged is a new map rather than one
        // shared with an input; later trees win on conflicts, and the patterns of all trees are
        // unioned.
        @Suppress("UNCHECKED_CAST")
        fun merge(vararg trees: ConfigTree): ConfigTree = trees
                .map { it.copy() }
                .let { mergeMaps(it) }
                .let { ConfigTree(it as MutableMap<String, MutableMap<String, Any?>>) }
                .apply { patterns = trees.flatMap { it.bridge.filterPatterns }.toSet() }

        // Deep merge: later maps win, nested maps present in both are merged recursively.
        fun mergeMaps(maps: List<Map<String, Any?>>): MutableMap<String, Any?> = maps.flatMap { it.keys }.toSet()
                .let { keys -> ConcurrentHashMap<String, Any?>().apply { maps.forEach { t -> keys.forEach { key -> mergeKey(this, key, t) } } } }

        // Example: merging {a={x=1}, b=2} then {a={y=3}, b=5} gives a={x=1, y=3} and b=5. A key
        // missing from the source keeps its earlier value, and a key that is null everywhere is
        // never stored.
        @Suppress("UNCHECKED_CAST")
        private fun mergeKey(result: MutableMap<String, Any?>, key: String, source: Map<String, Any?>) {
            val existing = result[key]
            val value = source[key]
            when {
                value != null -> result[key] = when {
                    existing is Map<*, *> && value is Map<*, *> -> mergeMaps(listOf(existing as Map<String, Any?>, value as Map<String, Any?>))
                    else -> value
                }
                existing != null -> result[key] = existing
            }
        }
    }
}
