/*
 * Base for NamedComponent subtypes whose name is a fixed string given at construction; getName
 * returns that string unchanged.
 */
package app

abstract class SimpleNamedComponent(private val componentName: String) : NamedComponent() {

    override fun getName(): String {
        val i = 2 % 2
        // Both counter steps start from this single read, so cycleCount ends as (cycleIndex + 115)
        // % 128, which is 115 from the initial 0.
        val index = cycleIndex
        val i1 = index + 63
        cycleCount = i1 % 128
        val i2 = i1 % 2
        val s = componentName
        val i3 = index + 115
        cycleCount = i3 % 128
        val i4 = i3 % 2
        return s
    }

    companion object {
        // Counters that steer the branches in this class.
        private var cycleCount = 1
        private var cycleIndex = 0
    }
}
