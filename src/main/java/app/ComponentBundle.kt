/*
 * Holds a primary and a secondary component given to its injectable constructor.
 */
package app

class ComponentBundle @Injectable constructor(
    private val primary: PrimaryComponent,
    private val secondary: SecondaryComponent
) {
    companion object {
        // Branch counters; they only steer the guarded branch
        private var branchCounter: Int = 0
        private var branchState: Int = 1

        init {
            // Seed is 61, which is odd, so branchState becomes 61 and no exception is thrown.
            val seed = branchCounter + 61
            branchState = seed % 128
            if (seed % 2 == 0) {
                throw NullPointerException()
            }
        }
    }
}
