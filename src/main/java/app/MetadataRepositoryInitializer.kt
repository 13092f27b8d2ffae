/*
 * Registers a lazily provided MetadataRepository with Initializer and reports a fixed name, while
 * name() updates counters in its private companion.
 */
package app

import dagger.Lazy

class MetadataRepositoryInitializer @Injectable constructor(
    lazy: Lazy<MetadataRepository>
) : Initializer<MetadataRepository>(lazy) {
    private val initializerName = "MetadataRepositoryInitializer"

    override fun name(): String {
        val first = seed + 45
        mix = first % 128
        // Nothing in this class changes seed from 1, so first is 46 and even and this throw is
        // skipped; second is 26, so the later throw is skipped too.
        if (first % 2 != 0) {
            throw NullPointerException()
        }
        val name = initializerName
        val second = seed + 25
        mix = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
        return name
    }

    private companion object {
        private var seed = 1

        private var mix = 0
    }
}
