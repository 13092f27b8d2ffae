/*
 * Looks up named entries and combines the held map with other entries through shared helper
 * functions.
 */
package o

/**
 * Registry of entries keyed by name.
 */
class AllocatorRegistry(private val allocators: Map<String, RegistryEntry>) {
    fun mergeWith(other: Map<String, RegistryEntry>): Map<String, RegistryEntry> =
        mergedMap(allocators, other)

    fun withEntry(name: String, allocator: RegistryEntry): Map<String, RegistryEntry> =
        mapWithEntry(allocators, name, allocator)

    fun allocatorFor(name: String): RegistryEntry? =
        allocators[name]

    /**
     * A missing name yields false, and a present entry counts only when its isEnabled() returns
     * true.
     */
    fun hasAllocator(name: String): Boolean =
        allocatorFor(name)?.isEnabled() ?: false
}
