/*
 * Supplies a set of integer ids built once per instance by createIdSet; idSet hands back that
 * stored set, and its arithmetic only rewrites the companion counters.
 */
package app

class DefaultIdSetSource @InjectConstructor constructor() : IdSetSource() {
    companion object {
        // Counters for opaque branch conditions; results do not depend on them.
        private var secondaryCounter = 0
        private var primaryCounter = 1
    }

    /**
     * Filled at construction, so repeated idSet calls on one instance return the same set object.
     */
    private val ids: Set<Int> = createIdSet()
    override fun idSet(): Set<Int> {
        val i = 2 % 2
        val i2 = secondaryCounter + 55
        val i3 = i2 % 128
        primaryCounter = i3
        val i4 = i2 % 2
        val set = ids
        val i5 = i3 + 69
        secondaryCounter = i5 % 128
        val i6 = i5 % 2
        return set
    }
}
