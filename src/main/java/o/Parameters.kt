/*
 * Holds a read-only name-to-Entry map that compares, hashes and prints by its contents, and can be
 * turned into a string map for memory cache keys. Builder copies the entries of an existing
 * instance into a mutable map, and build copies them back into a fresh read-only map, so later
 * builder changes don't reach objects already built.
 */
package o

public class Parameters private constructor(
    map: Map<String, Entry>
) : Iterable<Pair<String, Parameters.Entry>> {

    private val entries: Map<String, Entry> = map

    public constructor() : this(emptyMap())

    companion object {

        @JvmField
        public val EMPTY: Parameters = Parameters()
    }

    /** Check if the map is empty. */
    val isEmpty: Boolean get() = entries.isEmpty()

    /** Convert to a String map that can be used as a memory cache key. */
    fun toMap(): Map<String, String> {
        // Returns the shared empty map without allocating.
        if (isEmpty) {
            return emptyMap()
        }

        val result = LinkedHashMap<String, String>()

        for ((key, value) in entries) {
            // Entries whose memoryCacheKey is null are left out, so two instances differing only
            // in such entries give equal maps.
            value.memoryCacheKey?.let { memoryCacheKey ->
                result[key] = memoryCacheKey
            }
        }

        return result
    }

    /** Return an iterator which contains name key [String]s and value key [Entry]s. */
    override fun iterator(): Iterator<Pair<String, Entry>> {
        // Each call builds a new list of pairs, so the iterator reads a snapshot of the entries.
        return entries.map { it.key to it.value }.iterator()
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is Parameters -> false
            entries != other.entries -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        return entries.hashCode()
    }

    override fun toString(): String {
        return "Parameters(entries=$entries)"
    }

    fun toBuilder(): Builder = Builder(this)

    class Builder {

        private val entries: MutableMap<String, Entry>

        constructor() {
            entries = mutableMapOf()
        }

        constructor(parameters: Parameters) {
            entries = parameters.entries.toMutableMap()
        }

        fun build(): Parameters {
            return Parameters(
                entries.toMap()
            )
        }

    }

    class Entry {

        private var value: Any? = null

        /**
         * Read-only from outside; only Entry's own code can assign it.
         */
        var memoryCacheKey: String? = null
            private set

        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other !is Entry -> false
                value != other.value -> false
                memoryCacheKey != other.memoryCacheKey -> false
                else -> true
            }
        }

        override fun hashCode(): Int {
            // Uses the 31-multiplier combination, where a null field contributes 0, so entries
            // equal under equals always hash alike.
            var result = value?.hashCode() ?: 0
            result = 31 * result + (memoryCacheKey?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Entry(value=$value, memoryCacheKey=$memoryCacheKey)"
        }

    }
}
