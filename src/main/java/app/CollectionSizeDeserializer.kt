/*
 * Supplies the item size for a SizedComponent built from the injected ComponentConfig. Both
 * branches of itemSize yield Dimensions.Size.large, so only the shared counters change between
 * calls.
 */
package app

class CollectionSizeDeserializer @Injectable constructor(base: ComponentConfig) : SizedComponent(base) {
    protected override fun itemSize(): Int {
        val i = sequence + 13
        sequenceBase = i % 128
        val size: Int
        if ((if ((i % 2 != 0)) 83 else 47) != 83) {
            size = Dimensions.Size.large
        } else {
            size = Dimensions.Size.large
            68 / 0
        }
        val j = sequenceBase + 87
        sequence = j % 128
        return size
    }

    companion object {
        // Call counters; their parity selects the throwing path above
        private var sequence = 1
        private var sequenceBase = 0
    }
}
